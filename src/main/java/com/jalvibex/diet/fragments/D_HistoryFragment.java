/*
 * Shows the meal diary for one day at a time. The calendar field is the only record of which day
 * is shown; it starts at the moment the fragment is built. getKey turns the calendar into the date
 * labels and a "yyyyMMdd" key, and observeMeals subscribes the four meals of that key to observers
 * that call back into this fragment. The previous-day and next-day buttons get this fragment and
 * use the alias methods at the end of the file. showHistory fills one meal's card, total and list.
 */
package com.jalvibex.diet.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.HistoryMealAdapter;
import callbacks.MealListCallback;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.models.D_Meal;

import databinding.MealDiaryBinding;

import app.meal.history.MealHistoryEntity;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;

import observers.MealHistoryObserver;
import observers.MealObserver;
import observers.ViewModelObserver;

import viewmodel.DietViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class D_HistoryFragment extends Fragment {
    /**
     * Initialised when the fragment is constructed, so a recreated fragment starts again at the
     * current day.
     */
    public Calendar calendar = Calendar.getInstance();
    public DietActivity activity;
    public DietViewModel viewModel;
    public Context context;
    public MealDiaryBinding binding;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        activity = (DietActivity) requireActivity();
        context = requireContext();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }
    /**
     * Returns at once when detached. An empty meal hides the whole card and leaves the total and
     * list untouched.
     */
    public final void showHistory(ArrayList<MealHistoryEntity> meal, CardView card, TextView totalMealText, RecyclerView rVHistory) {
        if (getContext() == null) {
            return;
        }
        if (meal.isEmpty()) {
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
            // Adds up energy as a float and shows the whole part, e.g. 300.5 + 99.9 = 400.4 shows
            // "400".
            float sum = 0.0f;
            for (int i = 0; i < meal.size(); i++) {
                sum += meal.get(i).energy;
            }
            totalMealText.setText(String.valueOf((int) sum));
            if (getContext() != null) {
                // A new adapter is built on each call; it holds the caller's list object, not a
                // copy.
                HistoryMealAdapter adapter = new HistoryMealAdapter(context);
                requireContext();
                rVHistory.setLayoutManager(new LinearLayoutManager(context));
                rVHistory.setHasFixedSize(true);
                rVHistory.setAdapter(adapter);
                adapter.items = meal;
                adapter.notifyDataSetChanged();
                int index = meal.size() - 1;
                adapter.notifyItemInserted(index);
            }
            // Called only to redraw the date labels from calendar; the returned key is not used
            // here.
            getKey();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = MealDiaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setHeaderStyle(R.color.d_color_3, R.string.history);
        activity.setButtonsVisible(false);
        binding.prevDayButton.setOnClickListener(new ActionClickListener(2, this));
        binding.nextDayButton.setOnClickListener(new ClickActionListener(6, this));
        // The first key comes from calendar as set at construction, so the screen opens on that
        // day.
        String totalMealKey = getKey();
        observeMeals(totalMealKey);
    }

    /**
     * Each call adds four observers tied to the view's lifecycle; this method removes none.
     */
    public final void observeMeals(String key) {
        viewModel.getMeals(key, D_Meal.BREAKFAST).observe(getViewLifecycleOwner(), new MealListCallback(11, this));
        viewModel.getMeals(key, D_Meal.LUNCH).observe(getViewLifecycleOwner(), new MealHistoryObserver(14, this));
        viewModel.getMeals(key, D_Meal.DINNER).observe(getViewLifecycleOwner(), new ViewModelObserver(7, this));
        viewModel.getMeals(key, D_Meal.SNACK).observe(getViewLifecycleOwner(), new MealObserver(14, this));
    }
    /**
     * Reads binding, so it must only run after onCreateView. Labels are the padded day and month
     * numbers and the four-digit year, all taken from the same calendar value as the key.
     */
    public final String getKey() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

        String day = dayFormat.format(calendar.getTime());
        String month = monthFormat.format(calendar.getTime());
        String year = yearFormat.format(calendar.getTime());

        binding.dayText.setText(day);
        binding.monthText.setText(month);
        binding.yearText.setText(year);

        // Same pattern as D_DietFragment.getTodayKey, so keys built here match the keys meals are
        // stored under for that day.
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return keyFormat.format(calendar.getTime());
    }

    /** Redraws the date labels for calendar (the next-day button's name for getKey). */
    public final void refreshView() {
        getKey();
    }

    /** Redraws the date labels and returns the day key (the previous-day button's name for getKey). */
    public final String updateDateAndGetKey() {
        return getKey();
    }

    /** Observes the four meals of the given day key (the next-day button's name for observeMeals). */
    public final void loadHistory(String key) {
        observeMeals(key);
    }
}
