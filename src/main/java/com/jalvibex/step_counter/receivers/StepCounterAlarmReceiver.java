/*
 * Runs a daily reset cycle. An exact wall-clock alarm fires this receiver about midnight; it then
 * zeroes the stored total steps, the service's step counter and the saved total duration, and arms
 * the next alarm. After boot it only arms the alarm, without resetting anything. Cancelling and
 * setting both use the PendingIntent from getChangeDateIntent, so both act on the same alarm.
 */
package com.jalvibex.step_counter.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.AlarmManagerCompat;

import app.prefs.PrefsUtil;

import java.lang.reflect.Type;
import java.util.Calendar;

import com.jalvibex.step_counter.services.StepCounterService;
import types.GsonTypes;

public class StepCounterAlarmReceiver extends BroadcastReceiver {

    /**
     * Request code of the PendingIntent used for the date change alarm.
     */
    private static final int ALARM_REQUEST_CODE = 2100;

    /**
     * Action of the broadcast fired when the date changes.
     */
    private static final String CHANGE_DATE_ACTION = "sc_change_date_action";

    @Override
    public final void onReceive (Context context, Intent intent) {

        if (context == null) {
            return;
        }

        if (intent != null) {
            Log.d("EASYAD_MODULE", "StepCounterAlarmReceiver action="  + intent.getAction());

            // The system drops pending alarms on reboot, so boot only re-arms the alarm and leaves
            // the counters untouched.
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                scheduleMidnightAlarm(context);
                return;
            }

            if (context == null) {
                return;
            }

            PendingIntent pi = getChangeDateIntent(context);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // Removes any pending alarm for the same intent before arming the next one.
                alarmManager.cancel(pi);
            }

            // Calculate and set the next midnight explicitly.
            Calendar nextMidnight = Calendar.getInstance();
            // Only hour and minute are zeroed before a day is added, so seconds and milliseconds
            // carry over: a call at 14:25:37 targets 00:00:37 the next day.
            nextMidnight.set(Calendar.HOUR_OF_DAY, 0);
            nextMidnight.set(Calendar.MINUTE, 0);
            nextMidnight.add(Calendar.DAY_OF_MONTH, 1);
            setAlarm(context, nextMidnight);

            Type type = GsonTypes.TYPE;

            // Reset steps to 0
            PrefsUtil.putInt(0, context, "sc_settings_name", "sc_total_steps_key");

            StepCounterService.totalSteps = 0;
            GsonTypes.saveTotalDuration(context, 0L);
        }
    }

    /**
     * The request code and action are the same on every call, so every call resolves to the same
     * PendingIntent.
     */
    public static PendingIntent getChangeDateIntent(Context context) {
        Intent intent = new Intent(context, StepCounterAlarmReceiver.class);
        intent.setAction(CHANGE_DATE_ACTION);

        int flags;
        // From Android 12 a mutability flag must be given explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        return PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, flags);
    }

    public static void scheduleMidnightAlarm(Context context) {
        if (context == null) {
            return;
        }
        
        Calendar nextMidnight = Calendar.getInstance();
        nextMidnight.set(Calendar.HOUR_OF_DAY, 0);
        nextMidnight.set(Calendar.MINUTE, 0);
        nextMidnight.add(Calendar.DAY_OF_MONTH, 1);

        setAlarm(context, nextMidnight);
    }

    public static void setAlarm(Context context, Calendar nextMidnight) {
        PendingIntent pi = getChangeDateIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        
        if (alarmManager == null) {
            return;
        }

        // From Android 6, exact-and-allow-while-idle lets the alarm fire even during Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, nextMidnight.getTimeInMillis(), pi);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextMidnight.getTimeInMillis(), pi);
        }
    }
}
