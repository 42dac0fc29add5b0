package com.velviza.fasting.kozalakug.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.j_2;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseBindingFragment;

import binding.HomeBinding;

import clicks.HomeClickListener;

import com.velviza.fasting.kozalakug.R;

import listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import wc.l_2;

import xc.h_2;
import xc.i_2;

/**
 * Home screen with five buttons; each listener is given this fragment and an int that selects
 * which action it performs.
 */
public final class HomeFragment
        extends BaseBindingFragment<HomeBinding> {

    public static final int DEFAULT_ZERO = 0;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final void K(View view) {

        // The second argument picks the action inside the shared listener class; start and more
        // both use HomeClickListener, told apart only by 0 and 1.
        getBinding().startButton.setOnClickListener(new HomeClickListener(
                HomeFragment.this, 0));
        getBinding().healthButton.setOnClickListener(new ClickActionListener(
                2, HomeFragment.this));
        getBinding().instagramButton.setOnClickListener(new DispatchClickListener(
                4, HomeFragment.this));
        getBinding().creditButton.setOnClickListener(new ActionClickListener(
                2, HomeFragment.this));
        getBinding().moreButton.setOnClickListener(new HomeClickListener(
                HomeFragment.this, 1));
    }


    @Override
    public final void v(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.v(savedInstanceState);

        // The dispatcher belongs to the hosting activity, so the callback is registered with this
        // fragment as owner and is dropped when its lifecycle ends.
        OnBackPressedDispatcher dispatcher = O().A;
        h_2.e(dispatcher, "requireActivity().onBackPressedDispatcher");
        // The true flag enables the callback at once, so back always opens the leave dialog
        // instead of leaving the screen.
        dispatcher.a(this, new j_2(new BackPressCallback(), true));
    }

    /**
     * Opens the leave dialog when back is pressed.
     */
    final class BackPressCallback extends i_2 implements l_2 {
        /**
         * Arity 1: the callback takes the single receiver argument passed in by the dispatcher.
         */
        public BackPressCallback() {
            super(1);
        }

        @Override
        public final Object c(Object obj) {
            h_2.f((androidx.activity.i_2) obj, "$this$addCallback");
            HomeFragment fragment = HomeFragment.this;
            h_2.f(fragment, "<this>");
            int i = NavHostFragment.w0;
            // Navigates to the leave dialog with no arguments and no navigation options.
            NavHostFragment.a_2.a(fragment).l(R.id.leaveDialog, null, null);
            return mc.h_2.a;
        }
    }
}
