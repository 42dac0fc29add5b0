/*
 * Runs one of fourteen click actions, chosen by the integer kind given to the constructor. Each
 * case casts the stored target to the type that case expects. The actions disable a track type in
 * the player panel, navigate to settings or the goal screen, launch the water activity or an image
 * picker, save the profile form, open date, number-picker and age dialogs, dismiss dialogs, and
 * save a step distance or chart. Any kind without its own case, including negative values and
 * values above 12, runs the default branch. The caller must pair kind and target correctly, or the
 * click fails with a ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.navigation.fragment.NavHostFragment;

import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;
import com.velviza.fasting.kozalakug.ui.HomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvibex.diet.fragments.D_ProfileFragment;
import com.jalvibex.diet.fragments.D_SetProfileFragment;
import com.jalvibex.drink_water.activities.DrinkWaterActivity;
import com.jalvibex.drink_water.fragments.DWHistoryFragment;
import com.jalvibex.fasting.fragments.F_StartFragment;
import com.jalvibex.step_counter.fragments.SCCalculatorFragment;
import com.jalvibex.step_counter.fragments.SCHistoryAllFragment;
import com.jalvibex.step_counter.fragments.SCHomeFragment;

import java.util.Calendar;
import java.util.Objects;

import app.drinkwater.listeners.DatePickerListener;
import app.steps.listeners.CalculatorStepListener;
import com.google.common.collect.ImmutableSet;
import androidx.core.content.ContextCompat;
import navhelpers.NavigationUtils;
import handlers.DialogClickListener;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.navigation.NavController;
import picker.FastingPickerListener;
import picker.FeedingPickerListener;
import repository.UserRepository;
import settings.input.AgeDialog;
import settings.input.MinStepThresholdDialog;
import settings.input.StepDistanceDialog;
import userdao.User;
import utils.FragmentUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on. Its runtime type must match the kind; for
     * example, kind 1 needs a MainActivity.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The track list reaches both the player and the settings popup through its panel.
                // If the panel has no player, the click does nothing and the popup stays open.
                final PlayerControlPanel.TextTrackList holder = (PlayerControlPanel.TextTrackList) target;
                final Player player = holder.panel.player;
                {
                    if (player != null) {
                        final TrackSelectionParameters state = player.getTrackSelectionParameters();
                        // The builder starts from the current parameters, so overrides and other
                        // settings are kept and only the disabled set changes.
                        final TrackSelectionParameters.Builder paramsBuilder = state.buildUpon();
                        // current disabled track types plus type 3
                        final ImmutableSet.Builder typesBuilder = new ImmutableSet.Builder<>();
                        typesBuilder.addAll(state.disabledTrackTypes);
                        typesBuilder.add(3);
                        final ImmutableSet built = typesBuilder.build();
                        // The set is rebuilt according to its size: an empty set stays empty, a
                        // single element becomes a singleton whose element must be non-null, and
                        // larger sets are used as built. For example, a current disabled set {1}
                        // plus 3 gives a two-element set that is used directly.
                        final int count = built.size();
                        ImmutableSet disabledTypes;
                        if (count != 0) {
                            if (count != 1) {
                                disabledTypes = built;
                            } else {
                                final Object element = built.iterator().next();
                                Objects.requireNonNull(element);
                                disabledTypes = ImmutableSet.of(element);
                            }
                        } else {
                            disabledTypes = ImmutableSet.of();
                        }
                        // Applying the new parameters stops the player from selecting tracks of
                        // the disabled types, and the popup is closed afterwards.
                        player.setTrackSelectionParameters(paramsBuilder.setDisabledTrackTypes(disabledTypes).build());
                        holder.panel.settingsWindow.dismiss();
                    }
                }
                return;
            case 1:
                final MainActivity activity1 = (MainActivity) target;
                final int initialValue1 = MainActivity.INITIAL_VALUE;
                final NavController navController = activity1.navController;
                // Navigates to the settings destination through the activity's controller, with no
                // arguments or options.
                navController.navigate(R.id.settingsFragment, null, null);
                return;
            case 2:
                final androidx.fragment.app.Fragment fragment2 = (HomeFragment) target;
                final int defaultZero = HomeFragment.DEFAULT_ZERO;
                final Context context = fragment2.requireContext();
                final int drinkWaterDefault = DrinkWaterActivity.DEFAULT_VALUE;
                // Starts the water screen as a new activity from the fragment's context, then logs
                // an analytics event with no parameters. requireContext throws if the fragment is
                // detached.
                context.startActivity(new Intent(context, DrinkWaterActivity.class));
                FirebaseAnalytics.getInstance(fragment2.requireContext()).logEvent("DRINK_WATER_MODULE_CLICKED", null);
                return;
            case 3:
                final androidx.fragment.app.Fragment fragment3 = (D_ProfileFragment) target;
                final int defaultFlag = D_ProfileFragment.DEFAULT_FLAG;
                // Builds an implicit content request for any image type. The result returns to the
                // fragment's onActivityResult with request code 123, so that handler must check
                // the same code.
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                fragment3.startActivityForResult(intent, 123);
                return;
            case 4:
                final D_SetProfileFragment fragment4 = (D_SetProfileFragment) target;
                int setProfileFlag = D_SetProfileFragment.DEFAULT_FLAG;
                // The form counts as complete only when the fragment is attached and every text
                // field and both spinner selections are non-empty.
                final boolean formComplete = !(fragment4.getContext() == null
                        || fragment4.binding.nameInput.getText().toString().isEmpty()
                        || fragment4.binding.ageInput.getText().toString().isEmpty()
                        || fragment4.binding.genderSpinner.getSelectedItem().toString().isEmpty()
                        || fragment4.binding.heightInput.getText().toString().isEmpty()
                        || fragment4.binding.weightInput.getText().toString().isEmpty()
                        || fragment4.binding.activityLevelSpinner.getSelectedItem().toString().isEmpty());
                if (formComplete) {
                        if (fragment4.getContext() != null) {
                            final String name = fragment4.binding.nameInput.getText().toString();
                            // Age, height and weight must be whole numbers within the int range;
                            // other text, such as "12.5", shows a message and saves nothing.
                            final int age, height, weight;
                            try {
                                // Parsing happens before any record is built, so one bad field
                                // stops the whole save and leaves the user on this screen.
                                age = Integer.parseInt(fragment4.binding.ageInput.getText().toString());
                                height = Integer.parseInt(fragment4.binding.heightInput.getText().toString());
                                weight = Integer.parseInt(fragment4.binding.weightInput.getText().toString());
                            } catch (NumberFormatException notWholeNumber) {
                                fragment4.activity.showMessage(fragment4.getString(R.string.please_enter_whole_numbers));
                                return;
                            }
                            // Spinner positions map to fixed English values stored in the user
                            // record. Any position other than 0 or 1 leaves gender as the empty
                            // string; for example, position 2 stores it that way.
                            String gender = "";
                            if (fragment4.binding.genderSpinner.getSelectedItemPosition() == 0) {
                                gender = "Male";
                            } else if (fragment4.binding.genderSpinner.getSelectedItemPosition() == 1) {
                                gender = "Female";
                            }
                            // Positions 0 to 5 map in order to the six activity levels, and any
                            // other position stores an empty level.
                            String activityLevel = "";
                            if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 0) {
                                activityLevel = "Sedentary";
                            } else if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 1) {
                                activityLevel = "Light";
                            } else if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 2) {
                                activityLevel = "Moderate";
                            } else if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 3) {
                                activityLevel = "Active";
                            } else if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 4) {
                                activityLevel = "Very Active";
                            } else if (fragment4.binding.activityLevelSpinner.getSelectedItemPosition() == 5) {
                                activityLevel = "Extra Active";
                            }
                            // The record takes the parsed numbers and mapped strings, with the
                            // last argument passed as null, and is handed to the repository's
                            // insert task.
                            final User user = new User(name, age, gender, height, weight, activityLevel, null);
                            final UserRepository rep = fragment4.viewModel.repository;
                            new UserRepository.InsertUserTask(rep.userDao).execute(user);
                        }
                        // Navigation to the goal screen happens after the save attempt. The helper
                        // is given both the action and the expected current destination.
                        NavigationUtils.navigateSafely(fragment4.activity.navController, R.id.action_d_SetProfileFragment_to_d_GoalFragment, R.id.d_SetProfileFragment, null);
                    } else {
                        fragment4.activity.showMessage(fragment4.getString(R.string.please_fill_all_fields));
                    }
                return;
            case 5:
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
                return;
            case 6:
                final DWHistoryFragment fragment5 = (DWHistoryFragment) target;
                final int defaultFlag2 = DWHistoryFragment.DEFAULT_FLAG;
                // The date picker opens on the year, month and day held in the fragment's
                // calendar. The chosen date goes to a listener that wraps the fragment.
                final DatePickerListener listener = new DatePickerListener(fragment5);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(fragment5.getContext(), listener, fragment5.calendar.get(Calendar.YEAR), fragment5.calendar.get(Calendar.MONTH), fragment5.calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                return;
            case 7:
                final F_StartFragment fragment6 = (F_StartFragment) target;
                final int defaultValue1 = F_StartFragment.DEFAULT_VALUE;
                {
                    // A detached fragment has no context for the dialog, so the click is ignored.
                    final boolean detached = fragment6.getContext() == null;
                    if (detached) {
                        return;
                    }
                }
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment6.context);
                // The dialog view is inflated with no parent. Its ok frame and both pickers are
                // stored on the fragment so the value listeners and the ok handler can read them
                // later.
                final View view2 = fragment6.getLayoutInflater().inflate(R.layout.f_dialog_number_picker, null);
                fragment6.leftFrame = (FrameLayout) view2.findViewById(R.id.btn_ok);
                fragment6.hourPicker = (NumberPicker) view2.findViewById(R.id.picker_fasting);
                fragment6.minutePicker = (NumberPicker) view2.findViewById(R.id.picker_feeding);
                // Both pickers allow values from 0 through 23 and share one background color.
                // Their changes go to separate fasting and feeding listeners that hold the
                // fragment.
                fragment6.hourPicker.setMinValue(0);
                fragment6.hourPicker.setMaxValue(23);
                fragment6.hourPicker.setBackgroundColor(ContextCompat.getColor(fragment6.context, R.color.f_color_3));
                fragment6.minutePicker.setMinValue(0);
                fragment6.minutePicker.setMaxValue(23);
                fragment6.minutePicker.setBackgroundColor(ContextCompat.getColor(fragment6.context, R.color.f_color_3));
                fragment6.hourPicker.setOnValueChangedListener(new FastingPickerListener(fragment6));
                fragment6.minutePicker.setOnValueChangedListener(new FeedingPickerListener(fragment6));
                final androidx.appcompat.app.AlertDialog dialog = builder.setView(view2).create();
                // A transparent window background lets only the inflated layout show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setSoftInputMode(16);
                dialog.show();
                // The ok handler is attached after show and receives the dialog so it can close
                // it. Kind 3 selects its branch in that listener.
                fragment6.leftFrame.setOnClickListener(new DialogClickListener(3, fragment6, dialog));
                return;
            case 8:
                ((AgeDialog) target).dialog.dismiss();
                return;
            case 9:
                ((StepDistanceDialog) target).saveStepDistance();
                return;
            case 10:
                ((MinStepThresholdDialog) target).dialog.dismiss();
                return;
            case 11:
                final SCCalculatorFragment fragment7 = (SCCalculatorFragment) target;
                final int calculatorFlag = SCCalculatorFragment.CALCULATOR_FLAG;
                // The age dialog is built only when the activity is usable, and its result goes to
                // a listener bound to the calculator fragment.
                if (!FragmentUtils.isActivityInvalid(fragment7.getActivity())) {
                    final AgeDialog ageDialog = new AgeDialog(fragment7.getActivity(), new CalculatorStepListener(fragment7));
                    ageDialog.showAgeDialog();
                }
                return;
            case 12:
                final SCHistoryAllFragment fragment8 = (SCHistoryAllFragment) target;
                final int historyFlag = SCHistoryAllFragment.HISTORY_FLAG;
                fragment8.saveChart();
                return;
            default:
                // Reached for any kind not listed above, so the target must be the step-counter
                // home fragment.
                final SCHomeFragment fragment9 = (SCHomeFragment) target;
                final int startIndex = SCHomeFragment.startIndex;
                // Navigates to settings only while the fragment is valid, passing the home
                // destination as the expected current one.
                if (!FragmentUtils.isFragmentInvalid(fragment9)) {
                    NavigationUtils.navigateSafely(NavHostFragment.findNavController(fragment9), R.id.sc_home_to_settings, R.id.nav_sc_home, null);
                }
                return;
        }
    }

    /**
     * Stores the pair unchanged; nothing is checked until onClick runs.
     */
    public ActionClickListener2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
