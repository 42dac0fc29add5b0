package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile form layout. It exposes nine views, and the subclass supplies them
 * from its mapped array.
 */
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
        // Zero, because this binding observes no local fields. This value is what goes to super as
        // the third argument.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is the positional contract that ProfileFormBindingImpl follows when it
     * passes the array entries.
     */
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
    }
}
