package picker;

import android.widget.NumberPicker;

import com.jalvibex.fasting.fragments.F_StartFragment;

/**
 * Fasting hours picked: the feeding hours are the rest of the day.
 */
public final class FastingPickerListener implements NumberPicker.OnValueChangeListener {
    public final F_StartFragment fragment;

    public FastingPickerListener(F_StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        fragment.minutePicker.setValue((24 - newValue) % 24);
    }
}
