package com.velviza.fasting.kozalakug.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;

import binding.LeaveDialogBinding;

import com.velviza.fasting.kozalakug.R;

import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import xc.h_2;

/**
 * Dialog shown on back from the home screen, offering exit or cancel.
 */
public final class LeaveDialog
        extends n_2 {

    public static final int DEFAULT_ZERO = 0;

    public LeaveDialogBinding binding;

    @Override
    public final int V() {
        // Supplies the custom style used as the dialog theme.
        return R.style.myCustomDialog;
    }

    /**
     * Relies on w having run first; binding is assigned only there.
     */
    @Override
    public final void K(View view) {
        binding.exitButton.setOnClickListener(new ClickActionListener(3,
                LeaveDialog.this));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(
                5, LeaveDialog.this));

    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false; the dialog machinery attaches the returned root view
        // itself.
        binding = (LeaveDialogBinding) ViewDataBinding.P(inflater, R.layout.dialog_leave,
                container, false, null);
        h_2.e(binding, "inflate(inflater,container,false)");
        return binding.d0;
    }
}
