/*
 * Sends the Enter key from a value field to the save method of either a DailyGoalDialog or a
 * WeightDialog, chosen by the kind code given at construction.
 */
package settings.input;

import android.view.KeyEvent;
import android.view.View;

public final class DailyGoalWeightKeyListener implements View.OnKeyListener {

    public final int kind;
    /**
     * onKey casts this to the type that kind selects without checking, so a target of the other
     * type fails with ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // kind 0 confirms a DailyGoalDialog, any other kind a WeightDialog
        if (kind == 0) {
            DailyGoalDialog dailygoaldialog = (DailyGoalDialog) target;
            // Only the Enter key-down triggers a save and is consumed; its key-up and every other
            // key return false, so the field keeps handling typing.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                dailygoaldialog.saveDailyGoal();
                return true;
            }
        } else {
            WeightDialog weightdialog = (WeightDialog) target;
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                weightdialog.saveWeight();
                return true;
            }
        }
        return false;
    }

    public DailyGoalWeightKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
