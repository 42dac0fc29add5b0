/*
 * Shows the step counter's settings and wires up their editing. onCreateView inflates the layout
 * and looks up every required child view in a fixed order. It then bundles the views into a
 * SettingsBinding and attaches click and check listeners, each of which receives this fragment. If
 * any view is absent it throws an exception naming that view's resource. onViewCreated then reads
 * each stored value from the "sc_settings_name" preferences, falling back to the class defaults,
 * and writes it into the bound text views and radio buttons. The binding field links these steps:
 * it is set in onCreateView, used in onViewCreated and cleared in onDestroyView, so it is null
 * before creation, after destruction and whenever creation threw.
 */
package com.jalvibex.step_counter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velviza.fasting.kozalakug.R;

import app.listeners.ClickActionListener;
import app.steps.listeners.SettingsCheckedChangeListener;
import app.steps.listeners.SettingsDailyGoalListener;
import app.steps.listeners.SettingsNavListener;
import app.steps.listeners.SettingsStepListener;

import databinding.SettingsBinding;

import java.lang.reflect.Type;

import types.GsonTypes;

import app.prefs.PrefsUtil;

import views.ViewFinder;

/**
 * Fragment to enable user to customise their settings such as age, gender, height, weight,
 * stride length, daily step goal, units of length and energy and
 * minimum step threshold
 */
public class SCSettingsFragment extends Fragment {

    /**
     * variable to hold the value of default zero
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * View binding of the inflated settings layout
     */
    public SettingsBinding binding;

    /**
     * Value used to refer to default age if no other is specified
     */
    public static final int DEFAULT_AGE = 40;

    /**
     * Value used to refer to the default height if no other is specified
     * in cm (centimeter)
     */
    public static final int DEFAULT_HEIGHT = 170;

    /**
     * Value used to refer to the default stride length if no other is specified
     * in cm (centimeter)
     */
    public static final int DEFAULT_STRIDE_LENGTH = 30;

    /**
     * Value used to refer to the default daily goal if no other is specified
     * in step
     */
    public static final int DEFAULT_DAILY_GOAL = 10000;

    /**
     * Value used to refer to the default step threshold if no other is specified
     */
    public static final int DEFAULT_STEP_THRESHOLD = 5;

    /**
     * Runs after onCreateView has returned the view, so binding is already filled here. Each
     * setting is read with its default and shown, and nothing is written back to preferences.
     * Height and stride length are shown as the number, a space and the cm label, so an unset
     * height shows 170 followed by that label. Weight is shown with the kg label, and age and
     * daily goal are shown as bare numbers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context neither preferences nor string resources can be read, so the views
        // keep whatever the inflated layout put in them.
        if (getContext() == null) {
            // context is null, return immediately
            return;
        }

        Type type = GsonTypes.TYPE;

        //load all the values for settings and set them to
        //the appropriate UI
        binding.dailyGoalText.setText(String.valueOf(PrefsUtil.getInt(DEFAULT_DAILY_GOAL, getContext(),
                "sc_settings_name", "sc_daily_goal_key")));

        // Falls back to DEFAULT_STEP_THRESHOLD, so 5 is shown when nothing has been stored yet,
        // with no unit appended.
        binding.minStepThresholdText.setText(String.valueOf(PrefsUtil.getInt(DEFAULT_STEP_THRESHOLD, getContext(),
                "sc_settings_name", "sc_min_step_threshold_key")));

        // The default passed in is the km label itself, so with no stored value the comparison
        // below matches and km is selected.
        String unitOfLength = PrefsUtil.getString(getContext(), "sc_settings_name",
                "sc_unit_of_length_key", getContext().getString(R.string.sc_km));
        // The comparison ignores case, and it is a two-way choice: any stored string other than
        // the km label, even an unrelated one, checks the mile button.
        if (unitOfLength.equalsIgnoreCase(getString(R.string.sc_km))) {
            binding.kmButton.setChecked(true);
        } else {
            binding.mileButton.setChecked(true);
        }

        //unit of energy setting
        String unitOfEnergy = PrefsUtil.getString(getContext(), "sc_settings_name", "sc_unit_of_energy_key",
                getContext().getString(R.string.sc_calorie));
        // The same two-way rule as length: only the calorie label selects calories, and every
        // other stored value selects joules.
        if (unitOfEnergy.equalsIgnoreCase(getString(R.string.sc_calorie))) {
            binding.calorieButton.setChecked(true);
        } else {
            binding.jouleButton.setChecked(true);
        }

        //sex/gender setting
        String gender = PrefsUtil.getString(getContext(), "sc_settings_name", "sc_sex_key",
                getContext().getString(R.string.sc_male));
        // The sex group's OnCheckedChangeListener was already registered in onCreateView. Checking
        // a button here can therefore trigger SettingsCheckedChangeListener while the saved value
        // is only being loaded. Any value other than the male label checks the female button.
        if (gender.equalsIgnoreCase(getString(R.string.sc_male))) {
            binding.maleButton.setChecked(true);
        } else {
            binding.femaleButton.setChecked(true);
        }

        //weight setting
        binding.weightText.setText(GsonTypes.getBodyWeight(getContext()) + " " + getString(R.string.sc_kg));

        //height setting
        binding.heightText.setText(PrefsUtil.getInt(DEFAULT_HEIGHT, getContext(),
                "sc_settings_name", "sc_height_key") + " " + getString(R.string.sc_cm));

        //stride length setting
        binding.stepDistanceText.setText(PrefsUtil.getInt(DEFAULT_STRIDE_LENGTH, getContext(),
                "sc_settings_name", "sc_step_distance_key") + " " + getString(R.string.sc_cm));

        //age setting
        binding.ageText.setText(String.valueOf(PrefsUtil.getInt(DEFAULT_AGE, getContext(),
                "sc_settings_name", "sc_age_key")));
    }

    /**
     * Builds the view and its binding. Control reaches the return only when every lookup in the
     * chain succeeds; otherwise it falls out of the nested blocks to the throw at the end.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; passing true would attach it a second time.
        View view = inflater.inflate(R.layout.sc_fragment_settings, container, false);

        // id is reassigned just before each lookup. When a lookup returns null and control falls
        // through, id therefore still holds the ID that was not found, and the error message can
        // name it. For example, if heightLayout is absent, id equals R.id.heightLayout when the
        // throw is reached.
        int id = R.id.ageLayout;
        LinearLayout ageLayout = ViewFinder.findView(view, id);
        if (ageLayout != null) {
            id = R.id.dailyGoalLayout;
            LinearLayout dailyGoalLayout = ViewFinder.findView(view, id);
            if (dailyGoalLayout != null) {
                id = R.id.heightLayout;
                LinearLayout heightLayout = ViewFinder.findView(view, id);
                if (heightLayout != null) {
                    id = R.id.minStepThresholdLayout;
                    LinearLayout minStepThresholdLayout = ViewFinder.findView(view, id);
                    if (minStepThresholdLayout != null) {
                        id = R.id.radioGroupEnergy;
                        RadioGroup radioGroupEnergy = ViewFinder.findView(view, id);
                        if (radioGroupEnergy != null) {
                            id = R.id.radioGroupLength;
                            RadioGroup radioGroupLength = ViewFinder.findView(view, id);
                            if (radioGroupLength != null) {
                                id = R.id.radioGroupSex;
                                RadioGroup radioGroupSex = ViewFinder.findView(view, id);
                                if (radioGroupSex != null) {
                                    id = R.id.rbtnCalorie;
                                    RadioButton rbtnCalorie = ViewFinder.findView(view, id);
                                    if (rbtnCalorie != null) {
                                        id = R.id.rbtnFemale;
                                        RadioButton rbtnFemale = ViewFinder.findView(view, id);
                                        if (rbtnFemale != null) {
                                            id = R.id.rbtnJoule;
                                            RadioButton rbtnJoule = ViewFinder.findView(view, id);
                                            if (rbtnJoule != null) {
                                                id = R.id.rbtnKm;
                                                RadioButton rbtnKm = ViewFinder.findView(view, id);
                                                if (rbtnKm != null) {
                                                    id = R.id.rbtnMale;
                                                    RadioButton rbtnMale = ViewFinder.findView(view, id);
                                                    if (rbtnMale != null) {
                                                        id = R.id.rbtnMile;
                                                        RadioButton rbtnMile = ViewFinder.findView(view, id);
                                                        if (rbtnMile != null) {
                                                            id = R.id.sexLayout;
                                                            LinearLayout sexLayout = ViewFinder.findView(view, id);
                                                            if (sexLayout != null) {
                                                                id = R.id.stepDistanceLayout;
                                                                LinearLayout stepDistanceLayout = ViewFinder.findView(view, id);
                                                                if (stepDistanceLayout != null) {
                                                                    id = R.id.txtAge;
                                                                    TextView txtAge = ViewFinder.findView(view, id);
                                                                    if (txtAge != null) {
                                                                        id = R.id.txtCalculator;
                                                                        TextView txtCalculator = ViewFinder.findView(view, id);
                                                                        if (txtCalculator != null) {
                                                                            id = R.id.txtDailyGoal;
                                                                            TextView txtDailyGoal = ViewFinder.findView(view, id);
                                                                            if (txtDailyGoal != null) {
                                                                                id = R.id.txtHeight;
                                                                                TextView txtHeight = ViewFinder.findView(view, id);
                                                                                if (txtHeight != null) {
                                                                                    id = R.id.txtMinStepThreshold;
                                                                                    TextView txtMinStepThreshold = ViewFinder.findView(view, id);
                                                                                    if (txtMinStepThreshold != null) {
                                                                                        id = R.id.txtStepDistance;
                                                                                        TextView txtStepDistance = ViewFinder.findView(view, id);
                                                                                        if (txtStepDistance != null) {
                                                                                            id = R.id.txtWeight;
                                                                                            TextView txtWeight = ViewFinder.findView(view, id);
                                                                                            if (txtWeight != null) {
                                                                                                id = R.id.unitOfEnergyLayout;
                                                                                                LinearLayout unitOfEnergyLayout = ViewFinder.findView(view, id);
                                                                                                if (unitOfEnergyLayout != null) {
                                                                                                    id = R.id.unitOfLengthLayout;
                                                                                                    LinearLayout unitOfLengthLayout = ViewFinder.findView(view, id);
                                                                                                    if (unitOfLengthLayout != null) {
                                                                                                        id = R.id.weightLayout;
                                                                                                        LinearLayout weightLayout = ViewFinder.findView(view, id);
                                                                                                        if (weightLayout != null) {

                                                                                                            // The cast requires the inflated layout's root to be
                                                                                                            // a LinearLayout; any other root type throws
                                                                                                            // ClassCastException here.
                                                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                                                            // Java passes these arguments by position, so their
                                                                                                            // order must follow the constructor's parameter
                                                                                                            // list. That order differs from the lookup order
                                                                                                            // above: radioGroupSex comes right after
                                                                                                            // minStepThresholdLayout. The binding is assigned
                                                                                                            // before any listener is created, so listeners that
                                                                                                            // read it through the fragment find it set.
                                                                                                            binding = new SettingsBinding(rootLayout,
                                                                                                                    ageLayout,
                                                                                                                    dailyGoalLayout,
                                                                                                                    heightLayout,
                                                                                                                    minStepThresholdLayout,
                                                                                                                    radioGroupSex,
                                                                                                                    rbtnCalorie,
                                                                                                                    rbtnFemale,
                                                                                                                    rbtnJoule,
                                                                                                                    rbtnKm,
                                                                                                                    rbtnMale,
                                                                                                                    rbtnMile,
                                                                                                                    stepDistanceLayout,
                                                                                                                    txtAge,
                                                                                                                    txtCalculator,
                                                                                                                    txtDailyGoal,
                                                                                                                    txtHeight,
                                                                                                                    txtMinStepThreshold,
                                                                                                                    txtStepDistance,
                                                                                                                    txtWeight,
                                                                                                                    weightLayout);

                                                                                                            // registered Daily Goal Layout
                                                                                                            // with click listener
                                                                                                            dailyGoalLayout.setOnClickListener(new SettingsDailyGoalListener(this, 0));

                                                                                                            // Shares its listener class with the age row below;
                                                                                                            // the second argument tells the two rows apart, 0
                                                                                                            // here and 1 for age.
                                                                                                            binding.minStepThresholdLayout.setOnClickListener(new SettingsStepListener(this, 0));

                                                                                                            binding.stepDistanceLayout.setOnClickListener(new ClickActionListener(20, this));

                                                                                                            // registered weight layout with
                                                                                                            // click listener
                                                                                                            binding.weightLayout.setOnClickListener(new SettingsNavListener(this, 0));

                                                                                                            // Reuses the daily goal row's listener class, with 1
                                                                                                            // instead of 0 to select this row.
                                                                                                            binding.heightLayout.setOnClickListener (new SettingsDailyGoalListener(this, 1));

                                                                                                            // Index 1 of SettingsStepListener, paired with the
                                                                                                            // threshold row's 0.
                                                                                                            binding.ageLayout.setOnClickListener(new SettingsStepListener(this, 1));

                                                                                                            //register radio group sex with
                                                                                                            // check change listener
                                                                                                            binding.sexGroup.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this));

                                                                                                            // Uses the same listener class as the weight row,
                                                                                                            // told apart by index 1 instead of 0.
                                                                                                            binding.calculatorText.setOnClickListener(new SettingsNavListener(this, 1));

                                                                                                            // The only normal exit, reached with the binding and
                                                                                                            // every listener already in place.
                                                                                                            return rootLayout;

                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name of the ID that failed, which
        // makes the message point at the exact view in the layout.
        String missingId = view.getResources().getResourceName(id);
        // Creation stops here rather than returning a view whose binding was never built, because
        // onViewCreated dereferences binding without a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Releases the view binding
     */
    @Override
    public final void onDestroyView() {
        // super runs first, then the reference is dropped. The fragment can outlive its view, for
        // example while on the back stack, and should not keep the destroyed views. The next
        // onCreateView builds a fresh binding.
        super.onDestroyView();
        binding = null;
    }


}
