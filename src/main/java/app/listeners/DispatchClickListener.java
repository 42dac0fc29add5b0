/*
 * Routes clicks for the video player controls, app navigation and several settings input dialogs.
 * The constructor sets kind, which picks a branch in onClick, and that branch casts target to its
 * own type; a kind paired with a target of another type throws ClassCastException when clicked.
 * Most branches navigate by back press, navigateUp or a navigation action, while kinds 12 to 14
 * and the default act on input dialogs, and any kind above 14 treats target as a WeightDialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;
import com.velviza.fasting.kozalakug.ui.HomeFragment;
import com.velviza.fasting.kozalakug.ui.LeaveDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alranex.HealthInfoActivity;
import com.alranex.ui.PlayerActivity;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.drink_water.fragments.DWHomeFragment;
import com.jalvibex.fasting.activities.FastingActivity;
import com.jalvibex.fasting.fragments.F_HomeFragment;
import com.jalvibex.fasting.fragments.F_StartFragment;

import kotlin.jvm.internal.Intrinsics;
import utils.FragmentUtils;
import navhelpers.NavigationUtils;
import androidx.navigation.NavController;
import settings.input.AgeDialog;
import settings.input.DailyGoalDialog;
import settings.input.MinStepThresholdDialog;
import settings.input.WeightDialog;
import timepicker.TimePickerDialogFragment;

public final class DispatchClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 14 reach the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0 -> PlayerControlPanel.toggleFullScreenMode((PlayerControlPanel) target);
            case 1 -> {
                // Kind 1 opens the sub-list for the clicked settings row: row 0 shows playback
                // speeds, row 1 shows audio tracks, and any other position just closes the
                // settings popup.
                PlayerControlPanel.SettingRow row = (PlayerControlPanel.SettingRow) target;
                {
                    PlayerControlPanel panel = row.panel;
                    int tag = row.getBindingAdapterPosition();
                    RecyclerView.Adapter<?> adapter;
                    if(tag == 0) {
                        adapter = panel.speedList;
                    } else if (tag == 1) {
                        adapter = panel.audioTrackAdapter;
                    } else {
                        panel.settingsWindow.dismiss();
                        return;
                    }
                    panel.displaySettingsWindow(adapter);
                }
            }
            case 2 -> ViewClickHandler.handleClick((ViewClickHandler) target, v);
            case 3 -> {
                MainActivity o = (MainActivity) target;
                {
                    MainActivity activity = o;
                    int i2 = MainActivity.INITIAL_VALUE;
                    // Kind 3 applies Kotlin's null check to the captured activity, then the
                    // lateinit check: throwUninitializedPropertyAccessException throws when
                    // navController was never set, so the following throw is never reached.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    NavController navController = activity.navController;
                    if(navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigateUp();
                    return;
                }
            }
            case 4 -> {
                HomeFragment o = (HomeFragment) target;
                {
                    HomeFragment homeFragment = o;
                    int i2 = HomeFragment.DEFAULT_ZERO;
                    // Kind 4 opens the health info screen and logs an analytics event;
                    // requireContext throws IllegalStateException if the fragment is detached.
                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    int i3 = HealthInfoActivity.DEFAULT_ZERO;
                    Context context = homeFragment.requireContext();
                    context.startActivity(new Intent(context, HealthInfoActivity.class));
                    FirebaseAnalytics.getInstance(homeFragment.requireContext()).logEvent("HEALTH_INFO_MODULE_CLICKED", null);
                    return;
                }
            }
            case 5 -> {
                LeaveDialog o = (LeaveDialog) target;
                {
                    LeaveDialog dialog = o;
                    int i2 = LeaveDialog.DEFAULT_ZERO;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Kind 5 leaves the dialog by popping the back stack of the navigation
                    // controller that hosts it.
                    NavHostFragment.findNavController(dialog).navigateUp();
                    return;
                }
            }
            case 6 -> {
                PlayerActivity o = (PlayerActivity) target;
                {
                    PlayerActivity playerActivity = o;
                    int i2 = PlayerActivity.DEFAULT_ZERO;
                    // Kind 6 treats the click as a back press on the player activity.
                    Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                    playerActivity.onBackPressed();
                    return;
                }
            }
            case 7 -> {
                DietActivity o = (DietActivity) target;
                {
                    DietActivity dietActivity = o;
                    // Kind 7 shows a profile prompt instead of moving on while the start
                    // destination is current; from any other destination it opens the goal screen
                    // through the diet fragment's action, with no arguments.
                    if(dietActivity.currentDestination != R.id.d_StartFragment) NavigationUtils.navigate(dietActivity.navController, R.id.action_d_DietFragment_to_d_GoalFragment, R.id.d_DietFragment, null);
                    else dietActivity.showMessage(dietActivity.getString(R.string.please_set_your_profile));
                    return;
                }
            }
            case 8 -> {
                DWHomeFragment o = (DWHomeFragment) target;
                {
                    DWHomeFragment dWHomeFragment = o;
                    int i2 = DWHomeFragment.ZERO;
                    dWHomeFragment.getClass();
                    // Kind 8 opens the water settings, and is skipped when FragmentUtils judges
                    // the fragment invalid.
                    if(FragmentUtils.isFragmentInvalid(dWHomeFragment)) return;
                    NavController navController = NavHostFragment.findNavController(dWHomeFragment);
                    NavigationUtils.navigate(navController, R.id.dw_home_to_settings, R.id.nav_dw_home, null);
                    return;
                }
            }
            case 9 -> {
                FastingActivity fastingActivity = (FastingActivity) target;
                int i2 = FastingActivity.DEFAULT_ZERO;
                fastingActivity.onBackPressed();
                return;
            }
            case 10 -> {
                F_HomeFragment o = (F_HomeFragment) target;
                {
                    F_HomeFragment f_HomeFragment = o;
                    // Kind 10 starts fasting setup with the arguments built by navigateWithType
                    // for the medium type.
                    NavigationUtils.navigate(f_HomeFragment.activity.navController, R.id.action_f_HomeFragment_to_f_StartFragment, R.id.f_HomeFragment, f_HomeFragment.navigateWithType("medium"));
                    return;
                }
            }
            case 11 -> {
                F_StartFragment o = (F_StartFragment) target;
                {
                    F_StartFragment f_StartFragment = o;
                    // A fragment that is no longer attached has no context, so no picker is
                    // shown.
                    if(f_StartFragment.getContext() != null) {
                        // The fragment itself receives the chosen time as the picker's listener,
                        // and the tag names the dialog in the parent fragment manager.
                        TimePickerDialogFragment picker = new TimePickerDialogFragment();
                        picker.listener = f_StartFragment;
                        picker.show(f_StartFragment.getParentFragmentManager(), "time picker");
                        return;
                    }
                    return;
                }
            }
            // Kinds 12 to 14 save or close the settings input dialogs, and the default closes the
            // weight dialog.
            case 12 -> ((AgeDialog) target).saveAge();
            case 13 -> ((DailyGoalDialog) target).dialog.dismiss();
            case 14 -> ((MinStepThresholdDialog) target).saveMinStepThreshold();
            default -> ((WeightDialog) target).dialog.dismiss();
        }
    }
}
