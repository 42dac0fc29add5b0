/*
 * Hands the activity's ViewModelStore to ViewModelLazy, so the created view model is stored in it
 * and reused from it.
 */
package com.alranex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
        extends Lambda implements Function0 {

    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;

    }

    @Override
    public final Object invoke() {

        ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
        // A null store fails here with the property name in the message.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");

        return viewModelStore;

    }

}
