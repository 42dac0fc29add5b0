package com.alranex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.p0_2;

import wc.a_2;

import xc.h_2;
import xc.i_2;

/**
 * Lazily supplies the activity's view model store, so the view model survives configuration
 * changes.
 */
public final class ViewModelStoreProvider
        extends i_2 implements a_2 {

    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;

    }

    @Override
    public final Object d() {

        // Looked up when first needed rather than at construction time.
        p0_2 viewModelStore = $this_viewModels.r0();
        h_2.e(viewModelStore, "viewModelStore");

        return viewModelStore;

    }

}
