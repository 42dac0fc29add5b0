package dwsettings;

import com.jalvibex.drink_water.models.DWReminderHour;

import java.util.List;

import app.drinkwater.dialogs.ReminderDialogState;
import itemclick.ItemClickCallback;

/**
 * Row clicks of the reminder-hours popup: owner holds the popup's adapter and activity, hourList all
 * 24 stored hours, which are saved whole after a row is turned on or off.
 */
public final class ReminderHourClickHandler implements ItemClickCallback {
    public final ReminderDialogState owner;
    public final List<DWReminderHour> hourList;

    public ReminderHourClickHandler(ReminderDialogState owner, List<DWReminderHour> hourList) {
        this.owner = owner;
        this.hourList = hourList;
    }
}
