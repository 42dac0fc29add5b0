/*
 * Holds the inputs of an aerobic capacity calculator and keeps them in step with its views.
 * onCreateView finds every view by id and builds the CalculatorBinding. onViewCreated loads
 * weight, age and sex from storage, fills the fields and only then attaches the listeners, after
 * which radio changes and typed text update the fields directly. Weight is stored in kilograms;
 * the unit changes only how showWeight prints it and how setWeight reads a new value.
 */
package com.jalvibex.step_counter.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.velviza.fasting.kozalakug.R;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickActionListener;
import app.prefs.PrefsUtil;

import types.GsonTypes;

import viewbindings.CalculatorBinding;

import java.util.Locale;

/**
 * Aerobic capacity calculator: weight, age, sex, walk time and heart rate give a rating. Weight, age
 * and sex start from the stored settings.
 */
public class SCCalculatorFragment extends Fragment {

    public static final int DEFAULT_ZERO = 0;
    public static final int CALCULATOR_FLAG = 0;

    /** Pounds in one kilogram. */
    public static final double LBS_PER_KG = 2.20462262d;

    /**
     * Non-null only between onCreateView and onDestroyView; showWeight checks it because setWeight
     * can be called outside that span.
     */
    public CalculatorBinding binding;

    /** Body weight in kg, whatever unit it is shown in. */
    public double weight;
    public int age;
    /** The male or female string. */
    public String gender;
    /** Walk time in minutes. */
    public double walkTime;
    /** Heart rate at the end of the walk, in beats per minute. */
    public double heartRate;
    /** The unit the weight is shown and entered in: the kg or the lbs string. */
    public String weightUnit;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sc_fragment_calculator, container, false);
        // The order of these ids fixes the index each view gets, and the constructor call below
        // casts views[i] by that same index, so the two lists must change together.
        int[] ids = {R.id.weightLayout, R.id.txtWeight, R.id.radioGroupUnit, R.id.rbtnKg, R.id.rbtnLbs, R.id.ageLayout,
                R.id.txtAge, R.id.radioGroupSex, R.id.rbtnMale, R.id.rbtnFemale, R.id.txtWalkTime, R.id.txtHeartRate,
                R.id.btnCalculate, R.id.txtResult};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first id not found and names it by its resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        binding = new CalculatorBinding((LinearLayout) view, (LinearLayout) views[0], (TextView) views[1],
                (RadioGroup) views[2], (RadioButton) views[3], (RadioButton) views[4], (LinearLayout) views[5],
                (TextView) views[6], (RadioGroup) views[7], (RadioButton) views[8], (RadioButton) views[9],
                (EditText) views[10], (EditText) views[11], (Button) views[12], (TextView) views[13]);

        binding.weightLayout.setOnClickListener(new ActionClickListener(10, this));
        binding.ageLayout.setOnClickListener(new ActionClickListener2(11, this));
        binding.btnCalculate.setOnClickListener(new ClickActionListener(17, this));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        weight = GsonTypes.getBodyWeight(getContext());
        age = PrefsUtil.getInt(SCSettingsFragment.DEFAULT_AGE, getContext(), "sc_settings_name", "sc_age_key");
        gender = PrefsUtil.getString(getContext(), "sc_settings_name", "sc_sex_key", getString(R.string.sc_male));
        weightUnit = getString(R.string.sc_kg);

        // The initial radio states are set before the change listeners are attached below, so they
        // fire nothing and do not rewrite weightUnit or gender.
        binding.rbtnKg.setChecked(true);
        // Any stored value other than the female string, compared ignoring case, shows as male.
        if (gender.equalsIgnoreCase(getString(R.string.sc_female))) {
            binding.rbtnFemale.setChecked(true);
        } else {
            binding.rbtnMale.setChecked(true);
        }
        showWeight();
        binding.txtAge.setText("" + age);

        binding.radioGroupUnit.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the display unit changes; weight stays in kg and is reprinted, e.g. 70 kg with
            // lbs chosen shows 154.32 followed by the lbs string.
            weightUnit = getString(checkedId == R.id.rbtnLbs ? R.string.sc_lbs : R.string.sc_kg);
            showWeight();
        });
        binding.radioGroupSex.setOnCheckedChangeListener((group, checkedId) ->
                gender = getString(checkedId == R.id.rbtnFemale ? R.string.sc_female : R.string.sc_male));
        binding.txtWalkTime.addTextChangedListener(new NumberWatcher(true));
        binding.txtHeartRate.addTextChangedListener(new NumberWatcher(false));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the destroyed view is not held; showWeight does nothing from then on.
        binding = null;
    }

    /** Takes a weight entered in the current unit. */
    public final void setWeight(float value) {
        // A value in lbs is turned back into kg, e.g. 154.32 lbs / 2.20462262 is about 70.0 kg; a
        // kg value is stored as given.
        weight = weightUnit.equalsIgnoreCase(getString(R.string.sc_lbs)) ? value / LBS_PER_KG : value;
        showWeight();
    }

    /** Shows the weight in the current unit, e.g. "70.00 kg". */
    public final void showWeight() {
        if (binding == null) {
            return;
        }
        double shown = weightUnit.equalsIgnoreCase(getString(R.string.sc_lbs)) ? weight * LBS_PER_KG : weight;
        // Locale.ENGLISH keeps the decimal point as '.' whatever the device language; %.2f rounds
        // to two places.
        binding.txtWeight.setText(String.format(Locale.ENGLISH, "%.2f %s", shown, weightUnit));
    }

    /** Keeps walkTime or heartRate equal to the number in its field; blank or unreadable text is 0. */
    private final class NumberWatcher implements TextWatcher {
        /**
         * True writes walkTime and false writes heartRate, so one class serves both fields.
         */
        private final boolean isWalkTime;

        NumberWatcher(boolean isWalkTime) {
            this.isWalkTime = isWalkTime;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            double value;
            try {
                // Each edit reparses the whole field; an empty field throws NumberFormatException
                // and so gives 0, while Double.parseDouble also takes forms like 1e2, read as 100.
                value = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException e) {
                value = 0d;
            }
            if (isWalkTime) {
                walkTime = value;
            } else {
                heartRate = value;
            }
        }
    }
}
