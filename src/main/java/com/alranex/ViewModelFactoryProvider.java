package com.alranex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import wc.a_2;

import xc.h_2;
import xc.i_2;

/**
 * Lazily supplies the activity's default view model factory.
 */
public final class ViewModelFactoryProvider
        extends i_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object d() {
        // Read on demand, because the factory is only available once the activity is set up.
        n0_2.b_2 defaultFactory = $this_viewModels.X();
        h_2.e(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
