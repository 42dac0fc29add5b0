/*
 * Shows a running fast. onCreate reads the start time, end hour and length in hours from the
 * arguments. onViewCreated fills the time labels, then picks a caption, ring colours and a type
 * name from the "fasting_type" argument. It converts the hours to milliseconds and starts a
 * FastingCountDownTimer with that length, keeping it in a field so onDestroyView can cancel it.
 * saveFastingRecord turns the same fields into a FastingRecord and hands it to the repository of
 * the view model shared with the host activity, so onCreate must have run first.
 */
package com.jalvibex.fasting.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.diet.databinding.TimerCircleBindingBase;
import database.FastingRecord;
import database.FastingRepository;
import handlers.FastingCountDownTimer;
import app.listeners.ActionClickListener;
import viewmodel.FastingViewModel;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.fasting.activities.FastingActivity;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class F_FastingFragment extends Fragment {

    /**
     * Starting value for the progress ring and for the session count written into each saved
     * record.
     */
    public static final int DEFAULT_ZERO = 0;

    public FrameLayout btnYes, btnNo;
    /**
     * The hour, minute and length fields are filled from the arguments in onCreate; progress is
     * what the ring shows when the countdown starts.
     */
    public int startHour, startMinute, tomorrowHour, tomorrowMinute, fastingDuration, progress;
    public int sessionCount;
    public String fastingTypeName;
    /**
     * Countdown length in milliseconds; it stays at one minute when the fasting_type argument
     * matches none of the five known types.
     */
    public long durationMillis;
    /** The countdown of the current view; cancelled when the view goes. */
    public CountDownTimer countDownTimer;

    // System-related.
    public Context context;
    public Bundle arguments;

    // Object-related.
    public FastingActivity activity;
    public TimerCircleBindingBase binding;
    public FastingViewModel viewModel;

    public F_FastingFragment() {
        durationMillis = 60000L;

        progress = DEFAULT_ZERO;
        sessionCount = DEFAULT_ZERO;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_fragment_fasting, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Marks the activity as fasting and shows the fasting header before the labels are filled.
        activity.setFastingState(true);
        activity.setHeader(R.color.f_color_3, R.string.you_are_fasting);

        binding.rootFrame.setOnClickListener(new ActionClickListener(7, this));
        // Both times print as two-digit pairs, so hour 7 and minute 5 read "07:05".
        binding.startTimeText.setText(String.format(Locale.getDefault(), "%02d:%02d", startHour, startMinute));
        binding.endTimeText.setText(String.format(Locale.getDefault(),"%02d:%02d", tomorrowHour, tomorrowMinute));

        // Each known type turns fastingDuration hours into milliseconds in long arithmetic, since
        // the int is promoted at the first 60L; 16 hours gives 16 × 3,600,000 = 57,600,000 ms.
        if (arguments.getString("fasting_type").equals("beginner_1")){
            durationMillis = fastingDuration * 60L * 60L * 1000L;
            binding.fastingTimeText.setText(R.string.start_beginner_1);
        }
        else if (arguments.getString("fasting_type").equals("beginner_2")){
            durationMillis = fastingDuration * 60L * 60L * 1000L;
            binding.fastingTimeText.setText(R.string.start_beginner_2);
        }
        else if (arguments.getString("fasting_type").equals("medium")){
            durationMillis = fastingDuration * 60L * 60L * 1000L;
            binding.fastingTimeText.setText(R.string.start_medium);
        }
        else if (arguments.getString("fasting_type").equals("advanced")) {
            durationMillis = fastingDuration * 60L * 60L * 1000L;
            binding.fastingTimeText.setText(R.string.start_advanced);
        }
        else if (arguments.getString("fasting_type").equals("custom")) {
            durationMillis = fastingDuration * 60L * 60L * 1000L;
            // The custom caption shows the fasting hours and the hours left in the day, so 20
            // gives "20 – 4".
            binding.fastingTimeText.setText(MessageFormat.format("{0} \u2013 {1}", fastingDuration, 24 - fastingDuration));
        }

        // A second pass over the same type picks the ring's solid and faded colours and the name
        // stored with saved records; both beginner types share the name "Beginner".
        if (arguments.getString("fasting_type").equals("beginner_1")){
            binding.progressBar.setForegroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_4));
            binding.progressBar.setBackgroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_4_transparent));
            fastingTypeName = "Beginner";
        }
        else if (arguments.getString("fasting_type").equals("beginner_2")){
            binding.progressBar.setForegroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_5));
            binding.progressBar.setBackgroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_5_transparent));
            fastingTypeName = "Beginner";
        }
        else if (arguments.getString("fasting_type").equals("medium")){
            binding.progressBar.setForegroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_6));
            binding.progressBar.setBackgroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_6_transparent));
            fastingTypeName = "Medium";
        }
        else if (arguments.getString("fasting_type").equals("advanced")) {
            binding.progressBar.setForegroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_7));
            binding.progressBar.setBackgroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_7_transparent));
            fastingTypeName = "Advanced";
        }
        else if (arguments.getString("fasting_type").equals("custom")) {
            binding.progressBar.setForegroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_8));
            binding.progressBar.setBackgroundStrokeColor(ContextCompat.getColor(context, R.color.f_color_8_transparent));
            fastingTypeName = "Custom";
        }

        // Without an attached context, the ring progress and the countdown are skipped.
        if (getContext() == null)
            return;

        binding.progressBar.setProgress(progress);
        // start() returns the timer itself, so the field holds the running instance that
        // onDestroyView cancels.
        countDownTimer = new FastingCountDownTimer(this, durationMillis).start();
    }

    @Override
    public final void onDestroyView() {
        // Cancelling stops further ticks once the binding's views are gone; the null check covers
        // a view that never started a timer.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds a record from four strings: the length in hours, the type name, the current time in a
     * US-locale pattern and the session count. It then gives the record to an insert task built on
     * the repository's dao.
     */
    public final void saveFastingRecord(){
        FastingRecord meal = new FastingRecord(
                String.valueOf(fastingDuration),
                fastingTypeName, new SimpleDateFormat(
                        "EEE, MMM d, yyyy, HH:mm aaa",
                        Locale.US).format(Calendar.getInstance().getTime()),
                String.valueOf(sessionCount));

        FastingRepository repository = viewModel.repository;
        new FastingRepository.InsertTask(repository.dao).execute(meal);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a FastingActivity; requireActivity and requireContext
        // throw if the fragment is not attached.
        activity = (FastingActivity) requireActivity();
        context = requireContext();
        // Scoping to the activity gives this fragment the same view model instance, and so the
        // same repository, that F_HistoryFragment gets.
        viewModel = new ViewModelProvider(activity).get(FastingViewModel.class);

        // arguments stays null when none were given or the bundle is empty. The block below is
        // then skipped, leaving all times and the duration at zero.
        if (getArguments() != null && !getArguments().isEmpty())
            arguments = getArguments();

        if (arguments != null && !arguments.isEmpty()) {
            startHour = arguments.getInt("start_hour");
            startMinute = arguments.getInt("start_minute");
            tomorrowHour = arguments.getInt("tomorrow_hour");
            // The end minute is the same as the start minute.
            tomorrowMinute = arguments.getInt("start_minute");
            fastingDuration = arguments.getInt("fasting_duration");
        }
    }
}
