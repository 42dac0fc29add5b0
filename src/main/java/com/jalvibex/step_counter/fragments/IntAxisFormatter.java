package com.jalvibex.step_counter.fragments;

import j5.c_2;

public final class IntAxisFormatter extends c_2 {

    @Override
    public final String a(float value) {
        // The cast truncates toward zero, so 9.9 prints as "9".
        return "" + ((int) value);
    }
}
