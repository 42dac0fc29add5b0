package com.jalvibex.fasting.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.diet.databinding.ToolbarBindingBase;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import com.velviza.fasting.kozalakug.R;

/**
 * Host of the fasting screens (plan list, start, running fast, history): a header whose colour
 * and title each screen sets, a back button and a share button.
 */
public class FastingActivity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;

    public ToolbarBindingBase binding;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.f_activity_main);
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        binding.backButton.setOnClickListener(new DispatchClickListener(9, this));
        binding.shareButton.setOnClickListener(new ClickActionListener(11, this));
    }

    public void setHeader(int colorRes, int titleRes) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        binding.toolbarTitle.setText(titleRes);
    }

    /** The share button is offered only while a fast runs: that is the screen worth sharing. */
    public void setFastingState(boolean fasting) {
        binding.shareButton.setVisibility(fasting ? View.VISIBLE : View.GONE);
    }
}
