/*
 * Returns the activity's default ViewModel creation extras when invoked; HealthInfoActivity passes
 * it to ViewModelLazy as the extras provider.
 */
package com.alranex;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider
        extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelCreationExtrasProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
