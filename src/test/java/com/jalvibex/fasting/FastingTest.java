/*
 * Robolectric tests that drive FastingActivity through its buttons from the home screen to the
 * start screen, the running fast, the end-of-fast question, the history list and the share
 * chooser. Each test gets a freshly built, visible activity. The helpers click a view, then drain
 * the main looper so navigation and dialogs are in place before the next assertion. They read
 * texts from whichever fragment the nav host currently shows. Stored fasts are read straight from
 * FastingDatabase with SQL, polling until the expected rows appear.
 */
package com.jalvibex.fasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.jalvibex.fasting.activities.FastingActivity;
import com.jalvibex.fasting.fragments.F_StartFragment;
import com.velviza.fasting.kozalakug.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import database.FastingDatabase;
import viewmodel.FastingViewModel;

/** The fasting module through FastingActivity and its buttons: plans, start screen, running fast, history, share. */
@RunWith(RobolectricTestRunner.class)
public class FastingTest {

    /**
     * The activity under test, rebuilt by startFasting before every test, so no screen state
     * carries between tests.
     */
    private FastingActivity fasting;

    @Before
    public void startFasting() {
        // setup() runs create, start, post-create and resume, and visible() attaches the window so
        // views get a size; the share test compares the screenshot width with the decor view
        // width.
        fasting = Robolectric.buildActivity(FastingActivity.class).setup().visible().get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving the clock, so a
        // running fast's countdown does not tick here; runningFastCountsDown uses idleFor for
        // that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown fragment changes with each navigation, so it is looked up again on every call
     * instead of being kept.
     */
    private Fragment current() {
        return fasting.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        // Searches the whole activity, so toolbar buttons such as btn_back and btn_share are
        // reachable as well as the current fragment's views.
        fasting.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        // Searching only the current fragment's view makes ids present on several screens, such as
        // start_time, resolve to the screen now shown.
        return ((TextView) current().requireView().findViewById(id)).getText().toString();
    }

    private int destination() {
        return fasting.navController.getCurrentDestination().getId();
    }

    private static String hhmm(int hour, int minute) {
        // Two-digit, zero-padded hour and minute, so (7, 5) gives "07:05".
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    @Test
    public void eachPlanOpensTheStartScreenWithItsType() {
        // The three arrays are parallel: index i pairs a plan button with its stored type and its
        // label string.
        int[] buttons = {R.id.btn_beginner_1, R.id.btn_beginner_2, R.id.btn_medium, R.id.btn_advanced, R.id.btn_custom};
        String[] types = {"beginner_1", "beginner_2", "medium", "advanced", "custom"};
        int[] labels = {R.string.start_beginner_1, R.string.start_beginner_2, R.string.start_medium,
                R.string.start_advanced, R.string.start_custom};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(R.id.f_StartFragment, destination());
            assertEquals(types[i], ((F_StartFragment) current()).fastingType);
            assertEquals(fasting.getString(labels[i]), text(R.id.fasting_time));
            // Only the custom plan (index 4) starts with the start button disabled;
            // customPlanTakesItsHoursFromThePicker shows it enabled once hours are chosen.
            assertEquals(i < 4, current().requireView().findViewById(R.id.btn_start_fasting).isEnabled());
            // Returning home is needed each round because the plan buttons live on the home
            // screen.
            click(R.id.btn_back);
            assertEquals(R.id.f_HomeFragment, destination());
        }
    }

    @Test
    public void historyButtonOpensTheHistory() {
        click(R.id.btn_history);
        assertEquals(R.id.f_HistoryFragment, destination());
        assertEquals(fasting.getString(R.string.history),
                ((TextView) fasting.findViewById(R.id.toolbar_title)).getText().toString());
        // Left, the history stops observing the records.
        FastingViewModel viewModel = new ViewModelProvider(fasting).get(FastingViewModel.class);
        // While the history is shown, its fragment observes the activity-scoped records LiveData.
        assertTrue(viewModel.allRecords.hasObservers());
        // Popping the history and draining the looper destroys its view, which must remove the
        // observer.
        fasting.navController.navigateUp();
        idle();
        assertFalse(viewModel.allRecords.hasObservers());
    }

    /** Picks a start time in the edit button's time picker. */
    private void pickStartTime(int hour, int minute) {
        click(R.id.btn_edit);
        // The latest dialog is the time picker that the edit button just opened.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The positive button delivers the picked time to the fragment's time-set listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startScreenShowsStartAndEndAndTheTimePickerMovesBoth() {
        click(R.id.btn_beginner_2);
        F_StartFragment start = (F_StartFragment) current();
        // The default start comes from the fragment's own fields, so the check holds whatever the
        // clock says; the beginner_2 plan adds 16 hours, so hour 10 would end at 02.
        assertEquals(hhmm(start.selectedHour, start.selectedMinute), text(R.id.start_time));
        assertEquals(hhmm((start.selectedHour + 16) % 24, start.selectedMinute), text(R.id.end_time));

        pickStartTime(7, 45);
        // 07:45 plus 16 hours stays within the same day.
        assertEquals("07:45", text(R.id.start_time));
        assertEquals("23:45", text(R.id.end_time));
        // 08:30 + 16 h ends at hour 24, shown as the next day's 00.
        pickStartTime(8, 30);
        assertEquals("08:30", text(R.id.start_time));
        assertEquals("00:30", text(R.id.end_time));
        pickStartTime(20, 5);
        // 20:05 plus 16 hours is hour 36, shown modulo 24 as 12:05.
        assertEquals("12:05", text(R.id.end_time));
    }

    @Test
    public void customPlanTakesItsHoursFromThePicker() {
        click(R.id.btn_custom);
        F_StartFragment start = (F_StartFragment) current();
        // The fasting icon opens the dialog with the two hour pickers.
        click(R.id.fasting_icon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker fastingHours = dialog.findViewById(R.id.picker_fasting);
        NumberPicker feedingHours = dialog.findViewById(R.id.picker_feeding);
        assertEquals(0, fastingHours.getMinValue());
        assertEquals(23, fastingHours.getMaxValue());
        assertEquals(23, feedingHours.getMaxValue());
        // Each picker sets the other to the rest of the day.
        shadowOf(fastingHours).getOnValueChangeListener().onValueChange(fastingHours, 0, 20);
        assertEquals(4, feedingHours.getValue());
        // The feeding picker is set first so its value matches the listener's new value of 9,
        // which leaves 24 − 9 = 15 fasting hours.
        feedingHours.setValue(9);
        shadowOf(feedingHours).getOnValueChangeListener().onValueChange(feedingHours, 4, 9);
        assertEquals(15, fastingHours.getValue());
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // The label joins fasting and feeding hours with an en dash: 15, then 9.
        assertEquals("15 \u2013 9", text(R.id.fasting_time));
        assertTrue(current().requireView().findViewById(R.id.btn_start_fasting).isEnabled());
        // The end time now follows the 15 picked hours, so a start at 12:00 would end at 03:00.
        assertEquals(hhmm((start.selectedHour + 15) % 24, start.selectedMinute), text(R.id.end_time));
    }

    /** Starts a fast of the plan behind the given button; returns the start screen's start and end texts. */
    private String[] startFast(int planButton) {
        click(planButton);
        // The times are read before leaving, so the running screen can be checked against what the
        // start screen showed.
        String[] times = {text(R.id.start_time), text(R.id.end_time)};
        click(R.id.btn_start_fasting);
        assertEquals(R.id.f_FastingFragment, destination());
        return times;
    }

    @Test
    public void runningFastCountsDown() {
        // The running screen must repeat the start screen's start and end times and the plan's
        // label.
        String[] times = startFast(R.id.btn_beginner_2);
        assertEquals(times[0], text(R.id.start_time));
        assertEquals(times[1], text(R.id.end_time));
        assertEquals(fasting.getString(R.string.start_beginner_2), text(R.id.fasting_time));
        // The beginner_2 plan counts down from its full 16 hours.
        assertEquals("16:00:00", text(R.id.time));

        // idleFor moves the clock forward 3 seconds, so the running timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 16:00:00 minus 3 seconds.
        assertEquals("15:59:57", text(R.id.time));
        // 57,597 of 57,600 seconds remain, about 99.99 percent, and the text is expected to read
        // 99%.
        assertEquals("99%", text(R.id.time_percent));
        assertEquals(99f, ((CircularProgressBar) current().requireView().findViewById(R.id.progress_bar)).getProgress(), 0f);
    }

    /** The stored records, newest first, as "type duration" each. */
    private List<String> storedRecords(int atLeast) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // tries == 0 forces one read even when atLeast is 0; after that it retries every 50 ms, up
        // to 100 times, until enough rows exist, and it never fails itself, so callers assert the
        // size.
        for (int tries = 0; tries == 0 || tries < 100 && rows.size() < atLeast; tries++) {
            Thread.sleep(50);
            idle();
            rows.clear();
            // Raw SQL on the open helper reads the table directly, and ORDER BY id DESC puts the
            // latest inserted row first.
            try (Cursor cursor = FastingDatabase.getInstance(fasting).getOpenHelper().getReadableDatabase()
                    .query("SELECT type, duration FROM fasting_table ORDER BY id DESC")) {
                while (cursor.moveToNext()) {
                    // The numeric duration column is read as text, so a row reads like "Medium
                    // 18".
                    rows.add(cursor.getString(0) + " " + cursor.getString(1));
                }
            }
        }
        return rows;
    }

    private void endFast(boolean yes) {
        click(R.id.btn_end_fasting);
        Dialog question = ShadowDialog.getLatestDialog();
        // yes chooses which of the question's two buttons is pressed; either one must close the
        // dialog.
        question.findViewById(yes ? R.id.btn_yes : R.id.btn_no).performClick();
        idle();
        assertFalse(question.isShowing());
    }

    @Test
    public void endFastingNoStaysYesStoresTheFastAndLeaves() throws InterruptedException {
        // Counting first keeps the assertions relative to whatever rows the database already
        // holds.
        int before = storedRecords(0).size();
        startFast(R.id.btn_medium);
        // Answering no must leave the fast running on the same screen.
        endFast(false);
        assertEquals(R.id.f_FastingFragment, destination());

        endFast(true);
        assertEquals(R.id.f_HomeFragment, destination());
        List<String> rows = storedRecords(before + 1);
        assertEquals(before + 1, rows.size());
        // The medium plan is stored under the type "Medium" with a duration of 18.
        assertEquals("Medium 18", rows.get(0));
    }

    @Test
    public void historyListsTheStoredFastsNewestFirst() throws InterruptedException {
        int before = storedRecords(0).size();
        startFast(R.id.btn_beginner_1);
        endFast(true);
        startFast(R.id.btn_advanced);
        endFast(true);
        // Waiting until both rows are stored ensures the history is opened after both writes.
        storedRecords(before + 2);

        click(R.id.btn_history);
        RecyclerView list = current().requireView().findViewById(R.id.recycler_view__history);
        // The adapter is filled from LiveData and may lag behind the stored rows, so it is polled
        // the same way.
        for (int tries = 0; tries < 100 && list.getAdapter().getItemCount() < before + 2; tries++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(before + 2, list.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The newest fast, the advanced plan, comes first at 20 h; the beginner_1 fast follows as
        // "Beginner" at 14 h.
        assertEquals("Advanced", ((TextView) list.getChildAt(0).findViewById(R.id.history_type)).getText().toString());
        assertEquals("20 h", ((TextView) list.getChildAt(0).findViewById(R.id.history_duration)).getText().toString());
        assertEquals("Beginner", ((TextView) list.getChildAt(1).findViewById(R.id.history_type)).getText().toString());
        assertEquals("14 h", ((TextView) list.getChildAt(1).findViewById(R.id.history_duration)).getText().toString());
    }

    @Test
    public void shareOffersAScreenshotThroughTheChooser() throws IOException {
        // The share button is hidden on the home screen and shown only once a fast is running.
        assertEquals(View.GONE, fasting.findViewById(R.id.btn_share).getVisibility());
        startFast(R.id.btn_beginner_2);
        assertEquals(View.VISIBLE, fasting.findViewById(R.id.btn_share).getVisibility());
        click(R.id.btn_share);

        // Robolectric records the started activity instead of launching it; the chooser wraps the
        // actual send intent.
        Intent chooser = shadowOf(fasting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must resolve to a JPEG whose width equals the window's, that is, a
        // full-width screenshot.
        try (InputStream in = fasting.getContentResolver().openInputStream(shared)) {
            Bitmap shot = BitmapFactory.decodeStream(in);
            assertEquals(fasting.getWindow().getDecorView().getWidth(), shot.getWidth());
        }
    }
}
