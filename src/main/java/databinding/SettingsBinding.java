package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of sc_fragment_settings (the step counter's settings screen). The fields carry the
 * names the settings code uses (one letter for most); each notes its view id.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    /** ageLayout */
    public final LinearLayout a;
    /** heightLayout */
    public final LinearLayout b;
    /** minStepThresholdLayout */
    public final LinearLayout c;
    /** radioGroupSex */
    public final RadioGroup d;
    /** rbtnCalorie */
    public final RadioButton e;
    /** rbtnFemale */
    public final RadioButton f;
    /** rbtnJoule */
    public final RadioButton g;
    /** rbtnKm */
    public final RadioButton h;
    /** rbtnMale */
    public final RadioButton i;
    /** rbtnMile */
    public final RadioButton j;
    /** stepDistanceLayout */
    public final LinearLayout k;
    /** txtAge */
    public final TextView ageText;
    /** txtCalculator */
    public final TextView m;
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
    public final LinearLayout s;

    public SettingsBinding(LinearLayout root, LinearLayout ageLayout, LinearLayout dailyGoalLayout,
                           LinearLayout heightLayout, LinearLayout minStepThresholdLayout, RadioGroup radioGroupSex,
                           RadioButton rbtnCalorie, RadioButton rbtnFemale, RadioButton rbtnJoule, RadioButton rbtnKm,
                           RadioButton rbtnMale, RadioButton rbtnMile, LinearLayout stepDistanceLayout, TextView txtAge,
                           TextView txtCalculator, TextView txtDailyGoal, TextView txtHeight,
                           TextView txtMinStepThreshold, TextView txtStepDistance, TextView txtWeight,
                           LinearLayout weightLayout) {
        this.root = root;
        this.a = ageLayout;
        this.b = heightLayout;
        this.c = minStepThresholdLayout;
        this.d = radioGroupSex;
        this.e = rbtnCalorie;
        this.f = rbtnFemale;
        this.g = rbtnJoule;
        this.h = rbtnKm;
        this.i = rbtnMale;
        this.j = rbtnMile;
        this.k = stepDistanceLayout;
        this.ageText = txtAge;
        this.m = txtCalculator;
        this.dailyGoalText = txtDailyGoal;
        this.heightText = txtHeight;
        this.minStepThresholdText = txtMinStepThreshold;
        this.stepDistanceText = txtStepDistance;
        this.weightText = txtWeight;
        this.s = weightLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
