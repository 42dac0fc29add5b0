package app.drinkwater.dialogs;

import androidx.fragment.app.FragmentActivity;

import reminders.DWReminderHoursAdapter;

/** State of the reminder-hours popup: its activity and the adapter of its list. */
public final class ReminderDialogState {
    public final FragmentActivity activity;
    public DWReminderHoursAdapter adapter;

    public ReminderDialogState(FragmentActivity activity) {
        this.activity = activity;
    }
}
