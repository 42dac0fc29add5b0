/*
 * Holds the views of the step counter's settings screen so callers can reach them by field, and
 * getRoot returns the top layout. Each field has a longer name than its view id, and the
 * constructor takes its views under the id names. No logic runs here: the object only stores the
 * references it is given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of sc_fragment_settings (the step counter's settings screen); each field notes its
 * view id.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The layout's top LinearLayout, which getRoot hands out to be placed on screen.
     */
    public final LinearLayout root;
    /** ageLayout */
    public final LinearLayout ageLayout;
    /** heightLayout */
    public final LinearLayout heightLayout;
    /** minStepThresholdLayout */
    public final LinearLayout minStepThresholdLayout;
    /** radioGroupSex */
    public final RadioGroup sexGroup;
    /** rbtnCalorie */
    public final RadioButton calorieButton;
    /** rbtnFemale */
    public final RadioButton femaleButton;
    /** rbtnJoule */
    public final RadioButton jouleButton;
    /** rbtnKm */
    public final RadioButton kmButton;
    /** rbtnMale */
    public final RadioButton maleButton;
    /** rbtnMile */
    public final RadioButton mileButton;
    /** stepDistanceLayout */
    public final LinearLayout stepDistanceLayout;
    /** txtAge */
    public final TextView ageText;
    /** txtCalculator */
    public final TextView calculatorText;
    /** txtDailyGoal */
    public final TextView dailyGoalText;
    /** txtHeight */
    public final TextView heightText;
    /** txtMinStepThreshold */
    public final TextView minStepThresholdText;
    /** txtStepDistance */
    public final TextView stepDistanceText;
    /** txtWeight */
    public final TextView weightText;
    /** weightLayout */
    public final LinearLayout weightLayout;

    /**
     * Arguments come in alphabetical order of their view ids. Many of them share a type, so a
     * swapped pair still compiles and quietly stores the wrong view in a field; callers must keep
     * this exact order.
     */
    public SettingsBinding(LinearLayout root, LinearLayout ageLayout, LinearLayout dailyGoalLayout,
                           LinearLayout heightLayout, LinearLayout minStepThresholdLayout, RadioGroup radioGroupSex,
                           RadioButton rbtnCalorie, RadioButton rbtnFemale, RadioButton rbtnJoule, RadioButton rbtnKm,
                           RadioButton rbtnMale, RadioButton rbtnMile, LinearLayout stepDistanceLayout, TextView txtAge,
                           TextView txtCalculator, TextView txtDailyGoal, TextView txtHeight,
                           TextView txtMinStepThreshold, TextView txtStepDistance, TextView txtWeight,
                           LinearLayout weightLayout) {
        this.root = root;
        this.ageLayout = ageLayout;
        this.heightLayout = heightLayout;
        this.minStepThresholdLayout = minStepThresholdLayout;
        // From here the short id names are stored under longer field names, for example rbtnKm
        // becomes kmButton and txtAge becomes ageText.
        this.sexGroup = radioGroupSex;
        this.calorieButton = rbtnCalorie;
        this.femaleButton = rbtnFemale;
        this.jouleButton = rbtnJoule;
        this.kmButton = rbtnKm;
        this.maleButton = rbtnMale;
        this.mileButton = rbtnMile;
        this.stepDistanceLayout = stepDistanceLayout;
        this.ageText = txtAge;
        this.calculatorText = txtCalculator;
        this.dailyGoalText = txtDailyGoal;
        this.heightText = txtHeight;
        this.minStepThresholdText = txtMinStepThreshold;
        this.stepDistanceText = txtStepDistance;
        this.weightText = txtWeight;
        this.weightLayout = weightLayout;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that was passed in as root.
        return root;
    }
}
