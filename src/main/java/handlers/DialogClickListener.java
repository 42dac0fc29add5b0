package handlers;

import android.app.Dialog;
import android.view.View;

import com.jalvibex.fasting.fragments.F_StartFragment;

import java.text.MessageFormat;

/**
 * OK of the custom-plan hours picker: the picked fasting hours become the plan's duration, the
 * label and end time follow, and the start button is enabled once there is a duration.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final F_StartFragment fragment;
    public final Dialog dialog;

    public DialogClickListener(int kind, F_StartFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int hours = fragment.hourPicker.getValue();
        fragment.fastingDuration = hours;
        fragment.binding.fastingTimeText.setText(MessageFormat.format("{0} \u2013 {1}", hours, 24 - hours));
        fragment.binding.startFastingButton.setEnabled(hours > 0);
        fragment.showTargetTime(fragment.selectedHour, fragment.selectedMinute);
        dialog.dismiss();
    }
}
