/*
 * Checks the main shell's navigation and dialogs by clicking real views on a freshly built,
 * visible MainActivity before each test. After each click the main looper is drained, so
 * navigation and dialog work settles before the destination id is read from main.navController.
 * Started activities come from the shadow's queue, dialogs from the latest shown one, and the rate
 * dialog's views from its data binding.
 */
package com.velviza.fasting.kozalakug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alranex.HealthInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.drink_water.activities.DrinkWaterActivity;
import com.jalvibex.fasting.activities.FastingActivity;
import com.jalvibex.step_counter.activities.StepCounterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import databinding2.RateDialogBaseBinding;

import java.util.List;

/** The main shell: home module buttons, leave dialog, toolbar, settings and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Rebuilt by startMain before every test, so no navigation state carries between tests.
     */
    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
    }

    private static void idle() {
        // Runs only tasks already due, not delayed posts, which is enough for navigation and
        // dialog display here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int destination() {
        return main.navController.getCurrentDestination().getId();
    }

    private Fragment currentFragment() {
        // Destinations live as child fragments of the nav host; get(0) takes the first one and
        // throws if the host holds none.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void eachHomeButtonOpensItsModuleAndLogsItsEvent() {
        // The three arrays are paired by index: button i must start modules[i] and log events[i],
        // for example startButton, DietActivity and DIET_MODULE_CLICKED.
        int[] buttons = {R.id.startButton, R.id.healthButton, R.id.instagramButton, R.id.creditButton, R.id.moreButton};
        Class<?>[] modules = {DietActivity.class, FastingActivity.class, HealthInfoActivity.class,
                DrinkWaterActivity.class, StepCounterActivity.class};
        String[] events = {"DIET_MODULE_CLICKED", "FASTING_MODULE_CLICKED", "HEALTH_INFO_MODULE_CLICKED",
                "DRINK_WATER_MODULE_CLICKED", "STEP_COUNTER_MODULE_CLICKED"};
        // The same list is read after each click, and only its last entry is checked, so each
        // click must append its own event.
        List<String> logged = FirebaseAnalytics.getInstance(main).events;
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(modules[i].getName(), started.getComponent().getClassName());
            assertEquals(events[i], logged.get(logged.size() - 1));
        }
    }

    @Test
    public void backOnHomeAsksToLeaveCancelReturnsExitFinishes() {
        // On the home destination, back opens the leaveDialog destination instead of finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.leaveDialog, destination());
        Dialog leave = ShadowDialog.getLatestDialog();
        leave.findViewById(R.id.cancelButton).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // No idle is needed: the test expects the exit click to finish the activity at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsButtonOpensSettingsWithBackArrowUpRowAndActionButtonReturningHome() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The home destination shows no up arrow; settings gains one, and returning home removes
        // it again.
        assertNull(toolbar.getNavigationIcon());
        main.findViewById(R.id.settingsButton).performClick();
        idle();
        assertEquals(R.id.settingsFragment, destination());
        assertNotNull(toolbar.getNavigationIcon());

        navigationButton(toolbar).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination());
        assertNull(toolbar.getNavigationIcon());

        main.findViewById(R.id.settingsButton).performClick();
        idle();
        main.findViewById(R.id.settingsUpButton).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination());

        main.findViewById(R.id.settingsButton).performClick();
        idle();
        main.findViewById(R.id.actionButton).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination());
        // After actionButton, home is the only entry left, with settings popped rather than
        // stacked on top.
        assertNull(main.navController.getPreviousBackStackEntry());
    }

    /**
     * Takes the toolbar's first ImageButton child as its navigation button; the AssertionError
     * makes a missing arrow fail the test.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Opens the rate dialog from the settings screen's rate row and returns its binding. */
    private RateDialogBaseBinding openRateDialog() {
        main.findViewById(R.id.settingsButton).performClick();
        idle();
        ((ViewGroup) currentFragment().getView()).getChildAt(0).performClick();
        idle();
        // The rate dialog is an AlertDialog, so the alert-specific shadow finds it.
        Dialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // findBinding goes from a view inside the dialog to the binding of its layout root.
        return DataBindingUtil.findBinding(rate.findViewById(R.id.textView));
    }

    @Test
    public void fiveStarsAndSubmitAskToRateInTheStore() {
        RateDialogBaseBinding rate = openRateDialog();
        // Picking the fourth star checks every switch up to it, so switch one is checked too.
        rate.getRoot().findViewById(R.id.switchFourView).performClick();
        idle();
        assertTrue(rate.ratingWidget.switchOne.isChecked());
        assertTrue(rate.ratingWidget.switchFour.isChecked());
        rate.submitButton.performClick();
        idle();

        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // leaveButton should open the store page, an ACTION_VIEW whose URI ends in the package
        // name, and close the question dialog.
        question.findViewById(R.id.leaveButton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith(main.getPackageName()));
        assertFalse(question.isShowing());
    }

    @Test
    public void submitBelowFourStarsOrWithNoStarThanksTheUser() {
        RateDialogBaseBinding rate = openRateDialog();
        // Two stars: switch two is checked but switch three is not, a rating below four.
        rate.getRoot().findViewById(R.id.switchTwoView).performClick();
        idle();
        assertTrue(rate.ratingWidget.switchTwo.isChecked());
        assertFalse(rate.ratingWidget.switchThree.isChecked());
        rate.submitButton.performClick();
        idle();
        assertEquals(main.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowToast.reset();
        rate = openRateDialog();
        // Submitting with no star picked also just thanks the user and starts nothing.
        rate.submitButton.performClick();
        idle();
        assertEquals(main.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
