package com.alranex;

import androidx.activity.ComponentActivity;

import wc.a_2;

import xc.i_2;

/**
 * Lazily supplies the creation extras passed to the view model factory.
 */
public final class ViewModelCreationExtrasProvider
        extends i_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public ViewModelCreationExtrasProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object d() {
        // Read on demand from the activity once it is created.
        return $this_viewModels.a0();
    }
}
