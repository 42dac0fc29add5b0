/*
 * Home screen that shows total steps, distance and calories read from preferences, and starts,
 * binds to and controls the step counting service. onViewCreated schedules the midnight alarm,
 * starts the service, binds to it and fills the stats. The connection callback adds this fragment
 * to the service's listener list, so onStepsUpdated refreshes the stats while a view exists.
 * startCounting sets startOnConnect, which the connection callback uses to reset the sample count
 * and mark the service running; stopCounting clears isRunning directly. The service binding lasts
 * until onDestroy, but the view binding is dropped in onDestroyView, so the callbacks check
 * binding before touching views.
 */
package com.jalvibex.step_counter.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import callbacks.StepListener;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.receivers.StepCounterAlarmReceiver;
import com.jalvibex.step_counter.services.StepCounterService;

import types.GsonTypes;

import utils.FragmentUtils;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickActionListener;

import app.prefs.PrefsUtil;

import viewbindings.HomeBinding;

import androidx.viewbinding.ViewBindings;

import java.util.Locale;

public class SCHomeFragment extends Fragment implements StepListener {

    public static final int ID = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final int startIndex = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; service callbacks can arrive without a
     * view, so its users check it for null.
     */
    public HomeBinding binding;

    public long lastUpdated;

    /**
     * Non-null from onServiceConnected until a disconnect; before the first connection it is null,
     * so its users check it.
     */
    public StepCounterService service;
    /**
     * True only after bindService returns true; it stops a second bind from onViewCreated or
     * startCounting and decides whether onDestroy unbinds.
     */
    public boolean isBound;

    /** When the current counting session started (ms). */
    public long startTime;

    /** Set by startCounting: the session begins as soon as the service is connected. */
    public boolean startOnConnect;

    /**
     * The same connection object is used by both bind calls and by the unbind in onDestroy.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            // Called on an unexpected loss of the service; this fragment is removed from its
            // listeners before the reference is dropped.
            service.stepDetectListeners.remove(SCHomeFragment.this);
            service = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder ibinder) {

            // The binder is the service's LocalBinder, which gives direct access to the service
            // object.
            StepCounterService.LocalBinder binder = (StepCounterService.LocalBinder) ibinder;
            service = binder.getService();
            // Registers this fragment with the service; the entry is removed on disconnect or in
            // onDestroy.
            service.stepDetectListeners.add(SCHomeFragment.this);
            // A pending start is used only once: the flag is cleared so a later reconnect does not
            // reset the count again, then sampleCount restarts at 0 and the service is marked
            // running.
            if (startOnConnect) {
                startOnConnect = false;
                StepCounterService.sampleCount = 0;
                service.isRunning = true;
            }
            // The play image follows the service's state, which is known only from here on.
            if (binding != null && service.isRunning) {
                binding.btnPlayPause.setImageResource(R.drawable.sc_button_pause_step_counter);
            }
        }

    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // Each required child is checked in turn, and id records the one being looked up so a
        // missing view is reported by its resource name; imgBg is only checked for presence, not
        // kept.
        View view = inflater.inflate(R.layout.sc_fragment_home, container, false);
        int id = R.id.imgBg;
        if (ViewBindings.findChildViewById(view, R.id.imgBg) != null) {
            id = R.id.imgPlay;
            ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPlay);
            if (imgPlay != null) {
                id = R.id.playLayout;
                LinearLayout playLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playLayout);
                if (playLayout != null) {
                    id = R.id.settingsLayout;
                    LinearLayout settingsLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                            R.id.settingsLayout);
                    if (settingsLayout != null) {
                        id = R.id.statisticsLayout;
                        LinearLayout statisticsLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.statisticsLayout);
                        if (statisticsLayout != null) {
                            id = R.id.txtDailyGoalSteps;
                            TextView txtDailyGoalSteps = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.txtDailyGoalSteps);
                            if (txtDailyGoalSteps != null) {
                                id = R.id.txtTotalBurned;
                                TextView txtTotalBurned = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.txtTotalBurned);
                                if (txtTotalBurned != null) {
                                    id = R.id.txtTotalDistance;
                                    TextView txtTotalDistance = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.txtTotalDistance);
                                    if (txtTotalDistance != null) {
                                        id = R.id.txtTotalSteps;
                                        TextView txtTotalSteps = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.txtTotalSteps);
                                        if (txtTotalSteps != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new HomeBinding(root, imgPlay, playLayout, settingsLayout,
                                                    statisticsLayout, txtDailyGoalSteps, txtTotalBurned,
                                                    txtTotalDistance, txtTotalSteps);

                                            settingsLayout.setOnClickListener(new ActionClickListener2(13, this));
                                            binding.statisticsLayout.setOnClickListener(new ActionClickListener(12, this));
                                            binding.playLayout.setOnClickListener(new ClickActionListener(19, this));

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Starts service as foreground process
        if (getContext() != null)
            StepCounterAlarmReceiver.scheduleMidnightAlarm(getContext());
        startStepService();

        // Binding here as well gives the screen a reference to the service; isBound keeps
        // startCounting from binding a second time, and it is set only when bindService succeeds,
        // so onDestroy never unbinds a connection that was never made.
        if (!isBound && !FragmentUtils.isFragmentUnavailable(getActivity())) {
            Intent i = new Intent(getContext(), StepCounterService.class);
            if (getActivity().bindService(i, serviceConnection, Context.BIND_AUTO_CREATE)) {
                isBound = true;
            }
        }

        // The goal falls back to 10000 when none is stored.
        int dailyGoalSteps = PrefsUtil.getInt(10000,
                getContext(), "sc_settings_name", "sc_daily_goal_key");

        binding.txtDailyGoalSteps.setText(dailyGoalSteps + "");
        int totalSteps = PrefsUtil.getInt(0, getContext(), "sc_settings_name", "sc_total_steps_key");
        binding.txtTotalSteps.setText(totalSteps + "");

        // Refills total steps and adds distance and calories from the same stored values.
        updateStats();

        // The bind above completes asynchronously, so on a first view service is still null here
        // and the play image is shown.
        if(service != null && service.isRunning) {
            binding.imgPlay.setImageResource(R.drawable.sc_button_pause_step_counter);
        } else {
            binding.imgPlay.setImageResource(R.drawable.sc_button_play_step_counter);
        }
    }

    @Override
    public final void onStepsUpdated() {

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (binding != null) {
            updateStats();
        }
    }

    /**
     * Reads the totals from preferences, not from the service. With 2000 steps and the default
     * step distance 30, the distance is 2000 × 30 / 100 = 600.00.
     */
    public final void updateStats() {

        int totalSteps = PrefsUtil.getInt(0, getContext(), "sc_settings_name", "sc_total_steps_key");
        binding.txtTotalSteps.setText(totalSteps + "");

        int stepDistance = PrefsUtil.getInt(30,
                getContext(), "sc_settings_name", "sc_step_distance_key");

        // The product totalSteps * stepDistance is int arithmetic done before the float division,
        // so it stays exact only while it fits in an int, up to about 71 million steps at 30.
        float totalKm = totalSteps * stepDistance / 100f;
        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale.
        binding.txtTotalDistance.setText(String.format(Locale.ENGLISH, "%.2f", totalKm));

        // Calories are body weight × 0.708 × totalKm / 1000; with weight 70 and totalKm 600 that
        // is 70 × 0.708 × 600 / 1000 = 29.736, shown as "29.74".
        float totalBurned = (float) (GsonTypes.getBodyWeight(getContext()) * 0.708 * totalKm * 1.0) / 1000f;
        binding.txtTotalBurned.setText(String.format(Locale.ENGLISH, "%.2f", totalBurned));
    }

    /**
     * Runs at the end of the fragment's lifetime rather than the view's, so the service stays
     * bound while the view is recreated.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isBound) {
            // Unbinding does not call onServiceDisconnected, so the service forgets this fragment here.
            if (service != null) {
                service.stepDetectListeners.remove(this);
            }
            // unbindService is called through the same activity that made the bind, and only while
            // that activity is still available.
            if (!FragmentUtils.isFragmentUnavailable(getActivity())) {
                getActivity().unbindService(serviceConnection);
            }
            isBound = false;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Does nothing without a context. The action is the package name followed directly by
     * SC_ACTION_START_FOREGROUND_SERVICE, with no separator between them.
     */
    public final void startStepService() {

        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent startIntent = new Intent(getContext(), StepCounterService.class);
        float totalSteps = StepCounterService.totalSteps;
        startIntent.setAction(context.getPackageName() + "SC_ACTION_START_FOREGROUND_SERVICE");

        // From API 26 the service is started as a foreground service; older versions use a plain
        // startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(getContext(), startIntent);
        } else {
            getContext().startService(startIntent);
        }
    }

    /**
     * Starts a counting session: the service is started and bound, and counts once it is connected.
     */
    public final void startCounting() {
        if (getActivity() == null) {
            return;
        }
        // Set before the start and bind, so the connection callback finds it when the service
        // connects.
        startOnConnect = true;
        startStepService();
        if (!isBound) {
            Intent i = new Intent(getContext(), StepCounterService.class);
            if (getActivity().bindService(i, serviceConnection, Context.BIND_AUTO_CREATE)) {
                isBound = true;
            }
        }
    }

    /**
     * Ends the counting session: the service drops samples from now on and, like this screen, shows
     * the totals the session ended with. The service stays bound, so the next play resumes it.
     */
    public final void stopCounting() {
        if (service != null) {
            service.isRunning = false;
            service.showNotification();
        }
        // updateStats needs both a live view and a context for its preference reads.
        if (binding != null && getContext() != null) {
            updateStats();
        }
    }


}
