/*
 * Shows today's diet dashboard: the date, the four meals of the day, and a daily calorie target
 * compared with today's intake. All data comes from the DietViewModel that the host activity
 * shares with its other screens, keyed by today's "yyyyMMdd" string. onCreate sets activity,
 * context, viewModel and navigator before any view step uses them. Observers on the meal, profile
 * and goal LiveData get this fragment and call back into its helpers. showTarget reads the public
 * profile and goal fields, which this class never assigns. SearchFoodNavigator is bound into the
 * layout and opens the food search screen for a chosen meal.
 */
package com.jalvibex.diet.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.MealItemListener;
import adapters.MealListAdapter;
import callbacks.MealListCallback;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.models.D_Meal;

import databinding.DietFragmentBinding;

import userdao.User;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import goaldao.Goal;

import app.meal.history.MealHistoryEntity;

import app.listeners.ClickActionListener;

import observers.CalorieObserver;
import observers.MealObserver;

import app.diet.listeners.ActionDietToSearchFood;
import app.diet.listeners.DietItemObserver;
import app.diet.listeners.DietListObserver;

import viewmodel.DietViewModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class D_DietFragment extends Fragment {
    /**
     * Created in onCreate and given to the binding in onCreateView, so it exists before the layout
     * can call it.
     */
    public SearchFoodNavigator navigator;
    public DietFragmentBinding binding;
    public DietActivity activity;
    public DietViewModel viewModel;
    public User profile;
    public Goal goal;
    public Context context;
    public static int defaultFlag;
    /** Today's calorie sum, observed against the current target. */
    public LiveData<Float> calories;
    /**
     * Inner, not static, so it reads the enclosing fragment's activity.navController; it must only
     * be used after onCreate has set activity.
     */
    public final class SearchFoodNavigator {
        public final void openSearchFood(D_Meal meal) {
            ActionDietToSearchFood action = new ActionDietToSearchFood();
            // A null meal is rejected before anything goes into the bundle, so the search screen
            // never receives a missing meal from here.
            if (meal == null) {
                throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
            }
            action.arguments.put("meal", meal);
            NavController navController = activity.navController;
            Bundle bundle = new Bundle();
            Serializable serializable;
            if (action.arguments.containsKey("meal")) {
                D_Meal selectedMeal = (D_Meal) action.arguments.get("meal");
                // The branch is chosen by the D_Meal type, not by the value: a Parcelable type
                // goes in as a Parcelable (a null value as a null Parcelable), otherwise as a
                // Serializable; a type that is neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(D_Meal.class) || selectedMeal == null) {
                    bundle.putParcelable("meal", (Parcelable) Parcelable.class.cast(selectedMeal));
                } else {
                    if (!Serializable.class.isAssignableFrom(D_Meal.class)) {
                        throw new UnsupportedOperationException(D_Meal.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    serializable = (Serializable) Serializable.class.cast(selectedMeal);
                    bundle.putSerializable("meal", serializable);
                }
            } else {
                // no meal argument set: fall back to breakfast
                serializable = D_Meal.BREAKFAST;
                bundle.putSerializable("meal", serializable);
            }
            // Navigates along this screen's action to the search screen with the bundle built
            // above and no extra navigation options.
            navController.navigate(R.id.action_d_DietFragment_to_d_SearchFoodFragment, bundle, null);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if this fragment is hosted by any activity other
        // than DietActivity.
        activity = (DietActivity) requireActivity();
        context = requireContext();
        // Scoping the provider to the activity, not the fragment, gives this screen the same
        // DietViewModel instance as the other diet screens.
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
        navigator = new SearchFoodNavigator();
    }

    /**
     * Pattern is four-digit year, two-digit month, two-digit day, so every call during one day
     * yields the same key whatever the time.
     */
    public static String getTodayKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * An empty list gives GONE, so the layout takes no space; any other size gives VISIBLE.
     */
    public static void showIfNotEmpty(ArrayList list, FrameLayout layout) {
        layout.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** showIfNotEmpty under the name the meal observers call. */
    public static void updateVisibility(ArrayList list, FrameLayout layout) {
        showIfNotEmpty(list, layout);
    }

    /**
     * Returns early when the fragment is detached. Otherwise it builds a new adapter on each call,
     * and the adapter holds the same list object the caller passed in.
     */
    public final void setupMealList(RecyclerView rVMeals, ArrayList<MealHistoryEntity> meals) {
        if (getContext() == null) {
            return;
        }
        MealListAdapter adapter = new MealListAdapter(context);

        rVMeals.setLayoutManager(new LinearLayoutManager(context));
        rVMeals.setHasFixedSize(true);
        rVMeals.setAdapter(adapter);
        adapter.items = meals;
        adapter.notifyDataSetChanged();
        int index = meals.size() - 1;
        adapter.notifyItemInserted(index);
        // The item listener gets the same meals list, so it sees the entries the adapter shows.
        adapter.listener = new MealItemListener(10, this, meals);
    }
    /**
     * Adds each entry's energy as a float and shows only the whole part: 250.6 + 120.7 = 371.3 is
     * shown as "371"; an empty list shows "0".
     */
    public final void showTotal(ArrayList<MealHistoryEntity> meal, TextView tVTotal) {
        float sum = 0.0f;
        for (int i = 0; i < meal.size(); i++) {
            sum = sum + meal.get(i).energy;
        }
        tVTotal.setText(String.valueOf((int) sum));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Passing false leaves the inflated root unattached; the fragment manager adds it to the
        // container.
        binding = DietFragmentBinding.inflate(inflater, container, false);
        binding.setNavigator(navigator);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Header text is the abbreviated weekday, the day without padding, the abbreviated month
        // and the four-digit year, in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        binding.dateText.setText(sdf.format(new Date()));
        activity.setHeaderStyle(R.color.d_white, R.string.set_profile);
        activity.setButtonsVisible(true);
        binding.profileButton.setOnClickListener(new ClickActionListener(5, this));
        // Each of the four meals of today has its own observer, tied to the view's lifecycle, so
        // it goes when the view is destroyed.
        viewModel.getMeals(getTodayKey(), D_Meal.BREAKFAST).observe(getViewLifecycleOwner(), new DietListObserver(this, 0));
        viewModel.getMeals(getTodayKey(), D_Meal.LUNCH).observe(getViewLifecycleOwner(), new DietItemObserver(this, 0));
        viewModel.getMeals(getTodayKey(), D_Meal.DINNER).observe(getViewLifecycleOwner(), new MealObserver(13, this));
        viewModel.getMeals(getTodayKey(), D_Meal.SNACK).observe(getViewLifecycleOwner(), new MealListCallback(9, this));

        // The profile and goal LiveData reuse two observer classes from the meal list, here tagged
        // with 1 instead of 0.
        viewModel.profileLiveData.observe(getViewLifecycleOwner(), new DietListObserver(this, 1));
        viewModel.goalLiveData.observe(getViewLifecycleOwner(), new DietItemObserver(this, 1));
    }

    /**
     * Works out the daily calorie target from the profile and the goal, shows it and compares
     * today's intake with it.
     */
    public final void showTarget() {

        // The target is only worked out when both profile and goal are already set when the view
        // is created, or once the later of them arrives; otherwise the calorie text is left alone.
        if (profile != null && goal != null) {
            // All inputs are ints, so 10 * weight stays integer math until 6.25 * height widens it
            // to double.
            int weight = profile.weight;
            int height = profile.height;
            int age = profile.age;

            int targetWeight = goal.targetWeight;
            int weeksToGoal = goal.weeksToGoal;
            // basal metabolic rate (Mifflin-St Jeor)
            double BMR = 0;
            // Example, male, 70 kg, 175 cm, 30 years: 700 + 1093.75 - 150 + 5 = 1648.75. A gender
            // other than the two strings leaves BMR at 0, and a null gender throws.
            if (profile.gender.equals("Male")) {
                BMR = 10 * weight + 6.25 * height - 5 * age + 5;
            } else if (profile.gender.equals("Female")) {
                BMR = 10 * weight + 6.25 * height - 5 * age - 161;
            }

            // activity multiplier, truncated to whole calories
            double tDEE = 0;
            // Each level scales BMR and drops the fraction: 1648.75 * 1.5 = 2473.125 becomes 2473.
            // An activity level other than the six strings leaves tDEE at 0.
            if (profile.activityLevel.equals("Sedentary")) {
                tDEE = (int) (BMR * 1.2);
            } else if (profile.activityLevel.equals("Light")) {
                tDEE = (int) (BMR * 1.3);
            } else if (profile.activityLevel.equals("Moderate")) {
                tDEE = (int) (BMR * 1.5);
            } else if (profile.activityLevel.equals("Active")) {
                tDEE = (int) (BMR * 1.6);
            } else if (profile.activityLevel.equals("Very Active")) {
                tDEE = (int) (BMR * 1.7);
            } else if (profile.activityLevel.equals("Extra Active")) {
                tDEE = (int) (BMR * 1.9);
            }

            // The intake is adjusted only when the goal has a positive target and duration and the
            // target differs from the current weight; otherwise the maintenance value is kept.
            if (targetWeight > 0 && weeksToGoal > 0 && targetWeight != weight) {
                if (targetWeight < weight) {
                    int weightLoss = weight - targetWeight;
                    // The goal counts days (goal_day), at 7000 kcal a kg: 4 kg over 28 days gives
                    // 4 / 28.0 * 7 * 1000 = 1000 taken off per day.
                    double recommendedDeficit = (weightLoss / (double) weeksToGoal) * 7 * 1000;
                    tDEE -= recommendedDeficit;
                } else if (targetWeight > weight) {
                    int weightGain = targetWeight - weight;
                    // Gaining 2 kg over 10 gives 2 / 10.0 * 7 * 1000 = 1400 added to the daily
                    // figure.
                    double recommendedSurplus = (weightGain / (double) weeksToGoal) * 7 * 1000;
                    tDEE += recommendedSurplus;
                }
            }

            // The cast truncates toward zero, so a fraction left by the goal adjustment is
            // dropped.
            int calRecommendation = (int) tDEE;
            if (calories != null) {
                // showTarget can run more than once while the view lives. Removing the earlier
                // observers keeps older CalorieObservers, which carry the previous target, from
                // still reacting.
                calories.removeObservers(getViewLifecycleOwner());
            }
            // A fresh LiveData is fetched straight from the repository's meal DAO for today's key
            // on each call.
            calories = viewModel.repository.mealDao.getCalories(getTodayKey());
            calories.observe(getViewLifecycleOwner(),
                    new CalorieObserver(calRecommendation, 2, this));
            // The target number is written right away; the calorie observer handles the comparison
            // with today's intake whenever the sum changes.
            binding.caloriesText.setText(String.valueOf(calRecommendation));
        }
    }
}
