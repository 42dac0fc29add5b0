package com.jalvibex.drink_water.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velviza.fasting.kozalakug.R;

/**
 * Host of the drink-water module: its nav host shows the home screen (nav_dw_home), from which the
 * history and settings screens are reached.
 */
public class DrinkWaterActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dw_activity_main);
    }
}
