/*
 * Shows a two-button dialog. It inflates dialog_leave through data binding, uses the
 * myCustomDialog style, and gives the exit and cancel buttons their click listeners.
 */
package com.velviza.fasting.kozalakug.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import binding.LeaveDialogBinding;

import com.velviza.fasting.kozalakug.R;

import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveDialog
        extends DialogFragment {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Assigned in onCreateView. onViewCreated depends on it, which holds because the framework
     * calls onCreateView first.
     */
    public LeaveDialogBinding binding;

    @Override
    public final int getTheme() {
        // Overriding getTheme makes DialogFragment build its dialog with this style.
        return R.style.myCustomDialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.exitButton.setOnClickListener(new ClickActionListener(3,
                LeaveDialog.this));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(
                5, LeaveDialog.this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the dialog's framework
        // code. A null result fails the check on the next line.
        binding = (LeaveDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_leave,
                container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,container,false)");
        return binding.getRoot();
    }
}
