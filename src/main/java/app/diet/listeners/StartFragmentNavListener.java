/*
 * Click handler for the start screen whose two branches do the same thing: whatever kind it was
 * built with, a click calls the fragment's proceed.
 */
package app.diet.listeners;

import android.view.View;

import com.jalvibex.diet.fragments.D_StartFragment;

public final class StartFragmentNavListener implements View.OnClickListener {
    public final int kind;
    public final D_StartFragment fragment;

    public StartFragmentNavListener(D_StartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                D_StartFragment startFragment = this.fragment;
                int flag = D_StartFragment.defaultFlag;
                startFragment.proceed();
                break;
            // Same call as case 0; a kind that should act differently needs its own case ahead of
            // this default.
            default:
                startFragment = this.fragment;
                flag = D_StartFragment.defaultFlag;
                startFragment.proceed();

        }
    }
}
