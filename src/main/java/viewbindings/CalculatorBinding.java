/*
 * Holds the views of the calculator layout, each passed into the constructor. getRoot hands back
 * the outer layout.
 */
package viewbindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of sc_fragment_calculator (the aerobic capacity calculator). */
public final class CalculatorBinding implements ViewBinding {
    /**
     * The view getRoot returns.
     */
    public final LinearLayout root;
    public final LinearLayout weightLayout;
    public final TextView txtWeight;
    /**
     * Holds rbtnKg and rbtnLbs.
     */
    public final RadioGroup radioGroupUnit;
    public final RadioButton rbtnKg;
    public final RadioButton rbtnLbs;
    public final LinearLayout ageLayout;
    public final TextView txtAge;
    /**
     * Holds rbtnMale and rbtnFemale.
     */
    public final RadioGroup radioGroupSex;
    public final RadioButton rbtnMale;
    public final RadioButton rbtnFemale;
    /**
     * txtWalkTime and txtHeartRate are the typed inputs, while txtWeight and txtAge show their
     * values as text.
     */
    public final EditText txtWalkTime;
    public final EditText txtHeartRate;
    public final Button btnCalculate;
    public final TextView txtResult;

    /**
     * Several arguments share a type, such as the two radio groups, the radio buttons, and the
     * EditTexts. Passing two of them in swapped order still compiles but binds each field to the
     * other's view.
     */
    public CalculatorBinding(LinearLayout root, LinearLayout weightLayout, TextView txtWeight, RadioGroup radioGroupUnit,
                             RadioButton rbtnKg, RadioButton rbtnLbs, LinearLayout ageLayout, TextView txtAge,
                             RadioGroup radioGroupSex, RadioButton rbtnMale, RadioButton rbtnFemale,
                             EditText txtWalkTime, EditText txtHeartRate, Button btnCalculate, TextView txtResult) {
        this.root = root;
        this.weightLayout = weightLayout;
        this.txtWeight = txtWeight;
        this.radioGroupUnit = radioGroupUnit;
        this.rbtnKg = rbtnKg;
        this.rbtnLbs = rbtnLbs;
        this.ageLayout = ageLayout;
        this.txtAge = txtAge;
        this.radioGroupSex = radioGroupSex;
        this.rbtnMale = rbtnMale;
        this.rbtnFemale = rbtnFemale;
        this.txtWalkTime = txtWalkTime;
        this.txtHeartRate = txtHeartRate;
        this.btnCalculate = btnCalculate;
        this.txtResult = txtResult;
    }

    /**
     * Gives the LinearLayout passed in as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
