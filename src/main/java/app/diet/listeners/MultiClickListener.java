/*
 * One click listener shared by three screens, where kind picks the branch and first and second
 * hold the objects that branch casts them to. Kind 0 checks the profile form, kind 1 handles a
 * water dialog that stores a do-not-show flag, and every other kind saves choice 3 from a water
 * choice dialog. Passing objects of the wrong type for a kind fails with ClassCastException at
 * click time. Both dialog branches dismiss their dialog last, after preferences and callbacks have
 * run.
 */
package app.diet.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.fragments.D_ProfileFragment;
import com.jalvibex.drink_water.fragments.DWHomeFragment;

import java.lang.reflect.Type;

import app.prefs.PrefsUtil;
import callbacks.DelegateCallback;
import prefs.Prefs;
import lambdas.Consumer;
import utils.FragmentUtils;
import callbacks.DwWaterCallback;
import dialogs.DwWaterDialogChoice;
import app.drinkwater.dialogs.DwWaterDialogState;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                D_ProfileFragment profileFragment = (D_ProfileFragment) this.first;
                Handler handler = (Handler) this.second;
                // Four text inputs and two spinner selections must all be non-empty; the || chain
                // stops at the first empty one.
                boolean hasEmptyField = profileFragment.binding.firstInput.getText().toString().isEmpty() ||
                        profileFragment.binding.secondInput.getText().toString().isEmpty() ||
                        profileFragment.binding.firstSpinner.getSelectedItem().toString().isEmpty() ||
                        profileFragment.binding.thirdInput.getText().toString().isEmpty() ||
                        profileFragment.binding.fourthInput.getText().toString().isEmpty() ||
                        profileFragment.binding.secondSpinner.getSelectedItem().toString().isEmpty();

                if (!hasEmptyField) {
                    // The observer is only registered while the fragment has a context; the
                    // delayed pop back below runs in either case.
                    if (profileFragment.getContext() != null) {
                        profileFragment.viewModel.allItems.observe(profileFragment.getViewLifecycleOwner(), new DelegateCallback(12, profileFragment));
                    }

                    // Runs 100 ms after the click on the given handler; inclusive false keeps the
                    // diet screen itself on the stack and removes only what lies above it.
                    handler.postDelayed(() -> profileFragment.activity.navController.popBackStack(R.id.d_DietFragment, false), 100L);
                } else {
                    profileFragment.activity.showMessage(profileFragment.getString(R.string.please_fill_all_fields));
                }
                break;
            }
            case 1: {
                DwWaterDialogState dialogState = (DwWaterDialogState) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                // The flag is only written while the activity is alive, but the refresh and the
                // dismiss below still run.
                if (!FragmentUtils.isActivityGone(dialogState.activity)) {
                    Activity activity = dialogState.activity;
                    Type valueType = Prefs.valueType;
                    PrefsUtil.putBooleanSetting(activity, "dw_not_show_key", true);
                }

                Consumer listener = dialogState.listener;
                if (listener != null) {
                    // listener.target is cast to DWHomeFragment, so this branch needs a consumer
                    // that wraps that fragment.
                    DWHomeFragment homeFragment = (DWHomeFragment) listener.target;
                    int flag = DWHomeFragment.defaultFlag;
                    homeFragment.refreshView();
                }

                dialog.dismiss();
                break;
            }
            default: {
                DwWaterDialogChoice dialogChoice = (DwWaterDialogChoice) this.first;
                AlertDialog dialog = (AlertDialog) this.second;

                // The same value 3 is both saved and passed to the callback, so the stored and the
                // reported choice always match.
                Prefs.saveSelection(dialogChoice.activity, 3);
                DwWaterCallback callback = dialogChoice.callback;
                if (callback != null) {
                    callback.onSelected(3);
                }

                dialog.dismiss();
                break;
            }
        }
    }
}
