/*
 * Holds the profile form's save frame, photo frame, photo edit button, two spinners and four text
 * inputs as final fields, and inflates that layout through DataBindingUtil. Six more fields give
 * the same input and spinner objects a second name based on their place in the form.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.fasting.kozalakug.R;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final FrameLayout saveButton;
    public final ImageView editPhotoButton;
    public final Spinner genderSpinner;
    public final Spinner typeSpinner;
    public final EditText ageInput;
    public final EditText heightInput;
    public final EditText nameInput;
    public final FrameLayout photoFrame;
    public final EditText weightInput;

    static {
        // Zero, matching the 0 passed as the local-field count to ViewDataBinding.
        LOCAL_FIELD_COUNT = 0;
    }

    // The save handler reads the form in field order under these names.
    public final EditText firstInput;
    public final EditText secondInput;
    public final Spinner firstSpinner;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final Spinner secondSpinner;

    public ProfileFormBinding(Object _bindingComponent, View _root
        , FrameLayout btnSave, ImageView btnUserPhotoEdit, Spinner genderSpinner
        , Spinner typeSpinner, EditText userAge, EditText userHeight, EditText userName
        , FrameLayout userPhoto, EditText userWeight) {
        super(_bindingComponent, _root, 0);
        this.saveButton = btnSave;
        this.editPhotoButton = btnUserPhotoEdit;
        this.genderSpinner = genderSpinner;
        this.typeSpinner = typeSpinner;
        this.ageInput = userAge;
        this.heightInput = userHeight;
        this.nameInput = userName;
        this.photoFrame = userPhoto;
        this.weightInput = userWeight;
        // The aliases follow the layout order of the subclass's index table: name 3, age 4, gender
        // spinner 6, height 7, weight 8, type spinner 10. So the first to fourth inputs are name,
        // age, height and weight, and the spinners are gender and then type.
        this.firstInput = userName;
        this.secondInput = userAge;
        this.firstSpinner = genderSpinner;
        this.thirdInput = userHeight;
        this.fourthInput = userWeight;
        this.secondSpinner = typeSpinner;
    }

    /**
     * Returns the binding registered for the profile layout id.
     */
    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.d_fragment_profile, root, attachToRoot);
    }
}
