package waterdialog;

import androidx.fragment.app.FragmentActivity;

import callbacks.ActionCallback;

/** State of the daily-goal popup: the activity it shows on and the screen that shows the goal. */
public final class DailyGoalInputDialog {
    public final FragmentActivity activity;
    public final ActionCallback callback;

    public DailyGoalInputDialog(FragmentActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
