/*
 * Robolectric tests for the step counter: the home screen, play and pause, the day and all-time
 * history charts, settings and their ranges, the aerobic-capacity calculator, and the midnight
 * alarm. setUp registers a fake accelerometer and zeroes the service's static counters. open()
 * creates StepCounterService directly and registers its binder, so the screen's bind reaches that
 * same instance. walk() then feeds it sensor samples. Results are read back from the
 * "sc_settings_name" preferences, from the Gson-encoded history map stored there, and from the
 * service's foreground notification, the alarm manager and the content resolver.
 */
package com.jalvibex.step_counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.jalvibex.step_counter.activities.StepCounterActivity;
import com.jalvibex.step_counter.receivers.StepCounterAlarmReceiver;
import com.jalvibex.step_counter.services.StepCounterService;
import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import stephistory.StepRecord;
import types.GsonTypes;

/** The step counter's jobs, from StepCounterActivity, the counting service and the alarm receiver. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {

    /**
     * Fresh application for each test; its preferences file and system services are the ones the
     * module uses.
     */
    private Application app;
    /**
     * The module's settings file; tests seed it before open() so the screens load the seeded
     * values.
     */
    private SharedPreferences prefs;
    private SensorManager sensors;
    /**
     * The instance whose binder the activity receives; tests read its running flag and listeners
     * directly.
     */
    private StepCounterService service;
    private StepCounterActivity activity;
    /**
     * Kept so the first screen can be destroyed while the service lives on.
     */
    private ActivityController<StepCounterActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("sc_settings_name", Context.MODE_PRIVATE);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without this, getDefaultSensor would find no accelerometer for walk() to send events
        // from.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Static fields outlive test instances in the same JVM, so the counts are reset here.
        StepCounterService.totalSteps = 0;
        StepCounterService.sampleCount = 0;
    }

    /** Creates the service as the system would for the screen's start and bind, then the screen. */
    private StepCounterActivity open(Intent intent) {
        // create() runs the service's onCreate before any screen asks for it.
        service = Robolectric.buildService(StepCounterService.class).create().get();
        // Any bindService call for this component now connects to the service built just above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, StepCounterService.class), service.onBind(new Intent()));
        // The given intent is used so a test can open the screen exactly as MainActivity launched
        // it.
        controller = Robolectric.buildActivity(StepCounterActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    private StepCounterActivity open() {
        return open(new Intent(app, StepCounterActivity.class));
    }

    private static void idle() {
        // Unlike a plain idle, this also advances the clock 10 ms, so briefly delayed posts run as
        // well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        // Searches the whole activity, unlike the fasting tests' fragment-scoped lookup.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    /** Accelerometer samples at rest (9.81 on z) with a step-shaped peak every 4th sample. */
    private void walk(int samples) {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < samples; i++) {
            // Samples 3, 7, 11 and so on carry the peak, so 200 samples hold 50 peaks.
            float z = i % 4 == 3 ? 11.3f : 9.81f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{0f, 0f, z}).setTimestamp(i).build());
        }
    }

    private View notificationView() {
        // The last notification passed to startForeground; its RemoteViews are inflated so their
        // texts can be read.
        Notification n = shadowOf(service).getLastForegroundNotification();
        return n.contentView.apply(app, new FrameLayout(app));
    }

    private static long midnight(Calendar c) {
        // Changes c itself: clearing the time fields leaves the start of that day in the default
        // time zone.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // month takes Calendar's zero-based constants, such as Calendar.MARCH.
        c.set(year, month, day);
        return midnight(c);
    }

    private HashMap<Long, ArrayList<StepRecord>> history() {
        // The history maps a day's start in milliseconds to that day's sessions; a missing key
        // reads as an empty map.
        return new Gson().fromJson(prefs.getString("history_hashmap_key", "{}"), GsonTypes.TYPE);
    }

    private void saveHistory(HashMap<Long, ArrayList<StepRecord>> map) {
        // commit() writes synchronously, so a screen opened next reads the new history.
        prefs.edit().putString("history_hashmap_key", new Gson().toJson(map)).commit();
    }

    private static Dialog popup() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types value into the open popup and presses its OK button. */
    private static void enter(String value) {
        // The newest dialog is the popup that the previous click opened.
        Dialog d = popup();
        ((EditText) d.findViewById(R.id.txtValue)).setText(value);
        d.findViewById(R.id.btnOk).performClick();
        idle();
    }

    @Test
    public void homeShowsTotalsAndPlayCountsPausesAndResumesSessions() {
        // Seeds a goal of 8000, 100 steps, 50 cm per step and 80 kg, which the home screen must
        // show.
        prefs.edit().putInt("sc_daily_goal_key", 8000).putInt("sc_total_steps_key", 100)
                .putInt("sc_step_distance_key", 50).putFloat("sc_weight_key", 80f).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.moreButton).performClick();
        // MainActivity's more button launches the module; the recorded intent is then used to open
        // it.
        Intent moduleIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(StepCounterActivity.class.getName(), moduleIntent.getComponent().getClassName());
        open(moduleIntent);
        assertEquals(R.id.nav_sc_home, destination());
        assertEquals("8000", text(R.id.txtDailyGoalSteps));
        assertEquals("100", text(R.id.txtTotalSteps));
        // 100 steps × 50 cm / 100 gives "50.00".
        assertEquals("50.00", text(R.id.txtTotalDistance));
        assertEquals("2.83", text(R.id.txtTotalBurned));

        // Days taken before and after the session bracket it, so the history key check still
        // passes if midnight falls in between.
        long before = midnight(Calendar.getInstance());
        click(R.id.playLayout);
        Intent started = shadowOf(app).getNextStartedService();
        // The action is the package name with the suffix appended directly, with no dot between
        // them.
        assertEquals(app.getPackageName() + "SC_ACTION_START_FOREGROUND_SERVICE", started.getAction());
        // Pressing play both starts the service and binds to it.
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(service.isRunning);
        walk(200);
        int steps = prefs.getInt("sc_total_steps_key", 0);
        // The count comes from the service's detection, so only a lower bound is asserted.
        assertTrue("steps counted: " + steps, steps > 120);
        assertEquals(String.valueOf(steps), text(R.id.txtTotalSteps));
        // Distance follows steps × step distance / 100 with two decimals in an English locale, so
        // 130 steps would read "65.00".
        assertEquals(String.format(java.util.Locale.ENGLISH, "%.2f", steps * 50 / 100f), text(R.id.txtTotalDistance));
        assertEquals(app.getString(R.string.sc_steps_walked_today, steps + "/8000"),
                ((TextView) notificationView().findViewById(R.id.txtStepsWalked)).getText().toString());

        // Pausing stores the session under the current day's key.
        click(R.id.playLayout);
        long after = midnight(Calendar.getInstance());
        assertFalse(service.isRunning);
        HashMap<Long, ArrayList<StepRecord>> saved = history();
        assertEquals(1, saved.size());
        long key = saved.keySet().iterator().next();
        assertTrue(key == before || key == after);
        List<StepRecord> today = saved.get(key);
        // The day's last record holds the total reached when the session was paused.
        assertEquals(steps, today.get(today.size() - 1).steps);
        walk(40);
        // Samples sent while paused must not change the stored total.
        assertEquals(steps, prefs.getInt("sc_total_steps_key", 0));

        click(R.id.playLayout);
        assertTrue(service.isRunning);
        walk(200);
        // Resuming counts on from the paused total instead of restarting from zero.
        assertTrue(prefs.getInt("sc_total_steps_key", 0) > steps + 20);

        // While the service counts on, the screen is listed once per view and leaves when closed;
        // opened again, it shows pause.
        click(R.id.settingsLayout);
        // Returning from settings to home must still leave only one step listener registered.
        activity.navController.navigateUp();
        idle();
        assertEquals(1, service.stepDetectListeners.size());
        // Destroying the screen must remove its listener while the service keeps running.
        controller.destroy();
        assertTrue(service.stepDetectListeners.isEmpty());
        // Built again without an intent, the screen must show the pause icon, since the service is
        // still counting.
        activity = Robolectric.buildActivity(StepCounterActivity.class).setup().get();
        idle();
        assertEquals(R.drawable.sc_button_pause_step_counter,
                shadowOf(((ImageView) activity.findViewById(R.id.imgPlay)).getDrawable()).getCreatedFromResId());
        // Restarted by the system after being killed, the service gets no intent.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }

    @Test
    public void historyOpensDayChartForPickedDateSavesItAndOpensAllTimeChart() {
        HashMap<Long, ArrayList<StepRecord>> map = new HashMap<>();
        // March 5 holds three sessions; the first is zero-length with zero steps.
        long march5 = day(2024, Calendar.MARCH, 5);
        ArrayList<StepRecord> sessions = new ArrayList<>();
        sessions.add(new StepRecord(march5 + 8 * 3600000L, march5 + 8 * 3600000L, 0, 0L));
        sessions.add(new StepRecord(march5 + 8 * 3600000L, march5 + 9 * 3600000L, 1200, 3600000L));
        sessions.add(new StepRecord(march5 + 17 * 3600000L, march5 + 18 * 3600000L, 3400, 7200000L));
        map.put(march5, sessions);
        ArrayList<StepRecord> other = new ArrayList<>();
        // 30 hours after March 5 starts is March 6 at 06:00, stored under the March 6 key.
        other.add(new StepRecord(march5 + 30 * 3600000L, march5 + 31 * 3600000L, 500, 3600000L));
        map.put(day(2024, Calendar.MARCH, 6), other);
        saveHistory(map);
        open();

        click(R.id.statisticsLayout);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with the default selection opens the day chart.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.nav_sc_history_day, destination());

        click(R.id.btnDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The date button shows the picked date as day/month/year.
        assertEquals("05/03/2024", text(R.id.btnDate));
        List<Entry> points = ((LineChart) activity.findViewById(R.id.chart1)).getData().getDataSets().get(0).entries;
        // One point per session of the picked day, in stored order, so points 1 and 2 carry 1200
        // and 3400 steps.
        assertEquals(3, points.size());
        assertEquals(1200f, points.get(1).getY(), 0f);
        assertEquals(3400f, points.get(2).getY(), 0f);

        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        click(R.id.btnSaveChart);
        // Without storage permission, saving inserts nothing into the media store.
        assertTrue(resolver.getInsertStatements().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.btnSaveChart);
        ContentValues image = resolver.getInsertStatements().get(0).getContentValues();
        // With permission, the image is inserted under a name built from the shown date with
        // underscores.
        assertEquals("Step_Counter_05_03_2024.png", image.getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        activity.navController.navigateUp();
        idle();
        click(R.id.statisticsLayout);
        chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Checking list item 1 before confirming selects the all-time chart.
        chooser.getListView().setItemChecked(1, true);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.nav_sc_history_all, destination());
        points = ((LineChart) activity.findViewById(R.id.chart1)).getData().getDataSets().get(0).entries;
        // One point per stored day: March 5's point is 3400, its last and largest session, not the
        // sum of 4600; March 6's point is 500.
        assertEquals(2, points.size());
        assertEquals(3400f, points.get(0).getY(), 0f);
        assertEquals(500f, points.get(1).getY(), 0f);
    }

    @Test
    public void settingsShowStoredValuesSaveNewOnesAndHomeUsesThem() {
        // Seeds every setting so the settings screen can be checked field by field.
        prefs.edit().putInt("sc_daily_goal_key", 12000).putInt("sc_min_step_threshold_key", 7)
                .putInt("sc_step_distance_key", 45).putFloat("sc_weight_key", 82.5f).putInt("sc_height_key", 180)
                .putInt("sc_age_key", 33).putString("sc_sex_key", "Female").putInt("sc_total_steps_key", 1000).commit();
        open();
        click(R.id.settingsLayout);
        assertEquals(R.id.nav_sc_settings, destination());
        assertEquals("12000", text(R.id.txtDailyGoal));
        assertEquals("7", text(R.id.txtMinStepThreshold));
        // Step distance and height get a " cm" suffix and weight a " kg" suffix.
        assertEquals("45 cm", text(R.id.txtStepDistance));
        assertEquals("82.5 kg", text(R.id.txtWeight));
        assertEquals("180 cm", text(R.id.txtHeight));
        assertEquals("33", text(R.id.txtAge));
        assertTrue(((RadioButton) activity.findViewById(R.id.rbtnFemale)).isChecked());

        // Each row: layout to tap, value typed, text field, expected shown text, and the
        // preference key, or null for weight.
        Object[][] rows = {
                {R.id.dailyGoalLayout, "9000", R.id.txtDailyGoal, "9000", "sc_daily_goal_key"},
                {R.id.minStepThresholdLayout, "3", R.id.txtMinStepThreshold, "3", "sc_min_step_threshold_key"},
                {R.id.stepDistanceLayout, "60", R.id.txtStepDistance, "60 cm", "sc_step_distance_key"},
                {R.id.heightLayout, "170", R.id.txtHeight, "170 cm", "sc_height_key"},
                {R.id.ageLayout, "50", R.id.txtAge, "50", "sc_age_key"},
                {R.id.weightLayout, "75", R.id.txtWeight, "75.0 kg", null}};
        for (Object[] row : rows) {
            click((Integer) row[0]);
            enter((String) row[1]);
            assertFalse(popup().isShowing());
            assertEquals(row[3], text((Integer) row[2]));
            // Weight is stored as a float, so it is checked through getBodyWeight after the loop
            // instead.
            if (row[4] != null) {
                assertEquals(Integer.parseInt((String) row[1]), prefs.getInt((String) row[4], 0));
            }
        }
        assertEquals(75f, GsonTypes.getBodyWeight(app), 0f);
        activity.findViewById(R.id.rbtnMale).performClick();
        // The sex choice is saved as soon as the radio button is clicked, without any OK button.
        assertEquals("Male", prefs.getString("sc_sex_key", ""));

        activity.navController.navigateUp();
        idle();
        assertEquals("9000", text(R.id.txtDailyGoalSteps));
        // 1000 steps × 60 cm / 100 gives "600.00" on the home screen.
        assertEquals("600.00", text(R.id.txtTotalDistance));
        assertEquals("31.86", text(R.id.txtTotalBurned));
    }

    @Test
    public void settingsPopupsRejectValuesOutsideTheirRangesAndCloseOnOutsideTap() {
        open();
        click(R.id.settingsLayout);
        // The blank message is also shown when a typed value is cut off by the field's limit.
        String blank = app.getString(R.string.sc_value_can_not_be_blank);
        // row, value below the range (or the toast's bound), lowest and highest accepted, a value above
        Object[][] kinds = {
                {R.id.dailyGoalLayout, "99", 100, "100", "500000", "500001"},
                {R.id.minStepThresholdLayout, "0", null, "1", "100", "101"},
                {R.id.stepDistanceLayout, "9", 10, "10", "200", "201"},
                {R.id.heightLayout, "49", 50, "50", "300", "301"},
                {R.id.ageLayout, "4", 5, "5", "150", "151"}};
        for (Object[] kind : kinds) {
            click((Integer) kind[0]);
            enter((String) kind[1]);
            // For the minimum step threshold, entering 0 gives the blank message instead of a
            // lower-than message.
            assertEquals(kind[2] == null ? blank : app.getString(R.string.sc_value_can_not_be_lower_than, kind[2]),
                    ShadowToast.getTextOfLatestToast());
            // the field refuses digits that take it past the range, so nothing is left to save
            enter((String) kind[5]);
            assertEquals(blank, ShadowToast.getTextOfLatestToast());
            // A rejected value leaves the popup open.
            assertTrue(popup().isShowing());
            // Tapping the popup's root layout closes it without saving.
            popup().findViewById(R.id.rootLayout).performClick();
            idle();
            assertFalse(popup().isShowing());
            // Columns 3 and 4 hold the lowest and highest accepted values; each must close the
            // popup.
            for (int i = 3; i <= 4; i++) {
                click((Integer) kind[0]);
                enter((String) kind[i]);
                assertFalse(popup().isShowing());
            }
        }
        // Weight accepts decimals, with bounds of 20 and 200; it is the only one of these fields
        // whose above-range value shows a greater-than message.
        click(R.id.weightLayout);
        enter("19.9");
        assertEquals(app.getString(R.string.sc_value_can_not_be_lower_than, 20), ShadowToast.getTextOfLatestToast());
        enter("200.1");
        assertEquals(app.getString(R.string.sc_value_can_not_be_greater_than, 200), ShadowToast.getTextOfLatestToast());
        enter("");
        assertEquals(blank, ShadowToast.getTextOfLatestToast());
        popup().findViewById(R.id.rootLayout).performClick();
        idle();
        assertFalse(popup().isShowing());
        // None of the rejected weights was saved, so getBodyWeight still reads 70.
        assertEquals(70f, GsonTypes.getBodyWeight(app), 0f);
    }

    @Test
    public void calculatorRatesAerobicCapacityFromWeightAgeSexWalkTimeAndHeartRate() {
        // Seeds male and age 40 so the test can show that the calculator's own entries override
        // them.
        prefs.edit().putString("sc_sex_key", "Male").putInt("sc_age_key", 40).commit();
        open();
        click(R.id.settingsLayout);
        click(R.id.txtCalculator);
        assertEquals(R.id.nav_sc_calculator, destination());
        click(R.id.weightLayout);
        // The weight popup starts from the current body weight with two decimals.
        assertEquals("70.00", ((EditText) popup().findViewById(R.id.txtValue)).getText().toString());
        enter("70");
        click(R.id.ageLayout);
        enter("55");
        assertEquals("55", text(R.id.txtAge));
        activity.findViewById(R.id.rbtnFemale).performClick();
        ((EditText) activity.findViewById(R.id.txtWalkTime)).setText("16");
        ((EditText) activity.findViewById(R.id.txtHeartRate)).setText("120");
        // 132.853 - 0.0769 * 154.32 lb - 0.3877 * 55 - 3.2649 * 16 - 0.1565 * 120 = 28.64: the
        // female 50-59 band's "fair" (26.8 to 29.3)
        click(R.id.btnCalculate);
        // The result is not shown immediately after the click; it appears only once the clock has
        // moved forward 100 ms.
        assertEquals("", text(R.id.txtResult));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.sc_your_aerobic_capacity, app.getString(R.string.sc_fair)),
                text(R.id.txtResult));
    }

    @Test
    public void midnightAlarmResetsTheDayBootReArmsItAndTheNotificationOpensTheModule() {
        // The seeded 300 steps show that the alarm resets an already non-zero day.
        prefs.edit().putInt("sc_total_steps_key", 300).commit();
        // Taken before opening, so assertNextMidnight accepts this day or the next if midnight
        // passes during the test.
        long before = tomorrow();
        open();
        click(R.id.playLayout);
        walk(100);
        assertTrue(prefs.getInt("sc_total_steps_key", 0) > 300);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Starting the service schedules a wakeup alarm on the wall clock for the next midnight.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertNextMidnight(alarm.getTriggerAtMs(), before);
        alarms.fireAlarm(alarm);
        idle();
        // Firing the alarm zeroes both the stored daily total and the service's static counter.
        assertEquals(0, prefs.getInt("sc_total_steps_key", -1));
        assertEquals(0f, StepCounterService.totalSteps, 0f);
        walk(100);
        int afterMidnight = prefs.getInt("sc_total_steps_key", 0);
        // Counting starts again from zero after the reset, well under the 100 samples sent.
        assertTrue("counted from 0: " + afterMidnight, afterMidnight > 0 && afterMidnight < 50);

        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        // Cancelling with the alarm's own PendingIntent must leave no alarm scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        before = tomorrow();
        // The boot broadcast must schedule the midnight alarm again without resetting the count.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNextMidnight(alarms.peekNextScheduledAlarm().getTriggerAtMs(), before);
        assertEquals(afterMidnight, prefs.getInt("sc_total_steps_key", 0));

        // The notification's root layout carries an intent that opens the step counter screen.
        notificationView().findViewById(R.id.rootLayout).performClick();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(StepCounterActivity.class.getName(), tapped.getComponent().getClassName());
    }

    private static long tomorrow() {
        Calendar c = Calendar.getInstance();
        // Adding a day before clearing the time fields gives the start of tomorrow.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return midnight(c);
    }

    /** The alarm is set for 00:00 (its seconds kept) of the day after the one it was set on. */
    private static void assertNextMidnight(long trigger, long tomorrowBefore) {
        // Compared in whole minutes, so the seconds an alarm keeps do not matter; either the
        // earlier or the current "tomorrow" is accepted.
        long minute = trigger / 60000;
        assertTrue(minute == tomorrowBefore / 60000 || minute == tomorrow() / 60000);
    }
}
