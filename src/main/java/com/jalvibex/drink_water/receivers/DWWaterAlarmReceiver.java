/*
 * Resets the stored daily water total to zero once a day, at the start of the next day, using one
 * exact alarm that broadcasts back to this receiver. After a boot the alarm is only booked. When
 * the alarm fires, it is cancelled, booked again for the next midnight, and dw_total_water_key in
 * dw_settings_name is set to 0. The reminder receiver compares that same value with the goal.
 */
package com.jalvibex.drink_water.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import prefs.Prefs;

import app.prefs.PrefsUtil;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * DW Water Alarm Receiver that resets the daily water total at midnight.
 */
public class DWWaterAlarmReceiver extends BroadcastReceiver {

    /**
     * onReceive
     * @param context context
     * @param intent intent
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if(intent!=null){
            Log.d("EASYAD_MODULE", "DWWaterAlarmReceiver action=" + intent.getAction());
            if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
                scheduleMidnightAlarm(context);
            } else {
                if (context == null) {
                    return;
                }
                // Any action other than boot is treated as the change-date alarm firing. The old
                // alarm is cancelled and the next one booked before the total is reset.
                PendingIntent pending = getChangeDatePendingIntent(context);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null){
                    alarmManager.cancel(pending);
                }
                Calendar cal = Calendar.getInstance();
                // Only hour and minute are cleared, so the seconds and milliseconds keep their
                // current values. A firing at 00:00:05 therefore books the next run for 00:00:05
                // on the following day.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.add(Calendar.DATE, 1);
                setAlarm(context, cal);
                Type listType = Prefs.LIST_TYPE;
                PrefsUtil.putInt(0, context, "dw_settings_name", "dw_total_water_key");
            }
        }
    }

    public static PendingIntent getChangeDatePendingIntent(Context context){
        Intent changeDateIntent;
        changeDateIntent = new Intent(context, DWWaterAlarmReceiver.class);
        changeDateIntent.setAction("dw_change_date_action");

        int flags =PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        // A fixed action and request code 2100 give one shared PendingIntent, so setting the alarm
        // again replaces the earlier one and cancel finds it.
        return PendingIntent.getBroadcast(context, 2100, changeDateIntent, flags);
    }

    /**
     * to schedule midnight alarm.
     * @param context context
     */
    public static void scheduleMidnightAlarm(Context context) {
        if (context == null) {
            return;
        }
        // After a boot at 13:45:20 this books the next day at 00:00:20, because seconds are not
        // cleared and the date always moves forward by one day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.add(Calendar.DATE, 1);
        setAlarm(context, cal);
    }

    /**
     * to set alarm.
     * @param context context
     * @param calendar calendar
     */
    public static void setAlarm(Context context, Calendar calendar) {
        PendingIntent pending = getChangeDatePendingIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            androidx.core.app.AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
        }
    }
}
