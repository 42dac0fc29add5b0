/*
 * Runs the main menu screen. Five buttons each get a click listener, and the back key opens a
 * leave-confirmation destination instead of going back. Each listener receives this fragment and a
 * number. The start and more buttons share HomeClickListener with 0 and 1.
 */
package com.velviza.fasting.kozalakug.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseBindingFragment;

import binding.HomeBinding;

import clicks.HomeClickListener;

import com.velviza.fasting.kozalakug.R;

import app.listeners.ActionClickListener2;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment
        extends BaseBindingFragment<HomeBinding> {

    public static final int DEFAULT_ZERO = 0;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        getBinding().startButton.setOnClickListener(new HomeClickListener(
                HomeFragment.this, 0));
        getBinding().healthButton.setOnClickListener(new ClickActionListener(
                2, HomeFragment.this));
        getBinding().instagramButton.setOnClickListener(new DispatchClickListener(
                4, HomeFragment.this));
        getBinding().creditButton.setOnClickListener(new ActionClickListener2(
                2, HomeFragment.this));
        getBinding().moreButton.setOnClickListener(new HomeClickListener(
                HomeFragment.this, 1));
    }


    @Override
    public final void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback is tied to this fragment's lifecycle. It is active only while the fragment
        // is at least started, and it is removed when the fragment is destroyed.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Because it starts enabled, the callback takes every back press from the activity's
        // default handling while it is active.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressCallback());
    }

    /**
     * Opens the leave dialog when back is pressed.
     */
    final class BackPressCallback extends Lambda implements Function1 {
        /**
         * Arity 1: invoke receives the OnBackPressedCallback that addCallback creates.
         */
        public BackPressCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
            HomeFragment fragment = HomeFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            // Navigates to the leaveDialog destination with no arguments or options.
            // findNavController throws if the fragment is not hosted in a NavHostFragment.
            NavHostFragment.findNavController(fragment).navigate(R.id.leaveDialog, null, null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
