/*
 * Holds the profile entry layout's save frame, two spinners and four text inputs as final fields,
 * and inflates that layout through DataBindingUtil. Its constructor also stores the type spinner a
 * second time under another field name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.fasting.kozalakug.R;

public abstract class ProfileEntryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final FrameLayout saveButton;
    public final Spinner genderSpinner;
    public final Spinner typeSpinner;
    public final EditText ageInput;
    public final EditText heightInput;
    public final EditText nameInput;
    public final EditText weightInput;

    static {
        // Zero, matching the local-field count of 0 passed to ViewDataBinding in the constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    // The save handler reads the activity spinner under this name.
    public final Spinner activityLevelSpinner;

    public ProfileEntryBinding(Object _bindingComponent, View _root
        , FrameLayout btnSave, Spinner genderSpinner, Spinner typeSpinner
        , EditText userAge, EditText userHeight, EditText userName, EditText userWeight) {
        super(_bindingComponent, _root, 0);
        this.saveButton = btnSave;
        this.genderSpinner = genderSpinner;
        this.typeSpinner = typeSpinner;
        this.ageInput = userAge;
        this.heightInput = userHeight;
        this.nameInput = userName;
        this.weightInput = userWeight;
        // activityLevelSpinner and typeSpinner refer to the same Spinner object, so a selection
        // read through either name is the same.
        this.activityLevelSpinner = typeSpinner;
    }

    /**
     * Returns the binding DataBindingUtil has registered for the set-profile layout id.
     */
    public static ProfileEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.d_fragment_set_profile, root, attachToRoot);
    }
}
