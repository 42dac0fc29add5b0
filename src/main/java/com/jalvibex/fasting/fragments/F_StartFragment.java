/*
 * Lets the user pick when a fast of the chosen type starts and shows when it ends. onCreate keeps
 * the host activity, its context and any non-empty arguments. onViewCreated sets the icon, caption
 * and fasting length from the "fasting_type" argument, wires the start and edit buttons, then
 * shows the current time as the start. Each change of start time, from the clock in getCurrentTime
 * or from a picker via onTimeSet, stores selectedHour and selectedMinute and recomputes the end in
 * showTargetTime. showTargetTime reads fastingDuration, so the type must be applied first.
 */
package com.jalvibex.fasting.fragments;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.diet.databinding.FastingStatusBindingBase;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;
import app.listeners.ActionClickListener2;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.fasting.activities.FastingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class F_StartFragment extends Fragment implements TimePickerDialog.OnTimeSetListener {

    public static final int DEFAULT_VALUE = 0;

    public FrameLayout leftFrame;
    /**
     * The start time last shown, and the end hour showTargetTime computed from it.
     */
    public int selectedHour, selectedMinute, targetHour;
    public int fastingDuration;
    public String fastingType;

    // System-related.
    public Context context;
    public Bundle arguments;

    // Object-related.
    public FastingActivity activity;
    public FastingStatusBindingBase binding;
    public NumberPicker hourPicker, minutePicker;

    /**
     * Until onViewCreated applies a known type, the length stays 0 and the type stays null.
     */
    public F_StartFragment() {
        fastingDuration = DEFAULT_VALUE;
        fastingType = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_fragment_start, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setFastingState(false);
        activity.setHeader(R.color.f_color_3, R.string.start_fasting);

        // Without arguments or an attached context no type is applied. The length stays 0, so the
        // end time shown equals the start time.
        if (getContext() != null && arguments != null) {
            // Lengths in hours by type are 14, 16, 18 and 20; get returns an Object here, so
            // equals compares it against each type string.
            if (arguments.get("fasting_type").equals("beginner_1")) {
                binding.fastingIconFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_beginner_large_result));
                binding.fastingTimeText.setText(R.string.start_beginner_1);
                fastingDuration = 14;
                fastingType = "beginner_1";
            }
            else if (arguments.get("fasting_type").equals("beginner_2")) {
                binding.fastingIconFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_beginner_2_big_result));
                binding.fastingTimeText.setText(R.string.start_beginner_2);
                fastingDuration = 16;
                fastingType = "beginner_2";
            }
            else if (arguments.get("fasting_type").equals("medium")) {
                binding.fastingIconFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_medium_big_result));
                binding.fastingTimeText.setText(R.string.start_medium);
                fastingDuration = 18;
                fastingType = "medium";
            }
            else if (arguments.get("fasting_type").equals("advanced")) {
                binding.fastingIconFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_advanced_big_result));
                binding.fastingTimeText.setText(R.string.start_advanced);
                fastingDuration = 20;
                fastingType = "advanced";
            }
            else if (arguments.get("fasting_type").equals("custom")) {
                binding.fastingIconFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_custom_big_result));
                binding.fastingTimeText.setText(R.string.start_custom);
                // Custom starts with length 0 and the start button disabled, and its icon frame
                // gets a click listener of its own.
                binding.startFastingButton.setEnabled(false);
                fastingDuration = 0;
                fastingType = "custom";

                binding.fastingIconFrame.setOnClickListener(new ActionClickListener2(7, this));
            }
        }

        // The start button is wired for every type, including custom, where it starts disabled.
        binding.startFastingButton.setOnClickListener(new ClickActionListener(13, this));

        binding.editButton.setOnClickListener(new DispatchClickListener(11, this));

        // Runs after the type block, so showTargetTime sees this type's length.
        binding.startTimeText.setText(getCurrentTime());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (FastingActivity) requireActivity();
        context = requireContext();

        if (getArguments() != null && !getArguments().isEmpty())
            arguments = getArguments();
    }

    /**
     * Takes hour and minute from one Calendar snapshot through "HH" and "mm" patterns in a fixed
     * locale, so both parse as plain digits. For 21:07 it stores 21 and 7, fills the end label and
     * returns "21:07" for the start label.
     */
    public final String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = Integer.parseInt(new SimpleDateFormat("HH", Locale.ROOT).format(calendar.getTime()));
        int minute = Integer.parseInt(new SimpleDateFormat("mm", Locale.ROOT).format(calendar.getTime()));
        selectedHour = hour;
        selectedMinute = minute;
        showTargetTime(hour, minute);
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(calendar.getTime());
    }

    public final void showTargetTime(int hour, int minute){
        // Starts from the hours left before midnight. Starting at 20 with 16 hours leaves 4, so
        // the end is 16 − 4 = 12. Starting at 6 with 14 hours leaves 18, so the end is 6 + 14 =
        // 20. An exact fit, such as 8 plus 16, gives 0.
        targetHour = 24 - hour;

        // Wraps the end hour past midnight when the fast runs into the next day.
        if (fastingDuration >= targetHour)
            targetHour = fastingDuration - targetHour;
        else
            targetHour = hour + fastingDuration;

        // The minute carries over unchanged because every length is a whole number of hours. For
        // lengths up to 24 the hour stays within 0 to 23.
        binding.endTimeText.setText(String.format(Locale.getDefault(), "%02d:%02d", targetHour, minute));
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        if (getContext() == null)
            return;

        binding.startTimeText.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute));

        selectedHour = hour;
        selectedMinute = minute;
        showTargetTime(hour, minute);
    }
}
