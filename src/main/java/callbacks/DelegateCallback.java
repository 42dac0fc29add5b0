package callbacks;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_ProfileFragment;
import com.velviza.fasting.kozalakug.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

import handlers.FragmentCallback;
import repository.UserRepository;
import userdao.User;

/**
 * Merged callback family. As an observer of the user list, kind 12 saves the profile form of
 * D_ProfileFragment over the stored profile (once per save tap). Kind 16 is the step-counter
 * settings' FragmentCallback.
 */
public final class DelegateCallback extends FragmentCallback implements Observer<List<User>> {
    /** Spinner positions of R.array.gender and R.array.type, as stored in user_table. */
    public static final String[] GENDERS = {"Male", "Female"};
    public static final String[] ACTIVITY_LEVELS = {"Sedentary", "Light", "Moderate", "Active", "Very Active", "Extra Active"};

    public DelegateCallback(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public void onChanged(List<User> users) {
        D_ProfileFragment fragment = (D_ProfileFragment) target;
        // Saving changes the list again; this callback only answers the tap that added it.
        fragment.viewModel.allItems.removeObserver(this);
        if (users.isEmpty()) {
            return;
        }
        byte[] image = users.get(0).image;
        if (fragment.photo != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            fragment.photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            image = out.toByteArray();
        }
        final User user;
        try {
            user = new User(fragment.binding.nameInput.getText().toString(),
                    Integer.parseInt(fragment.binding.ageInput.getText().toString()),
                    GENDERS[fragment.binding.genderSpinner.getSelectedItemPosition()],
                    Integer.parseInt(fragment.binding.heightInput.getText().toString()),
                    Integer.parseInt(fragment.binding.weightInput.getText().toString()),
                    ACTIVITY_LEVELS[fragment.binding.typeSpinner.getSelectedItemPosition()],
                    image);
        } catch (NumberFormatException notWholeNumber) {
            // Text such as "12.5" or a number beyond the int range: nothing is saved.
            fragment.activity.showMessage(fragment.getString(R.string.please_enter_whole_numbers));
            return;
        }
        user.id = users.get(0).id;
        final UserRepository repository = fragment.viewModel.repository;
        repository.executor.execute(() -> repository.userDao.update(user));
    }
}
