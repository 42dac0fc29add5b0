/*
 * Robolectric tests that drive the drink-water screens of DrinkWaterActivity end to end and check
 * what they leave behind. Each test seeds keys in the "dw_settings_name" shared preferences,
 * builds the activity, clicks views and then reads back preferences, shown text, dialogs, toasts,
 * posted notifications and the alarms recorded by the shadow AlarmManager. The helpers are meant
 * to be used in one order: open sets the activity field that current needs, and click idles the
 * main looper so work posted by a click runs before the assertions. Receiver tests fire scheduled
 * PendingIntents, send a broadcast, or call onReceive directly.
 */
package com.jalvibex.drink_water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvibex.drink_water.activities.DrinkWaterActivity;
import com.jalvibex.drink_water.fragments.DWHistoryFragment;
import com.jalvibex.drink_water.fragments.DWHomeFragment;
import com.jalvibex.drink_water.fragments.DWSettingsFragment;
import com.jalvibex.drink_water.models.DWHistory;
import com.jalvibex.drink_water.models.DWReminderHour;
import com.jalvibex.drink_water.receivers.DWReminderAlarmReceiver;
import com.jalvibex.drink_water.receivers.DWWaterAlarmReceiver;
import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.prefs.PrefsUtil;
import prefs.Prefs;

/** The drink-water module's jobs, through DrinkWaterActivity's own buttons and the receivers' intents. */
@RunWith(RobolectricTestRunner.class)
public class DrinkWaterTest {

    /**
     * The Robolectric application; the alarm and notification services taken from it are the ones
     * whose shadows record what the code under test schedules and posts.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notes = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Null until open runs; current() dereferences it, so every test that reads the shown fragment
     * must call open first.
     */
    private DrinkWaterActivity activity;

    /**
     * Runs the main looper tasks that fall due within the next 50 ms, so that work posted by
     * clicks, broadcasts and pending intents has finished before anything is asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The same preferences file that PrefsUtil.loadMap is pointed at in the history check, so
     * seeding here and reading there see the same data.
     */
    private SharedPreferences prefs() {
        return ctx.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE);
    }

    /**
     * A null intent lets Robolectric build a default one; the home screen passes in the intent
     * MainActivity started. The cast only holds while the home fragment is the destination shown
     * after start-up.
     */
    private DWHomeFragment open(Intent intent) {
        activity = Robolectric.buildActivity(DrinkWaterActivity.class, intent).setup().visible().get();
        idle();
        return (DWHomeFragment) current();
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen, so after a click
     * that navigates, callers cast the result to the screen they expect.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dw_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The latest dialog may be one shown before this click; a click that opens nothing returns the
     * earlier dialog, which the refusal test uses to prove that no popup appeared.
     */
    private static Dialog click(View view) {
        view.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Armed reminders: hour to trigger time. */
    private Map<Integer, Long> reminders() {
        // A TreeMap keeps the hours ascending, so the keySet lists compared in the window and boot
        // tests come out in order; a second alarm for the same hour overwrites the first.
        Map<Integer, Long> hours = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Reminder alarms are told apart from the midnight alarm by their receiver class;
            // their action is the hour as a decimal string, such as "10".
            if (intent.getComponent().getClassName().equals(DWReminderAlarmReceiver.class.getName())) {
                hours.put(Integer.parseInt(intent.getAction()), alarm.triggerAtTime);
            }
        }
        return hours;
    }

    /**
     * Returns the first scheduled alarm aimed at the given receiver class with exactly this
     * action, or null when none matches.
     */
    private ScheduledAlarm alarmOf(Class<?> receiver, String action) {
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName()) && action.equals(intent.getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * Local time, addDays from today at hour:00:00.000; at(1, 10) is 10:00 tomorrow, and
     * Calendar.add carries a month or year end over correctly.
     */
    private static long at(int addDays, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, addDays);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The hour is armed for tomorrow (tomorrow as of before or after the call, should midnight fall between). */
    private void assertArmedForTomorrow(int hour, long tomorrowBefore) {
        // Unboxing fails with a NullPointerException when the hour is not armed at all, so that
        // case fails the test too.
        long armed = reminders().get(hour);
        assertTrue(armed == tomorrowBefore || armed == at(1, hour));
    }

    /**
     * Writes all 24 hours (hour i, minute 0) as JSON under dw_reminder_hour_key, enabling only the
     * hours listed; storeHours(10, 15) leaves 22 hours disabled, and values outside 0–23 match
     * nothing.
     */
    private void storeHours(int... enabled) {
        List<DWReminderHour> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            final int hour = i;
            hours.add(new DWReminderHour(i, 0, Arrays.stream(enabled).anyMatch(h -> h == hour)));
        }
        prefs().edit().putString("dw_reminder_hour_key", new Gson().toJson(hours)).commit();
    }

    private static RecyclerView laidOut(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView has no child views; 800 by 3000 exact
        // lets getChildAt reach rows as far as the twelfth one used by the popup test.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        return list;
    }

    // ---- the jobs ----

    @Test
    public void homeButtonOpensTheDialWithGoalTotalUnitAndBottle() {
        // Goal 2000, total 500 and bottle type "_300" are seeded so that the goal, the total and
        // the bottle label can be checked once the home screen opens.
        prefs().edit().putInt("dw_daily_goal_key", 2000).putInt("dw_total_water_key", 500)
                .putString("dw_bottle_type_key", "_300").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The credit button starts the drink-water activity; the recorded intent is then replayed
        // through open instead of MainActivity's own launch.
        main.findViewById(R.id.creditButton).performClick();
        DWHomeFragment home = open(shadowOf(main).getNextStartedActivity());

        assertEquals("2000", home.binding.txtGoalWater.getText().toString());
        assertEquals("500", home.binding.txtValue.getText().toString());
        assertEquals("ml", home.binding.txtUnit.getText().toString());
        assertEquals("ml", home.binding.txtWaterTypeUnit.getText().toString());
        assertEquals("300", home.binding.txtWaterType.getText().toString());
        // Fits total / goal × 360: 500 / 2000 × 360 = 90 degrees.
        assertEquals(90f, home.binding.needleRoundView.getDegree(), 0.01f);
    }

    @Test
    public void addWaterAddsTheBottleSizeToTodaysTotalAndHistory() {
        // Two taps at a 300 ml bottle size take the total from 500 to 500 + 300 + 300 = 1100.
        prefs().edit().putInt("dw_total_water_key", 500).putInt("dw_water_size_key", 300).commit();
        DWHomeFragment home = open(null);
        click(home.binding.imgAddWater);
        click(home.binding.imgAddWater);

        assertEquals("1100", home.binding.txtValue.getText().toString());
        assertEquals(1100, prefs().getInt("dw_total_water_key", 0));
        // Same rule as the home check, with the default goal of 2000: 1100 / 2000 × 360 = 198.
        assertEquals(198f, home.binding.needleRoundView.getDegree(), 0.01f);
        HashMap<Long, ArrayList<DWHistory>> history =
                PrefsUtil.loadMap(ctx, "dw_settings_name", "dw_history_hashmap_key", Prefs.MAP_TYPE);
        assertEquals(1, history.size());
        Map.Entry<Long, ArrayList<DWHistory>> day = history.entrySet().iterator().next();
        List<Integer> sizes = new ArrayList<>();
        for (DWHistory glass : day.getValue()) {
            sizes.add(glass.getWaterSize());
            // Every stored glass must sit under the key of its own local midnight, so the key is
            // rebuilt from each entry's date.
            Calendar midnight = Calendar.getInstance();
            midnight.setTimeInMillis(glass.getDate());
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            assertEquals(midnight.getTimeInMillis(), (long) day.getKey());
        }
        // The day's list holds a 0 ml entry ahead of the two 300 ml glasses added by the taps.
        assertEquals(Arrays.asList(0, 300, 300), sizes);
    }

    @Test
    public void bottleInfoShowsOnceThenTheSixBottlesSetSizeAndLabel() {
        DWHomeFragment home = open(null);
        // The first tap shows the info dialog; its "don't show again" button closes it, stores
        // dw_not_show_key and opens the bottle picker.
        Dialog info = click(home.binding.bottleLayout);
        Dialog bottles = click(info.findViewById(R.id.btnDontShowAgain));
        assertFalse(info.isShowing());
        assertTrue(prefs().getBoolean("dw_not_show_key", false));

        // Five fixed rows of 100–500 ml; row i stores (i + 1) × 100, so the third row (i = 2)
        // gives 300 and the label "300".
        int[] rows = {R.id.bottle100Layout, R.id.bottle200Layout, R.id.bottle300Layout, R.id.bottle400Layout, R.id.bottle500Layout};
        for (int i = 0; i < rows.length; i++) {
            // The first pass reuses the picker opened from the info dialog; later passes reopen it
            // from the home screen.
            if (i > 0) {
                bottles = click(home.binding.bottleLayout);
            }
            assertEquals("ml", ((TextView) bottles.findViewById(R.id.txtUnit1)).getText().toString());
            click(bottles.findViewById(rows[i]));
            assertFalse(bottles.isShowing());
            assertEquals((i + 1) * 100, prefs().getInt("dw_water_size_key", 0));
            assertEquals("" + (i + 1) * 100, home.binding.txtWaterType.getText().toString());
        }
        bottles = click(home.binding.bottleLayout);
        // The custom size prompt is an AlertDialog whose custom panel holds the EditText as its
        // first child.
        AlertDialog custom = (AlertDialog) click(bottles.findViewById(R.id.bottleCustomLayout));
        ((EditText) ((ViewGroup) custom.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("350");
        click(custom.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(bottles.isShowing());
        assertEquals(350, prefs().getInt("dw_water_size_key", 0));
        assertEquals("CUSTOM", Prefs.getBottleType(ctx));
        assertEquals("350", home.binding.txtWaterType.getText().toString());
        // With no stored total, one tap at the custom 350 ml size shows 350.
        click(home.binding.imgAddWater);
        assertEquals("350", home.binding.txtValue.getText().toString());
    }

    @Test
    public void reminderPopupListsTheHoursBetweenWakeUpAndBedAndTogglesThem() {
        // With wake-up at 07:30 and bed time at 20:00, the rows run from 08:00 to 19:00, which is
        // 19 − 8 + 1 = 12 hours.
        prefs().edit().putInt("dw_wake_up_time_hour_key", 7).putInt("dw_wake_up_time_minute_key", 30)
                .putInt("dw_bed_time_hour_key", 20).commit();
        DWHomeFragment home = open(null);
        Dialog popup = click(home.binding.btnReminder);
        RecyclerView list = laidOut(popup);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("08:00", ((TextView) list.getChildAt(0).findViewById(R.id.txtHour)).getText().toString());
        assertEquals("19:00", ((TextView) list.getChildAt(11).findViewById(R.id.txtHour)).getText().toString());
        // Before any toggle, 08:00 is not armed and 09:00 is; each row click flips both the stored
        // flag and the alarm.
        assertFalse(reminders().containsKey(8));
        assertTrue(reminders().containsKey(9));

        click(list.getChildAt(0));
        click(list.getChildAt(1));
        assertTrue(reminders().containsKey(8));
        assertFalse(reminders().containsKey(9));
        assertTrue(Prefs.getReminderHours(ctx).get(8).isEnable());
        assertFalse(Prefs.getReminderHours(ctx).get(9).isEnable());
        // Toggling rewrites single entries; the stored list keeps all 24 hours.
        assertEquals(24, Prefs.getReminderHours(ctx).size());
        click(list.getChildAt(1));
        assertTrue(reminders().containsKey(9));
        assertTrue(Prefs.getReminderHours(ctx).get(9).isEnable());

        // The popup's own reminder button closes it.
        click(popup.findViewById(R.id.btnReminder));
        assertFalse(popup.isShowing());
    }

    @Test
    public void historyShowsThePickedDaysGlassesAndTotal() {
        Calendar day = Calendar.getInstance();
        // The seeded key must be exactly local midnight, so the milliseconds that
        // Calendar.getInstance carries over from now are cleared on the next line.
        day.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        HashMap<Long, ArrayList<DWHistory>> history = new HashMap<>();
        // Three entries on that day: a 0 ml one and a 250 ml one at 09:00, and a 500 ml one at
        // 14:00.
        history.put(day.getTimeInMillis(), new ArrayList<>(Arrays.asList(new DWHistory(day.getTimeInMillis() + 3_600_000L * 9, 0, "ml"),
                new DWHistory(day.getTimeInMillis() + 3_600_000L * 9, 250, "ml"), new DWHistory(day.getTimeInMillis() + 3_600_000L * 14, 500, "ml"))));
        prefs().edit().putString("dw_history_hashmap_key", new Gson().toJson(history)).commit();
        DWHomeFragment home = open(null);
        click(home.binding.historyLayout);
        DWHistoryFragment screen = (DWHistoryFragment) current();

        DatePickerDialog picker = (DatePickerDialog) click(screen.binding.dateText);
        picker.updateDate(2024, Calendar.MARCH, 5);
        click(picker.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("05/03/2024", screen.binding.dateText.getText().toString());
        // The 0 ml entry is neither counted nor listed: the total is 250 + 500 = 750 over 2
        // glasses, and the list has two rows.
        assertEquals(ctx.getString(R.string.dw_history_summary, 750, "ml", 2), screen.binding.summaryText.getText().toString());
        assertEquals(2, screen.binding.glassList.getChildCount());
        assertEquals(ctx.getString(R.string.dw_history_glass, "09:00", 250, "ml"), ((TextView) screen.binding.glassList.getChildAt(0)).getText().toString());
        assertEquals(ctx.getString(R.string.dw_history_glass, "14:00", 500, "ml"), ((TextView) screen.binding.glassList.getChildAt(1)).getText().toString());
    }

    @Test
    public void settingsStoreTheGoalUnitAndBothSwitches() {
        // With no settings seeded, the screen shows a 2000 goal, ml, 08:00 wake-up and 22:00 bed
        // time.
        DWHomeFragment home = open(null);
        click(home.binding.settingsLayout);
        DWSettingsFragment settings = (DWSettingsFragment) current();
        assertEquals("2000", settings.binding.txtDailyGoal.getText().toString());
        assertTrue(settings.binding.rbtnMl.isChecked());
        assertEquals("08:00", settings.binding.txtWakeUpTime.getText().toString());
        assertEquals("22:00", settings.binding.txtBedTime.getText().toString());

        Dialog goal = click(settings.binding.dailyGoalLayout);
        ((EditText) goal.findViewById(R.id.txtValue)).setText("3000");
        click(goal.findViewById(R.id.btnOk));
        assertFalse(goal.isShowing());
        assertEquals(3000, Prefs.getDailyGoal(ctx));
        assertEquals("3000", settings.binding.txtDailyGoal.getText().toString());

        // The kg radio button stores "kg" as the unit on click.
        click(settings.binding.rbtnKg);
        assertEquals("kg", Prefs.getUnit(ctx));

        // Each switch row flips its stored flag and swaps the image; a second click on the alert
        // row turns it back on.
        click(settings.binding.switchReminderAlertLayout);
        click(settings.binding.switchFurtherReminderLayout);
        assertFalse(prefs().getBoolean("dw_reminder_alert_key", true));
        assertFalse(prefs().getBoolean("dw_further_reminder_key", true));
        assertSwitch(R.drawable.dw_switch_button_deactive, settings.binding.imgReminderAlert);
        assertSwitch(R.drawable.dw_switch_button_deactive, settings.binding.imgFurtherReminder);
        click(settings.binding.switchReminderAlertLayout);
        assertTrue(prefs().getBoolean("dw_reminder_alert_key", false));
        assertSwitch(R.drawable.dw_switch_button_active, settings.binding.imgReminderAlert);
    }

    private static void assertSwitch(int drawable, ImageView image) {
        // Robolectric's drawable shadow records the resource the drawable was inflated from, so
        // the check compares resource ids instead of pixels.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** Hours entering the window are armed (never in the past: a past hour goes to tomorrow), leaving ones cancelled. */
    @Test
    public void wakeUpAndBedTimeArmTheHoursEnteringTheWindowAndCancelTheOnesLeaving() {
        // Wake-up 23 and bed time 0 are the starting window, before the pickers change it.
        prefs().edit().putInt("dw_wake_up_time_hour_key", 23).putInt("dw_bed_time_hour_key", 0).commit();
        DWHomeFragment home = open(null);
        click(home.binding.settingsLayout);
        DWSettingsFragment settings = (DWSettingsFragment) current();
        // Taken before the pickers run, so every armed time must lie after it.
        long now = System.currentTimeMillis();

        TimePickerDialog time = (TimePickerDialog) click(settings.binding.wakeUpTimeLayout);
        time.updateTime(0, 30);
        click(time.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("00:30", settings.binding.txtWakeUpTime.getText().toString());
        time = (TimePickerDialog) click(settings.binding.bedTimeLayout);
        time.updateTime(23, 30);
        click(time.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("23:30", settings.binding.txtBedTime.getText().toString());
        Map<Integer, Long> armed = reminders();
        assertEquals(24, armed.size());
        for (Map.Entry<Integer, Long> hour : armed.entrySet()) {
            long when = hour.getValue();
            // Each hour must be armed after now and at most one day and one hour ahead; an hour
            // already past today is pushed to tomorrow rather than firing at once.
            assertTrue("hour " + hour.getKey() + " fires at once", when > now && when <= now + 25 * 3_600_000L);
        }

        time = (TimePickerDialog) click(settings.binding.wakeUpTimeLayout);
        time.updateTime(6, 0);
        click(time.getButton(Dialog.BUTTON_POSITIVE));
        time = (TimePickerDialog) click(settings.binding.bedTimeLayout);
        time.updateTime(21, 0);
        click(time.getButton(Dialog.BUTTON_POSITIVE));
        // After narrowing the window to 06:00–21:00, hours 1–6 and 21–22 are no longer armed,
        // while 0, 23 and 7–20 remain.
        assertEquals(Arrays.asList(0, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23), new ArrayList<>(reminders().keySet()));
        assertEquals(6, prefs().getInt("dw_wake_up_time_hour_key", -1));
        assertEquals(21, prefs().getInt("dw_bed_time_hour_key", -1));
    }

    @Test
    public void anHoursReminderPostsTheNotificationAndRearmsForTheNextDay() throws Exception {
        open(null);
        // Found among the alarms armed at start-up with default settings; the expected time is
        // taken before the send.
        ScheduledAlarm ten = alarmOf(DWReminderAlarmReceiver.class, "10");
        long tomorrow = at(1, 10);
        // Firing the PendingIntent runs the reminder receiver as the alarm would.
        ten.operation.send();
        idle();

        // The reminder is posted under id 9015 on channel "7020", with a full-screen intent that
        // opens DrinkWaterActivity.
        Notification note = shadowOf(notes).getNotification(9015);
        assertNotNull(note);
        assertEquals("7020", note.getChannelId());
        assertEquals(DrinkWaterActivity.class.getName(),
                shadowOf(note.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        assertArmedForTomorrow(10, tomorrow);
    }

    @Test
    public void midnightResetsTheTotalAndArmsTheNextMidnight() throws Exception {
        open(null);
        // Written after open, so the reset seen below can only come from the midnight alarm
        // firing.
        prefs().edit().putInt("dw_total_water_key", 900).commit();
        ScheduledAlarm midnight = alarmOf(DWWaterAlarmReceiver.class, "dw_change_date_action");
        midnight.operation.send();
        idle();

        assertEquals(0, prefs().getInt("dw_total_water_key", -1));
        Calendar again = Calendar.getInstance();
        // The receiver replaces the midnight alarm, and alarmOf finds the new one; it must be
        // 00:00 and still in the future.
        again.setTimeInMillis(alarmOf(DWWaterAlarmReceiver.class, "dw_change_date_action").triggerAtTime);
        assertEquals(0, again.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, again.get(Calendar.MINUTE));
        assertTrue(again.getTimeInMillis() > System.currentTimeMillis());
    }

    @Test
    public void bootRearmsTheEnabledHoursAndMidnight() {
        // The activity is never opened here, so every alarm checked below comes from the boot
        // broadcast alone.
        storeHours(10, 15);
        ctx.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        // Only the enabled hours 10 and 15 are armed, along with the midnight alarm.
        assertEquals(Arrays.asList(10, 15), new ArrayList<>(reminders().keySet()));
        assertNotNull(alarmOf(DWWaterAlarmReceiver.class, "dw_change_date_action"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void reminderNotifiesOnlyWithAlertsOnAndTheGoalUnmetOrFurtherRemindersOn() {
        // Called directly rather than through a PendingIntent, so each case runs with the
        // preferences written just before it.
        DWReminderAlarmReceiver receiver = new DWReminderAlarmReceiver();
        Intent fourteen = new Intent(ctx, DWReminderAlarmReceiver.class).setAction("14");
        // With alerts off, nothing is posted, yet the hour is still armed again for tomorrow.
        prefs().edit().putBoolean("dw_reminder_alert_key", false).commit();
        long tomorrow = at(1, 14);
        receiver.onReceive(ctx, fourteen);
        assertNull(shadowOf(notes).getNotification(9015));
        assertArmedForTomorrow(14, tomorrow);

        // A total of 2000 reaches the default goal of 2000, so with further reminders off nothing
        // is posted.
        prefs().edit().putBoolean("dw_reminder_alert_key", true).putInt("dw_total_water_key", 2000)
                .putBoolean("dw_further_reminder_key", false).commit();
        receiver.onReceive(ctx, fourteen);
        assertNull(shadowOf(notes).getNotification(9015));

        // Further reminders on: a notification is posted even though the goal is met.
        prefs().edit().putBoolean("dw_further_reminder_key", true).commit();
        receiver.onReceive(ctx, fourteen);
        assertNotNull(shadowOf(notes).getNotification(9015));
    }

    @Test
    public void reminderPopupRefusesAnUnsetOrCrossedWakeUpAndBedTime() {
        DWHomeFragment home = open(null);
        // Each row is wake-up hour, wake-up minute and bed hour. A 00:00 wake-up counts as unset,
        // bed hour 0 counts as unset, and a 23:00 wake-up after a 22:00 bed time is refused as
        // crossed.
        int[][] wrong = {{0, 0, 22}, {8, 0, 0}, {23, 0, 22}};
        int[] toasts = {R.string.dw_wake_up_must_be_added, R.string.dw_bed_time_must_be_added, R.string.dw_wake_up_time_must_be_smaller};
        for (int i = 0; i < wrong.length; i++) {
            prefs().edit().putInt("dw_wake_up_time_hour_key", wrong[i][0]).putInt("dw_wake_up_time_minute_key", wrong[i][1])
                    .putInt("dw_bed_time_hour_key", wrong[i][2]).commit();
            Dialog before = ShadowDialog.getLatestDialog();
            // The same dialog object before and after the click means no popup opened.
            assertTrue(before == click(home.binding.btnReminder));
            assertEquals(ctx.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void dailyGoalRefusesBlankAndOutOfRangeValues() {
        DWHomeFragment home = open(null);
        click(home.binding.settingsLayout);
        DWSettingsFragment settings = (DWSettingsFragment) current();
        Dialog goal = click(settings.binding.dailyGoalLayout);
        // The goal dialog shows its accepted range, 500 to 10000 ml.
        assertEquals("(500-10000) ml", ((TextView) goal.findViewById(R.id.txtMinMaxUnit)).getText().toString());
        EditText value = goal.findViewById(R.id.txtValue);
        String[] typed = {"", "0", "300", "20000"};
        // Blank and "0" both give the blank message, "300" gives the below-500 message, and
        // "20000" also ends in the blank message.
        String[] toasts = {ctx.getString(R.string.dw_value_cant_be_blank), ctx.getString(R.string.dw_value_cant_be_blank),
                ctx.getString(R.string.dw_value_cant_be_lower_than, 500), ctx.getString(R.string.dw_value_cant_be_blank)};
        for (int i = 0; i < typed.length; i++) {
            value.setText(typed[i]);
            click(goal.findViewById(R.id.btnOk));
            // The typed text is the assertion message, so a failure names the input that broke.
            assertEquals(typed[i], toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(goal.isShowing());
        }
        // Refused values change nothing: the goal stays at the default 2000.
        assertEquals(2000, Prefs.getDailyGoal(ctx));
        // The field judges the text an edit makes: "2500" wholly replaced by "7", then "000" typed.
        value.setText("2500");
        value.getText().replace(0, 4, "7");
        value.getText().append("000");
        assertEquals("7000", value.getText().toString());
        // 500, the lower bound itself, is accepted and stored.
        value.setText("500");
        click(goal.findViewById(R.id.btnOk));
        assertEquals(500, Prefs.getDailyGoal(ctx));
    }

    @Test
    public void bottleInfoTapGoesOnWithoutSilencingItAndABlankCustomSizeKeepsTheBottle() {
        DWHomeFragment home = open(null);
        Dialog info = click(home.binding.bottleLayout);
        // Tapping the info dialog's body also goes on to the bottle picker, but it leaves
        // dw_not_show_key unset.
        Dialog bottles = click(info.findViewById(R.id.rootLayout));
        assertFalse(info.isShowing());
        assertNotNull(bottles.findViewById(R.id.bottle100Layout));
        assertFalse(prefs().getBoolean("dw_not_show_key", false));

        AlertDialog custom = (AlertDialog) click(bottles.findViewById(R.id.bottleCustomLayout));
        ((EditText) ((ViewGroup) custom.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("");
        // An empty custom size keeps the default "_200" bottle and its 200 label.
        click(custom.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("_200", Prefs.getBottleType(ctx));
        assertEquals("200", home.binding.txtWaterType.getText().toString());

        // Because the flag was never set, the next tap shows the info dialog again.
        Dialog again = click(home.binding.bottleLayout);
        assertNotNull(again.findViewById(R.id.btnDontShowAgain));
    }
}
