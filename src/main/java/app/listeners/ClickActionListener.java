/*
 * Routes many different button clicks through one View.OnClickListener: the integer actionId picks
 * a branch in onClick, and target is cast to the object that branch works on. The branches open
 * activities, navigate between fragments, build numeric input dialogs and share a screenshot of
 * the fasting screen. Others estimate aerobic capacity from calculator fields, or start, pause and
 * record a step-counting session. Some branches create further listeners, including a new
 * ClickActionListener with action 8 that dismisses a dialog, so a dialog built here is closed
 * again by this same class. Each branch returns on its own and none falls through to the next.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.DigitRangeFilter;
import app.prefs.PrefsUtil;
import app.steps.listeners.AerobicCapacityUpdater;
import app.steps.listeners.StepDistanceSavedListener;

import callbacks.ActionCallback;

import com.velviza.fasting.kozalakug.R;
import com.velviza.fasting.kozalakug.ui.HomeFragment;
import com.velviza.fasting.kozalakug.ui.LeaveDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.fragments.D_DietFragment;
import com.jalvibex.diet.fragments.D_HistoryFragment;
import com.jalvibex.diet.fragments.D_StartFragment;
import com.jalvibex.drink_water.fragments.DWHomeFragment;
import com.jalvibex.drink_water.fragments.DWSettingsFragment;
import com.jalvibex.fasting.activities.FastingActivity;
import com.jalvibex.fasting.fragments.F_HomeFragment;
import com.jalvibex.fasting.fragments.F_StartFragment;
import com.jalvibex.step_counter.fragments.SCCalculatorFragment;
import com.jalvibex.step_counter.fragments.SCHistoryDayFragment;
import com.jalvibex.step_counter.fragments.SCHomeFragment;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;
import com.jalvibex.step_counter.services.StepCounterService;

import com.google.gson.Gson;
import androidx.navigation.NavController;
import navhelpers.NavigationUtils;
import settings.input.DailyGoalDialog;
import settings.input.HeightDialog;
import settings.input.StepDistanceDialog;
import settings.input.StepDistanceDialogKeyListener;
import settings.input.WeightDialog;
import stephistory.StepRecord;
import types.GsonTypes;
import utils.FragmentUtils;
import waterdialog.DailyGoalInputDialog;
import prefs.Prefs;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and fire
 * any number of times.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick: 0 to 19 have their own cases, and any other value, negative
     * ones included, runs the default step-distance dialog branch.
     */
    public final int actionId;
    /**
     * Must be of the type the chosen branch casts to, such as an AlertDialog for 8 or a
     * FastingActivity for 11; a mismatch throws ClassCastException when the view is clicked, not
     * when the listener is built.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Stays empty unless case 17 finds a rating, so a gender matching neither string hands
        // empty text to the result updater.
        String string = "";
        switch (actionId) {
            case 0:
                // Action 0 delegates full-screen toggling to PlayerControlPanel, passing the
                // target as the panel to act on.
                PlayerControlPanel.toggleFullScreenMode((PlayerControlPanel) target);
                return;
            case 1:
                ClickHandler.onViewClick((ClickHandler) target, view);
                return;
            case 2:
                Fragment homeFragment = (HomeFragment) target;
                int defaultZero = HomeFragment.DEFAULT_ZERO;
                Context context = homeFragment.requireContext();
                int moduleId = FastingActivity.DEFAULT_ZERO;
                // Starts FastingActivity from the fragment's context, then logs an analytics event
                // with no parameters.
                context.startActivity(new Intent(context, FastingActivity.class));
                FirebaseAnalytics.getInstance(homeFragment.requireContext()).logEvent("FASTING_MODULE_CLICKED", null);
                return;
            case 3:
                Fragment leaveDialog = (LeaveDialog) this.target;
                int leaveDialogZero = LeaveDialog.DEFAULT_ZERO;
                // Finishes the activity hosting the dialog, which closes the screen behind it as
                // well.
                leaveDialog.requireActivity().finish();
                return;
            case 4:
                DietActivity dietActivity = (DietActivity) target;
                // The profile screen opens only when the current destination is not the start
                // screen; on the start screen a prompt to set a profile is shown instead.
                if (dietActivity.currentDestination != R.id.d_StartFragment) {
                    NavigationUtils.navigate(dietActivity.navController, R.id.action_d_DietFragment_to_d_ProfileFragment, R.id.d_DietFragment, null);
                    return;
                } else {
                    dietActivity.showMessage(dietActivity.getString(R.string.please_set_your_profile));
                    return;
                }
            case 5:
                NavigationUtils.navigate(((D_DietFragment) this.target).activity.navController, R.id.action_d_DietFragment_to_d_HistoryFragment, R.id.d_DietFragment, null);
                return;
            case 6:
                D_HistoryFragment d_HistoryFragment = (D_HistoryFragment) this.target;
                // Calendar field 5 is DATE, so this moves the shown day forward by one, rolling
                // into the next month or year as needed; the view refreshes before that day's
                // history is loaded.
                d_HistoryFragment.calendar.add(5, 1);
                d_HistoryFragment.refreshView();
                Locale locale = Locale.getDefault();
                // History is looked up by the day formatted as an eight-digit yyyyMMdd key, using
                // the default locale.
                d_HistoryFragment.loadHistory(new SimpleDateFormat("yyyyMMdd", locale).format(d_HistoryFragment.calendar.getTime()));
                return;
            case 7:
                D_StartFragment d_StartFragment = (D_StartFragment) this.target;
                int startFragmentZero = D_StartFragment.DEFAULT_ZERO;
                d_StartFragment.handleContinue();
                return;
            case 8:
                ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
                return;
            case 9:
                DWHomeFragment dWHomeFragment = (DWHomeFragment) this.target;
                int zero = DWHomeFragment.ZERO;
                dWHomeFragment.getClass();
                // Navigation from water home to history happens only when
                // FragmentUtils.isFragmentGone reports false; otherwise the click is ignored.
                if (!FragmentUtils.isFragmentGone(dWHomeFragment)) {
                    NavigationUtils.navigate(NavHostFragment.findNavController(dWHomeFragment), R.id.dw_home_to_history, R.id.nav_dw_home, null);
                    return;
                }
                return;
            case 10:
                Fragment dWSettingsFragment = (DWSettingsFragment) this.target;
                int waterSettingsZero = DWSettingsFragment.ZERO;
                // Both this check and the one after the dialog object is built end the branch
                // without showing anything when the activity is reported gone.
                if (FragmentUtils.isActivityGone(dWSettingsFragment.getActivity())) {
                    return;
                }
                FragmentActivity activity = dWSettingsFragment.getActivity();
                // The callback built with action 14 and this fragment goes to the goal dialog
                // object, which the OK button listener below receives.
                ActionCallback callback = new ActionCallback(14, dWSettingsFragment);
                DailyGoalInputDialog goalDialog = new DailyGoalInputDialog(activity, callback);
                if (FragmentUtils.isActivityGone(activity)) {
                    return;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                View inflate = activity.getLayoutInflater().inflate(R.layout.dw_popup_daily_goal, (ViewGroup) null);
                builder.setView(inflate);
                Dialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    // A fully transparent background, colour value 0, lets the inflated layout
                    // draw its own shape in place of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
                ((TextView) inflate.findViewById(R.id.txtMinMaxUnit)).setText("(500-10000) " + activity.getString(R.string.dw_ml));
                EditText editText = (EditText) inflate.findViewById(R.id.txtValue);
                editText.setFilters(new InputFilter[]{new DigitRangeFilter(500, 10000)});
                // Prefills the field with the stored daily goal, turned into text by concatenation
                // with an empty string.
                editText.setText("" + Prefs.getDailyGoal(activity));
                // OK is handled by SettingsClickListener with the goal dialog, the field, this
                // dialog and mode 1.
                inflate.findViewById(R.id.btnOk).setOnClickListener(new SettingsClickListener(goalDialog, editText, dialog, 1));
                inflate.findViewById(R.id.rootLayout).setOnClickListener(new ClickActionListener(8, dialog));
                return;
            case 11:
                FastingActivity fastingActivity = (FastingActivity) this.target;
                int fastingZero = FastingActivity.DEFAULT_ZERO;
                // The decor view's root covers the whole window, so the screenshot includes
                // everything drawn on screen.
                View rootView = fastingActivity.getWindow().getDecorView().getRootView();
                if (FragmentUtils.isActivityGone(fastingActivity)) {
                    return;
                }
                // Share a screenshot of the current screen
                rootView.setDrawingCacheEnabled(true);
                // The copy is made while the drawing cache is enabled, because disabling it right
                // after discards the cached image.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                // The title and mime_type columns describe the new MediaStore image entry.
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", "title");
                contentValues.put("mime_type", "image/jpeg");
                // insert can return null. Then the write below fails, the error is printed, and
                // no chooser opens.
                Uri insert = fastingActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    OutputStream openOutputStream = fastingActivity.getContentResolver().openOutputStream(insert);
                    // Writes the screenshot as JPEG at quality 50, and the stream is closed before
                    // the URI is shared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, openOutputStream);
                    openOutputStream.close();
                } catch (Exception e2) {
                    // Any write failure ends the branch after printing the error, so no share
                    // chooser appears.
                    System.err.println(e2.toString());
                    return;
                }
                // The image URI travels as the stream extra, and the chooser lets the user pick
                // the receiving app.
                intent.putExtra("android.intent.extra.STREAM", insert);
                fastingActivity.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            case 12:
                F_HomeFragment f_HomeFragment = (F_HomeFragment) this.target;
                // Opens the start screen with arguments built by navigateWithType for the
                // beginner_2 type.
                NavigationUtils.navigate(f_HomeFragment.activity.navController, R.id.action_f_HomeFragment_to_f_StartFragment, R.id.f_HomeFragment, f_HomeFragment.navigateWithType(("beginner_2")));
                return;
            case 13:
                F_StartFragment f_StartFragment = (F_StartFragment) this.target;
                NavController navController = f_StartFragment.activity.navController;
                int fastingDuration = f_StartFragment.fastingDuration;
                String fastingType = f_StartFragment.fastingType;
                int startHour = f_StartFragment.selectedHour;
                int startMinute = f_StartFragment.selectedMinute;
                int tomorrowHour = f_StartFragment.targetHour;
                // The chosen duration, type, start hour and minute and target hour go into one
                // bundle under fixed keys.
                Bundle bundle = new Bundle();
                bundle.putInt("fasting_duration", fastingDuration);
                bundle.putInt("start_hour", startHour);
                bundle.putInt("start_minute", startMinute);
                bundle.putInt("tomorrow_hour", tomorrowHour);
                bundle.putString("fasting_type", fastingType);
                // The same bundle is stored as this fragment's arguments and passed along with the
                // navigation action.
                f_StartFragment.setArguments(bundle);
                NavigationUtils.navigate(navController, R.id.action_f_StartFragment_to_f_FastingFragment, R.id.f_StartFragment, bundle);
                return;
            case 14:
                ((DailyGoalDialog) this.target).saveDailyGoal();
                return;
            case 15:
                ((HeightDialog) this.target).dialog.dismiss();
                return;
            case 16:
                ((WeightDialog) this.target).saveWeight();
                return;
            case 17:
                SCCalculatorFragment sCCalculatorFragment = (SCCalculatorFragment) this.target;
                int calculatorZero = SCCalculatorFragment.DEFAULT_ZERO;
                // Without a context the gender strings cannot be looked up, so nothing is
                // calculated or shown.
                if (sCCalculatorFragment.getContext() == null) {
                    return;
                }
                // The old result is cleared at once; the new text arrives only after the delayed
                // post at the end of this branch.
                sCCalculatorFragment.binding.txtResult.setText("");
                // Aerobic capacity estimate from weight (in pounds), age, gender, walk time and heart rate
                double d2 = 132.853d - ((0.0769d * (sCCalculatorFragment.weight * 2.20462262d)) * 1.0d);
                double d3 = sCCalculatorFragment.age * 0.3877d * 1.0d;
                Context calculatorContext = sCCalculatorFragment.getContext();
                double d4 = 0.0d;
                // Only a male gender adds the 6.315 term; female and any other value leave it at
                // zero.
                if (sCCalculatorFragment.gender.equalsIgnoreCase(calculatorContext.getString(R.string.sc_male))) {
                    d4 = 6.315d * 1.0d;
                } else {
                    sCCalculatorFragment.gender.equalsIgnoreCase(calculatorContext.getString(R.string.sc_female));
                }
                // Worked example: weight 70, age 30, male, walk time 15 and heart rate 120 give
                // 120.986 − 11.631 + 6.315 − 48.974 − 18.78 ≈ 47.92.
                double d5 = (((d2 - d3) + d4) - (sCCalculatorFragment.walkTime * 3.2649d * 1.0d)) - ((sCCalculatorFragment.heartRate * 0.1565d) * 1.0d);
                int ratingResId;
                // Gender is matched case-insensitively against the localized female and male
                // strings; ages up to 29, 39, 49 and 59 pick a band, and any older age uses the
                // last band.
                if (sCCalculatorFragment.gender.equalsIgnoreCase(sCCalculatorFragment.getContext().getString(R.string.sc_female))) {
                    int calculatorAge = sCCalculatorFragment.age;
                    if (calculatorAge <= 29) {
                        // In this band any estimate below 33.7 rates very poor.
                        if (d5 < 30.6d || d5 < 33.7d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 36.6d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 40.9d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 46.7d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 39) {
                        if (d5 < 28.7d || d5 < 32.2d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 34.5d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 38.5d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 43.8d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 49) {
                        if (d5 < 26.5d || d5 < 29.4d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 32.2d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 36.2d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 40.9d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 59) {
                        if (d5 < 24.3d || d5 < 26.8d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 29.3d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 32.2d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 36.7d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (d5 < 22.8d || d5 < 24.4d) {
                        ratingResId = R.string.sc_very_poor;
                    } else if (d5 < 27.1d) {
                        ratingResId = R.string.sc_fair;
                    } else if (d5 < 31.1d) {
                        ratingResId = R.string.sc_good;
                    } else if (d5 < 37.4d) {
                        ratingResId = R.string.sc_excellent;
                    } else {
                        ratingResId = R.string.sc_superior;
                    }
                } else if (sCCalculatorFragment.gender.equalsIgnoreCase(sCCalculatorFragment.getContext().getString(R.string.sc_male))) {
                    int calculatorAge = sCCalculatorFragment.age;
                    if (calculatorAge <= 29) {
                        if (d5 < 37.1d || d5 < 40.9d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 44.1d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 48.1d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 53.9d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 39) {
                        // For a male aged 30 to 39, an estimate below 38.8 is very poor, below
                        // 42.3 fair, below 46.7 good, below 52.4 excellent and higher superior, so
                        // 47.92 rates excellent.
                        if (d5 < 35.4d || d5 < 38.8d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 42.3d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 46.7d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 52.4d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 49) {
                        if (d5 < 33.0d || d5 < 36.7d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 39.8d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 44.0d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 50.3d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (calculatorAge <= 59) {
                        if (d5 < 30.2d || d5 < 33.7d) {
                            ratingResId = R.string.sc_very_poor;
                        } else if (d5 < 36.6d) {
                            ratingResId = R.string.sc_fair;
                        } else if (d5 < 40.9d) {
                            ratingResId = R.string.sc_good;
                        } else if (d5 < 47.0d) {
                            ratingResId = R.string.sc_excellent;
                        } else {
                            ratingResId = R.string.sc_superior;
                        }
                    } else if (d5 < 26.5d || d5 < 30.1d) {
                        ratingResId = R.string.sc_very_poor;
                    } else if (d5 < 33.5d) {
                        ratingResId = R.string.sc_fair;
                    } else if (d5 < 38.0d) {
                        ratingResId = R.string.sc_good;
                    } else if (d5 < 45.1d) {
                        ratingResId = R.string.sc_excellent;
                    } else {
                        ratingResId = R.string.sc_superior;
                    }
                } else {
                    // A gender matching neither string gets no rating, so the text stays empty.
                    ratingResId = -1;
                }
                if (ratingResId != -1) {
                    string = sCCalculatorFragment.getString(ratingResId);
                }
                // The rating text reaches AerobicCapacityUpdater after a 100 ms delay on the main
                // thread's looper.
                new Handler(Looper.getMainLooper()).postDelayed(new AerobicCapacityUpdater(sCCalculatorFragment, string), 100L);
                return;
            case 18:
                SCHistoryDayFragment sCHistoryDayFragment = (SCHistoryDayFragment) this.target;
                int historyStartIndex = SCHistoryDayFragment.startIndex;
                sCHistoryDayFragment.saveChart();
                return;
            case 19:
                SCHomeFragment sCHomeFragment = (SCHomeFragment) this.target;
                StepCounterService stepCounterService = sCHomeFragment.service;
                // With no service yet, the first tap starts counting, switches the button to pause
                // and records the session start time.
                if (stepCounterService == null) {
                    if (FragmentUtils.isActivityGone(sCHomeFragment.getActivity())) {
                        return;
                    }
                    sCHomeFragment.startCounting();
                    sCHomeFragment.binding.btnPlayPause.setImageResource(R.drawable.sc_button_pause_step_counter);
                    sCHomeFragment.startTime = Calendar.getInstance().getTimeInMillis();
                    return;
                } else if (stepCounterService.isRunning) {
                    stepCounterService.isRunning = false;
                    StepCounterService.sampleCount = 0;
                    sCHomeFragment.binding.btnPlayPause.setImageResource(R.drawable.sc_button_play_step_counter);
                    sCHomeFragment.stopCounting();
                    // Record the finished session under today's date
                    Calendar instance = Calendar.getInstance();
                    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the key
                    // becomes local midnight of today and every session on one day shares it.
                    instance.set(11, 0);
                    instance.set(12, 0);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    // Steps default to 0 when none are stored, and total duration is 0 both when
                    // none is stored and when the context is null.
                    int totalSteps = PrefsUtil.getInt(0, sCHomeFragment.getContext(), "sc_settings_name", "sc_total_steps_key");
                    Context homeContext = sCHomeFragment.getContext();
                    long totalDuration = homeContext == null ? 0L : homeContext.getSharedPreferences("sc_settings_name", 0).getLong("sc_total_duration_key", 0L);
                    // History maps each midnight key to a list of StepRecord and is written back
                    // below as Gson JSON under the same key.
                    HashMap loadMap = PrefsUtil.loadMap(sCHomeFragment.getContext(), "sc_settings_name", "history_hashmap_key", GsonTypes.TYPE);
                    if (loadMap.size() == 0) {
                        ArrayList arrayList = new ArrayList();
                        // A new day's list starts with a zero-step, zero-duration record at the
                        // session start, followed by the real entry.
                        arrayList.add(new StepRecord(sCHomeFragment.startTime, sCHomeFragment.startTime, 0, 0L));
                        long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                        // Duration adds this session to the stored total: a 30-minute session of
                        // 1800000 ms on top of a stored 600000 ms gives 2400000, which is saved as
                        // the new total and put into the record.
                        long duration = (timeInMillis2 - sCHomeFragment.startTime) + totalDuration;
                        GsonTypes.saveTotalDuration(sCHomeFragment.getContext(), duration);
                        arrayList.add(new StepRecord(sCHomeFragment.startTime, timeInMillis2, totalSteps, duration));
                        loadMap.put(Long.valueOf(timeInMillis), arrayList);
                    } else {
                        // When the map has entries but none for today, the same placeholder-first
                        // list is created.
                        ArrayList arrayList2 = (ArrayList) loadMap.get(Long.valueOf(timeInMillis));
                        if (arrayList2 == null) {
                            arrayList2 = new ArrayList();
                            arrayList2.add(new StepRecord(sCHomeFragment.startTime, sCHomeFragment.startTime, 0, 0L));
                        }
                        long timeInMillis3 = Calendar.getInstance().getTimeInMillis();
                        long duration = (timeInMillis3 - sCHomeFragment.startTime) + totalDuration;
                        GsonTypes.saveTotalDuration(sCHomeFragment.getContext(), duration);
                        arrayList2.add(new StepRecord(sCHomeFragment.startTime, timeInMillis3, totalSteps, duration));
                        loadMap.put(Long.valueOf(timeInMillis), arrayList2);
                    }
                    Context saveContext = sCHomeFragment.getContext();
                    // If the context is gone by now, the updated map is not written, although the
                    // new total duration was already saved above.
                    if (saveContext == null) {
                        return;
                    }
                    PrefsUtil.putString(saveContext, "sc_settings_name", "history_hashmap_key", new Gson().toJson(loadMap));
                    return;
                } else {
                    // A paused service resumes with a zero sample count and a fresh start time, so
                    // the next stop measures only the time since this tap.
                    stepCounterService.isRunning = true;
                    StepCounterService.sampleCount = 0;
                    sCHomeFragment.binding.btnPlayPause.setImageResource(R.drawable.sc_button_pause_step_counter);
                    sCHomeFragment.startTime = Calendar.getInstance().getTimeInMillis();
                    return;
                }
            default:
                // Every actionId outside 0 to 19 lands here and opens the step-distance dialog for
                // the settings fragment.
                SCSettingsFragment sCSettingsFragment = (SCSettingsFragment) this.target;
                int stepSettingsZero = SCSettingsFragment.DEFAULT_ZERO;
                if (FragmentUtils.isActivityGone(sCSettingsFragment.getActivity())) {
                    return;
                }
                FragmentActivity settingsActivity = sCSettingsFragment.getActivity();
                StepDistanceSavedListener listener = new StepDistanceSavedListener(sCSettingsFragment);
                StepDistanceDialog stepDistanceDialog = new StepDistanceDialog(settingsActivity, listener);
                if (FragmentUtils.isActivityGone(settingsActivity)) {
                    return;
                }
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity);
                View inflate2 = settingsActivity.getLayoutInflater().inflate(R.layout.sc_popup_step_distance, (ViewGroup) null);
                builder2.setView(inflate2);
                // The created dialog and, below, the input field are stored on the
                // StepDistanceDialog object so its listeners can reach them.
                stepDistanceDialog.dialog = builder2.create();
                if (stepDistanceDialog.dialog.getWindow() != null) {
                    stepDistanceDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                stepDistanceDialog.dialog.show();
                ((TextView) inflate2.findViewById(R.id.txtMinMax)).setText("(10-200) " + settingsActivity.getString(R.string.sc_cm));
                stepDistanceDialog.valueInput = (EditText) inflate2.findViewById(R.id.txtValue);
                stepDistanceDialog.valueInput.setFilters(new InputFilter[]{new DigitRangeFilter(10, 200)});
                Type historyType = GsonTypes.TYPE;
                // Prefills the stored step distance, or 30 when none is saved, and then focuses
                // the field.
                stepDistanceDialog.valueInput.setText("" + PrefsUtil.getInt(30, settingsActivity, "sc_settings_name", "sc_step_distance_key"));
                stepDistanceDialog.valueInput.requestFocus();
                // Key presses in the field go to StepDistanceDialogKeyListener; OK and the root
                // layout both use action 9, one through ActionClickListener2 and one through
                // ActionClickListener.
                stepDistanceDialog.valueInput.setOnKeyListener(new StepDistanceDialogKeyListener(stepDistanceDialog));
                inflate2.findViewById(R.id.btnOk).setOnClickListener(new ActionClickListener2(9, stepDistanceDialog));
                inflate2.findViewById(R.id.rootLayout).setOnClickListener(new ActionClickListener(9, stepDistanceDialog));
        }
    }

    /**
     * Stores the action and target unchanged; whether the target suits the action is only tested
     * by the cast when onClick runs.
     */
    public ClickActionListener(int actionId, Object obj) {
        this.actionId = actionId;
        this.target = obj;
    }
}
