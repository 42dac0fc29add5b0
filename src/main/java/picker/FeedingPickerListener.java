package picker;

import android.widget.NumberPicker;

import com.jalvibex.fasting.fragments.F_StartFragment;

/**
 * Feeding hours picked: the fasting hours are the rest of the day.
 */
public final class FeedingPickerListener implements NumberPicker.OnValueChangeListener {
    public final F_StartFragment fragment;

    public FeedingPickerListener(F_StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        fragment.hourPicker.setValue((24 - newValue) % 24);
    }
}
