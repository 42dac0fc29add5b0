/*
 * Drives the diet module through DietActivity under Robolectric, with the app's Room database
 * D_Database reached through DietViewModel's repository. Each test starts from no database, opens
 * the activity, and either fills the forms through the UI or writes rows with store(), then waits
 * for the screens to react: waitFor pumps the main looper and sleeps so Room's background queries
 * and LiveData deliveries can land. Checks read widget text, snackbar messages and raw SQL rows,
 * and two tests run a FoodSearchServer on port 8089 behind the food search.
 */
package com.jalvibex.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.database.D_Database;
import com.jalvibex.diet.fragments.D_DietFragment;
import com.jalvibex.diet.fragments.D_HistoryFragment;
import com.jalvibex.diet.models.D_Meal;
import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.meal.history.MealHistoryEntity;
import foodsearch.FoodSearchServer;
import goaldao.Goal;
import repository.UserRepository;
import userdao.User;
import viewmodel.DietViewModel;

/** The diet module's jobs through DietActivity and its buttons, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {
    /**
     * Snackbar text shown when a required field is empty.
     */
    private static final String FILL = "Please fill all fields";
    /**
     * Snackbar text shown when a number field does not hold an accepted whole number.
     */
    private static final String WHOLE = "Please enter whole numbers";
    /**
     * The activity under test, set by start() and used by every helper below.
     */
    private DietActivity a;

    @Before
    @After
    public void dropDatabase() {
        // The database is a static of the app; every test starts without one. Lifecycle's shared
        // view-model factory keeps the first test's Application, so the file is deleted by its path.
        if (D_Database.INSTANCE != null) {
            // The path is read while the instance is still open; after closing it and clearing
            // INSTANCE, deleteDatabase removes the file together with its journal files.
            File file = new File(D_Database.INSTANCE.getOpenHelper().getReadableDatabase().getPath());
            D_Database.INSTANCE.close();
            // Clearing the static lets DietViewModel's null check build a new, empty database in
            // the next test.
            D_Database.INSTANCE = null;
            SQLiteDatabase.deleteDatabase(file);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 400 rounds, each advancing the main looper 20 ms and sleeping 10 ms of real time
        // so Room's worker threads can finish; the assertion after the loop fails if the condition
        // never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private void start(Intent intent) throws Exception {
        // setup() runs the activity to resumed and visible() attaches its window; the start screen
        // is the first destination, so reaching it means navigation is in place.
        a = Robolectric.buildActivity(DietActivity.class, intent).setup().visible().get();
        waitFor(() -> a.currentDestination == R.id.d_StartFragment);
    }

    /** A stored profile and goal: the start screen moves on to the diet screen. */
    private void startWithProfile(User user, Goal goal) throws Exception {
        start(null);
        store(r -> {
            r.userDao.insert(user);
            r.goalDao.insert(goal);
        });
        // The start screen moves on only after it sees the stored rows, so this waits for the diet
        // screen.
        waitForDestination(R.id.d_DietFragment);
    }

    private static User bob() {
        // The profile most tests use: male, 30 years, 175 cm, 70 kg, sedentary, no photo.
        return new User("Bob", 30, "Male", 175, 70, "Sedentary", null);
    }

    /** Writes through the app's DAOs off the main thread, as the app does. */
    private void store(Consumer<UserRepository> writes) throws Exception {
        // This is the same DietViewModel the activity's fragments get, so the writes go to the
        // database they observe; running them on a thread that is joined keeps them off the main
        // thread, where Room refuses queries unless allowed, yet finishes them before the test
        // goes on.
        UserRepository repository = new ViewModelProvider(a).get(DietViewModel.class).repository;
        Thread thread = new Thread(() -> writes.accept(repository));
        thread.start();
        thread.join();
    }

    /** The rows of a query on the diet database, columns joined by '|', rows by ';'. */
    private static String rows(String sql) {
        StringBuilder out = new StringBuilder();
        // The query runs straight on the open SQLite database, bypassing the DAOs; every value is
        // read with getString, so numbers come back as their text.
        try (Cursor c = D_Database.INSTANCE.getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : "|").append(c.getString(i));
                out.append(';');
            }
        }
        return out.toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks once the earlier snackbar is gone and returns the snackbar the click shows. */
    private String message(int id) throws Exception {
        // Snackbars leave after a timeout; advancing 5 s of looper time lets the earlier one go,
        // so the null check proves the next snackbar is this click's own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(snackbar());
        click(id);
        waitFor(() -> snackbar() != null);
        return snackbar();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return a.findViewById(id).getVisibility();
    }

    private void waitForText(int id, String expected) throws Exception {
        waitFor(() -> expected.equals(text(id)));
    }

    private void waitForDestination(int id) throws Exception {
        waitFor(() -> a.currentDestination == id);
    }

    private String snackbar() {
        // Finds Material's snackbar text view anywhere under the decor view; when several are
        // present the last match is taken.
        List<View> found = find(a.getWindow().getDecorView(), v -> v.getId() == com.google.android.material.R.id.snackbar_text);
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    private static List<View> find(View view, Predicate<View> wanted) {
        List<View> found = new ArrayList<>();
        if (wanted.test(view)) found.add(view);
        // Depth-first: the view itself, then every child of each ViewGroup in order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), wanted));
        }
        return found;
    }

    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the rows the RecyclerView has attached, in screen order, not the adapter's
        // full list.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    private void search(String query) {
        ((SearchView) a.findViewById(R.id.food_search_view)).setQuery(query, true);
    }

    /** The day the diet screen's date line shows. */
    private Date shownDate() throws Exception {
        // The date line is parsed back with the pattern it is shown in, so the tests use whatever
        // day the screen shows, even if midnight passes during a test.
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).parse(text(R.id.current_date));
    }

    /** A day as the yyyyMMdd number meals are stored under. */
    private static long key(Date day) {
        // The day formatted as yyyyMMdd and read as a number, so a later day always gives a larger
        // key.
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day));
    }

    private D_HistoryFragment openHistory() throws Exception {
        click(R.id.btn_history);
        waitForDestination(R.id.d_HistoryFragment);
        // The history screen is the primary navigation fragment of the diet nav host's child
        // manager.
        return (D_HistoryFragment) a.getSupportFragmentManager().findFragmentById(R.id.diet_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homeStartButtonOpensTheStartScreenThenFirstProfileThenGoal() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start button only records the intent; start() launches DietActivity from it, so the
        // test fails unless the intent opens the diet module.
        main.findViewById(R.id.startButton).performClick();
        start(shadowOf(main).getNextStartedActivity());

        click(R.id.btn_profile_edit);
        waitForDestination(R.id.d_SetProfileFragment);
        // Saving the empty form shows the fill message and the profile form stays.
        assertEquals(FILL, message(R.id.btn_save));
        assertEquals(R.id.d_SetProfileFragment, a.currentDestination);

        type(R.id.user_name, "Ann");
        type(R.id.user_age, "40");
        type(R.id.user_height, "165");
        type(R.id.user_weight, "60");
        ((Spinner) a.findViewById(R.id.gender_spinner)).setSelection(1);
        ((Spinner) a.findViewById(R.id.type_spinner)).setSelection(3);
        // Gender position 1 is stored as Female and activity position 3 as Active, as the row
        // below shows.
        click(R.id.btn_save);
        waitForDestination(R.id.d_GoalFragment);
        // The insert runs off the main thread, so the row is polled until it matches.
        waitFor(() -> rows("SELECT user_name, user_age, user_gender, user_height, user_weight, user_type FROM user_table")
                .equals("Ann|40|Female|165|60|Active;"));

        type(R.id.user_target_weight, "57");
        type(R.id.user_target_day, "30");
        click(R.id.btn_save);
        waitForDestination(R.id.d_DietFragment);
        // goal_table holds the target weight and the number of days to reach it.
        assertEquals("57|30;", rows("SELECT goal_weight, goal_day FROM goal_table"));
    }

    @Test
    public void dailyDietShowsTodayTargetMealsIntakeAndOpensTheSearchOfEachMeal() throws Exception {
        SimpleDateFormat shown = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        String before = shown.format(new Date());
        startWithProfile(bob(), new Goal(66, 28));
        String date = text(R.id.current_date);
        // The date is formatted before and after start, so the check holds if the day changes in
        // between.
        assertTrue(date, date.equals(before) || date.equals(shown.format(new Date())));
        // Male 70 kg, 175 cm, 30 years: BMR 1648.75, sedentary x1.2 = 1978; 4 kg in 28 days = -1000 a day.
        waitForText(R.id.needed_calorie, "978");

        long today = key(shownDate());
        // Worked example: breakfast 78 + 89 = 167, dinner 412, intake 167 + 412 = 579, left 978 -
        // 579 = 399, with the progress bar's maximum the target and its progress the intake; the
        // tomato is stored under an earlier key and counts nowhere.
        store(r -> {
            r.mealDao.insert(new MealHistoryEntity(D_Meal.BREAKFAST, "Apple", 150, 78, today));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.BREAKFAST, "Banana", 100, 89, today));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.DINNER, "Salmon, baked", 200, 412, today));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.DINNER, "Tomato", 100, 18, today - 1));
        });
        waitForText(R.id.intake, "579");
        assertEquals("399", text(R.id.left));
        ProgressBar progress = a.findViewById(R.id.progress_bar);
        assertEquals(978, progress.getMax());
        assertEquals(579, progress.getProgress());
        assertEquals("167", text(R.id.breakfast_calorie));
        assertEquals("412", text(R.id.dinner_calorie));
        waitFor(() -> rowTexts(a.findViewById(R.id.breakfast_recycler_view), R.id.d_meal_name).size() == 2);
        assertEquals(List.of("Apple", "Banana"), rowTexts(a.findViewById(R.id.breakfast_recycler_view), R.id.d_meal_name));
        assertEquals(List.of("Salmon, baked"), rowTexts(a.findViewById(R.id.dinner_recycler_view), R.id.d_meal_name));
        // Meals with no entries today have their calorie frames hidden.
        assertEquals(View.GONE, visibility(R.id.lunch_calorie_frame));
        assertEquals(View.GONE, visibility(R.id.snack_calorie_frame));

        int[] buttons = {R.id.btn_add_breakfast, R.id.btn_add_lunch, R.id.btn_add_dinner, R.id.btn_add_snack};
        for (int i = 0; i < 4; i++) {
            View add = a.findViewById(buttons[i]);
            waitFor(add::hasOnClickListeners); // the binding sets them on the screen's first frame
            add.performClick();
            waitForDestination(R.id.d_SearchFoodFragment);
            // Each add button opens the food search with its meal in the "meal" argument;
            // D_Meal.values() must list breakfast, lunch, dinner and snack in the order of the
            // buttons array.
            assertEquals(D_Meal.values()[i], a.navController.getCurrentBackStackEntry().getArguments().getSerializable("meal"));
            a.onBackPressed();
            waitForDestination(R.id.d_DietFragment);
        }
    }

    @Test
    public void foodSearchListsHitsAddsThePickedFoodAndShowsAFailure() throws Exception {
        // A local food search service on port 8089, the host and port the failure message names
        // later.
        FoodSearchServer server = FoodSearchServer.start(8089, Paths.get("stubs/foodsearch/foods.tsv"));
        try {
            startWithProfile(bob(), new Goal(66, 28));
            click(R.id.btn_add_lunch);
            waitForDestination(R.id.d_SearchFoodFragment);
            search("apple");
            RecyclerView hits = a.findViewById(R.id.food_recycler_view);
            waitFor(() -> rowTexts(hits, R.id.d_food_name).size() == 2);
            assertEquals(List.of("Apple", "Apple pie"), rowTexts(hits, R.id.d_food_name));
            // Calories are shown per 100 g.
            assertEquals(List.of("52 kcal / 100 g", "237 kcal / 100 g"), rowTexts(hits, R.id.d_food_calorie));

            hits.getChildAt(0).performClick();
            // The grams go into the dialog's first EditText; 200 g of a 52 kcal / 100 g apple
            // gives 104 kcal, stored under lunch.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText).get(0)).setText("200");
            // The date key is read before and after confirming, so the row check holds across
            // midnight.
            String before = D_DietFragment.getTodayKey();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            String after = D_DietFragment.getTodayKey();
            waitForDestination(R.id.d_DietFragment);
            waitForText(R.id.lunch_calorie, "104");
            String row = rows("SELECT meal, name, gr, calorie, date FROM meal_history_table");
            assertTrue(row, row.equals("LUNCH|Apple|200|104|" + before + ";") || row.equals("LUNCH|Apple|200|104|" + after + ";"));

            // With the server gone, the next search fails and the failure shows as a snackbar
            // naming the host and port it tried.
            server.stop();
            click(R.id.btn_add_snack);
            waitForDestination(R.id.d_SearchFoodFragment);
            search("egg");
            waitFor(() -> snackbar() != null && snackbar().contains("127.0.0.1:8089"));
        } finally {
            // The finally block frees the port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void historyShowsOneDaysMealsAndMovesADayBackAndForward() throws Exception {
        startWithProfile(bob(), new Goal(66, 28));
        Calendar day = Calendar.getInstance();
        // Both keys are taken from the diet screen's date, so they match the day it shows.
        day.setTime(shownDate());
        long shownDay = key(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        long dayBefore = key(day.getTime());
        // Stored before the history opens: it observes the days it shows from then on.
        store(r -> {
            r.mealDao.insert(new MealHistoryEntity(D_Meal.LUNCH, "White rice, cooked", 250, 325, dayBefore));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.BREAKFAST, "Oatmeal, cooked", 200, 142, shownDay));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.SNACK, "Almonds", 10, 57.9f, shownDay));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.SNACK, "Apple", 100, 52, shownDay));
        });
        // Today's intake: 142 + 57.9 + 52 = 251.9, shown as 251, so the fraction is dropped;
        // waiting for it also means the rows have loaded.
        waitForText(R.id.intake, "251");
        D_HistoryFragment history = openHistory();
        // The history opens on the day the diet screen shows.
        assertEquals(shownDay, key(history.calendar.getTime()));
        waitFor(() -> visibility(R.id.snack_card) == View.VISIBLE);
        assertEquals("142", text(R.id.breakfast_calorie));
        // Snacks 57.9 + 52 = 109.9, shown as 109; meals with no entries that day have their cards
        // hidden.
        assertEquals("109", text(R.id.snack_calorie));
        assertEquals(View.GONE, visibility(R.id.lunch_card));
        assertEquals(View.GONE, visibility(R.id.dinner_card));

        history.binding.prevDayButton.performClick();
        waitFor(() -> visibility(R.id.lunch_card) == View.VISIBLE);
        assertEquals("325", text(R.id.lunch_calorie));
        assertEquals(View.GONE, visibility(R.id.breakfast_card));
        assertEquals(View.GONE, visibility(R.id.snack_card));
        // Year, month and day joined give the yyyyMMdd key, so month and day are shown with two
        // digits.
        assertEquals(String.valueOf(dayBefore), text(R.id.year) + text(R.id.month) + text(R.id.day));

        history.binding.nextDayButton.performClick();
        waitFor(() -> visibility(R.id.snack_card) == View.VISIBLE);
        assertEquals(View.GONE, visibility(R.id.lunch_card));
        assertEquals(String.valueOf(shownDay), text(R.id.year) + text(R.id.month) + text(R.id.day));
    }

    @Test
    public void headerBackProfileAndGoalButtons() throws Exception {
        start(null);
        // Without a stored profile, the profile and goal buttons only show a message and the start
        // screen stays.
        assertEquals("Please set your profile", message(R.id.btn_profile));
        assertEquals("Please set your profile", message(R.id.btn_goal));
        assertEquals(R.id.d_StartFragment, a.currentDestination);

        store(r -> {
            r.userDao.insert(bob());
            r.goalDao.insert(new Goal(66, 28));
        });
        waitForDestination(R.id.d_DietFragment);
        waitForText(R.id.needed_calorie, "978");
        D_DietFragment diet = (D_DietFragment) a.getSupportFragmentManager().findFragmentById(R.id.diet_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DietViewModel model = new ViewModelProvider(a).get(DietViewModel.class);
        click(R.id.btn_goal);
        waitForDestination(R.id.d_GoalFragment);
        waitForText(R.id.user_target_weight, "66");
        assertEquals("28", text(R.id.user_target_day));
        // A screen left behind keeps no observers.
        assertFalse(model.profileLiveData.hasObservers());
        // diet.calories is the diet screen's own LiveData; it must lose its observer too once the
        // goal screen replaces that screen.
        assertFalse(diet.calories.hasObservers());
        click(R.id.btn_back);
        waitForDestination(R.id.d_DietFragment);

        click(R.id.btn_profile);
        waitForDestination(R.id.d_ProfileFragment);
        waitForText(R.id.user_name, "Bob");
        // The profile screen leaves the goal LiveData unobserved.
        assertFalse(model.goalLiveData.hasObservers());
        click(R.id.btn_back);
        waitForDestination(R.id.d_DietFragment);
        click(R.id.btn_goal);
        waitForText(R.id.user_target_weight, "66");
        assertFalse(model.profileLiveData.hasObservers());
        click(R.id.btn_back);
        waitForDestination(R.id.d_DietFragment);
        // Back on a module screen returns to the diet screen; back on the diet screen closes the
        // activity.
        assertFalse(a.isFinishing());
        click(R.id.btn_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void profileEditShowsTheStoredValuesSavesThemAndSetsThePhoto() throws Exception {
        startWithProfile(new User("Cleo", 52, "Female", 158, 64, "Very Active", null), new Goal(60, 40));
        click(R.id.btn_profile);
        waitForDestination(R.id.d_ProfileFragment);
        waitForText(R.id.user_name, "Cleo");
        assertEquals("52 158 64", text(R.id.user_age) + " " + text(R.id.user_height) + " " + text(R.id.user_weight));
        // Female is position 1 and Very Active position 4 in the spinners.
        assertEquals(1, ((Spinner) a.findViewById(R.id.gender_spinner)).getSelectedItemPosition());
        assertEquals(4, ((Spinner) a.findViewById(R.id.type_spinner)).getSelectedItemPosition());

        click(R.id.btn_user_photo_edit);
        // The photo button asks for any image through ACTION_GET_CONTENT and waits for the result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A small PNG is served for the content URI so the screen can decode the picked image,
        // which it sets as a rounded background.
        shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(a.findViewById(R.id.user_photo).getBackground() instanceof RoundedBitmapDrawable);

        type(R.id.user_weight, "61");
        ((Spinner) a.findViewById(R.id.type_spinner)).setSelection(2);
        click(R.id.btn_save);
        waitForDestination(R.id.d_DietFragment);
        // The image column becomes non-null once a photo is saved; activity position 2 is stored
        // as Moderate.
        waitFor(() -> rows("SELECT user_name, user_weight, user_type, user_image IS NOT NULL FROM user_table").equals("Cleo|61|Moderate|1;"));
    }

    @Test
    public void everyFormRefusesAnEmptyFieldOrANumberThatIsNotWhole() throws Exception {
        start(null);
        click(R.id.btn_profile_edit);
        waitForDestination(R.id.d_SetProfileFragment);
        int[] profileFields = {R.id.user_name, R.id.user_age, R.id.user_height, R.id.user_weight};
        for (int empty : profileFields) {
            // Each round leaves exactly one field empty and 50 in the others, so every field alone
            // triggers the fill message.
            for (int field : profileFields) type(field, field == empty ? "" : "50");
            assertEquals(FILL, message(R.id.btn_save));
        }
        // An eleven-digit number is refused with the whole-number message, as 48.5 is on the goal
        // form.
        type(R.id.user_weight, "99999999999");
        assertEquals(WHOLE, message(R.id.btn_save));
        assertEquals(R.id.d_SetProfileFragment, a.currentDestination);
        // Nothing is written while the form refuses.
        assertEquals("", rows("SELECT * FROM user_table"));
        type(R.id.user_weight, "50");
        click(R.id.btn_save);
        waitForDestination(R.id.d_GoalFragment);

        type(R.id.user_target_weight, "48");
        // Either goal field left empty on its own gives the fill message.
        assertEquals(FILL, message(R.id.btn_save));
        type(R.id.user_target_weight, "");
        type(R.id.user_target_day, "20");
        assertEquals(FILL, message(R.id.btn_save));
        type(R.id.user_target_weight, "48.5");
        assertEquals(WHOLE, message(R.id.btn_save));
        assertEquals(R.id.d_GoalFragment, a.currentDestination);
        assertEquals("", rows("SELECT * FROM goal_table"));
        type(R.id.user_target_weight, "48");
        click(R.id.btn_save);
        waitForDestination(R.id.d_DietFragment);

        click(R.id.btn_profile);
        waitForDestination(R.id.d_ProfileFragment);
        // Every profile field was saved as 50 in the first form, so the profile screen shows a
        // height of 50.
        waitForText(R.id.user_height, "50");
        type(R.id.user_height, "");
        assertEquals(FILL, message(R.id.btn_save));
        assertEquals(R.id.d_ProfileFragment, a.currentDestination);
        type(R.id.user_height, "99999999999");
        assertEquals(WHOLE, message(R.id.btn_save));
        // The refused edits leave the stored height at 50.
        assertEquals("50;", rows("SELECT user_height FROM user_table"));
    }

    @Test
    public void dailyTargetFollowsGenderActivityLevelAndGoalDirection() throws Exception {
        startWithProfile(bob(), new Goal(66, 28));
        waitForText(R.id.needed_calorie, "978");
        // Worked traces: 1270.25 x 1.5 = 1905.375, 1648.75 x 1.9 = 3132.625 plus 700, 1648.75 x
        // 1.3 = 2143.375, each shown without its fraction; the goal figures imply 7000 kcal per
        // kg, as 4 x 7000 / 28 = 1000 and 7 x 7000 / 70 = 700.
        Object[][] cases = {
                // Female 60 kg, 165 cm, 40 years: BMR 1270.25, moderate x1.5; target = weight: no change.
                {new User("Ann", 40, "Female", 165, 60, "Moderate", null), new Goal(60, 30), "1905"},
                // Male: 1648.75 x1.9 = 3132; 7 kg to gain in 70 days = +700 a day.
                {new User("Bob", 30, "Male", 175, 70, "Extra Active", null), new Goal(77, 70), "3832"},
                // No days given: the activity figure alone, 1648.75 x1.3.
                {new User("Bob", 30, "Male", 175, 70, "Light", null), new Goal(60, 0), "2143"},
        };
        for (Object[] c : cases) {
            User user = (User) c[0];
            Goal goal = (Goal) c[1];
            // Id 1 is the row the first insert into the fresh tables got, so update replaces the
            // stored profile and goal instead of adding rows.
            user.id = 1;
            goal.id = 1;
            store(r -> {
                r.userDao.update(user);
                r.goalDao.update(goal);
            });
            waitForText(R.id.needed_calorie, (String) c[2]);
            // With no meals stored, left equals the target.
            waitForText(R.id.left, (String) c[2]);
        }
    }

    @Test
    public void searchReplacesItsListAndAddsNothingWithoutGrams() throws Exception {
        FoodSearchServer server = FoodSearchServer.start(8089, Paths.get("stubs/foodsearch/foods.tsv"));
        try {
            startWithProfile(bob(), new Goal(66, 28));
            click(R.id.btn_add_breakfast);
            waitForDestination(R.id.d_SearchFoodFragment);
            RecyclerView hits = a.findViewById(R.id.food_recycler_view);
            search("rice");
            // Each search replaces the list rather than adding to it; "pizza" has no hits and
            // empties it.
            waitFor(() -> rowTexts(hits, R.id.d_food_name).equals(List.of("White rice, cooked", "Brown rice, cooked")));
            search("pizza");
            waitFor(() -> hits.getAdapter().getItemCount() == 0);
            search("egg");
            waitFor(() -> rowTexts(hits, R.id.d_food_name).equals(List.of("Boiled egg")));

            hits.getChildAt(0).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Lets any earlier snackbar time out before confirming.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Confirming with no grams shows the fill message, stays on the search screen and
            // stores nothing.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> FILL.equals(snackbar()));
            assertEquals(R.id.d_SearchFoodFragment, a.currentDestination);
            assertEquals("", rows("SELECT * FROM meal_history_table"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void deletingAnEntryTakesItOutOfItsMealAndTheIntake() throws Exception {
        startWithProfile(bob(), new Goal(66, 28));
        long today = key(shownDate());
        store(r -> {
            r.mealDao.insert(new MealHistoryEntity(D_Meal.SNACK, "Almonds", 20, 115.8f, today));
            r.mealDao.insert(new MealHistoryEntity(D_Meal.SNACK, "Plain yogurt", 150, 91.5f, today));
        });
        RecyclerView snack = a.findViewById(R.id.snack_recycler_view);
        waitFor(() -> rowTexts(snack, R.id.d_meal_name).size() == 2);
        assertEquals("207", text(R.id.snack_calorie));
        // Deleting the almonds (115.8) leaves 91.5, shown as 91 in both the snack total and the
        // intake; before, 115.8 + 91.5 = 207.3 showed as 207.
        snack.getChildAt(0).findViewById(R.id.d_meal_delete).performClick();
        waitForText(R.id.snack_calorie, "91");
        assertEquals("91", text(R.id.intake));
        waitFor(() -> rowTexts(snack, R.id.d_meal_name).equals(List.of("Plain yogurt")));
        snack.getChildAt(0).findViewById(R.id.d_meal_delete).performClick();
        // With the last entry gone the snack frame is hidden, intake is 0 and left is back at the
        // full 978.
        waitFor(() -> visibility(R.id.snack_calorie_frame) == View.GONE);
        assertEquals("0", text(R.id.intake));
        assertEquals("978", text(R.id.left));
        assertEquals("", rows("SELECT * FROM meal_history_table"));
    }
}
