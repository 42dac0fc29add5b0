/*
 * Schedules, fires and cancels one exact daily alarm per reminder hour, and shows a water reminder
 * notification when an alarm fires. Each alarm is a broadcast back to this receiver whose action
 * is the hour as text and whose request code comes from the hour, so getReminderPendingIntent
 * builds an equal PendingIntent for setting and for cancelling. On firing, onReceive parses the
 * hour, books the same hour for the next day, and then notifies unless the settings say not to.
 * After a boot it books the enabled hours stored in Prefs again.
 */
package com.jalvibex.drink_water.receivers;

import androidx.core.app.NotificationCompat;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.activities.DrinkWaterActivity;
import com.jalvibex.drink_water.models.DWReminderHour;

import prefs.Prefs;

import app.prefs.PrefsUtil;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

/**
 * DW Reminder Alarm Receiver that receiver to cancel, schedule and recevier alarm logic.
 */
public class DWReminderAlarmReceiver extends BroadcastReceiver {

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
            Log.d("EASYAD_MODULE", "DWReminderAlarmReceiver action=" + intent.getAction());
            // After a restart the stored hours are booked again through scheduleNextDay, so an
            // hour that is still ahead today fires first tomorrow.
            if("android.intent.action.BOOT_COMPLETED" .equals(intent.getAction())){
                // to get the reminder hours.
                List<DWReminderHour> listOfReminder = Prefs.getReminderHours(context);
                if (listOfReminder != null&&listOfReminder.size() != 0) {
                    // The loop reads indexes 0 to 23, so the stored list must hold at least 24
                    // entries, one per hour. Null entries and disabled hours are skipped.
                    for (int i = 0; i < 24; i++) {
                        DWReminderHour hour = listOfReminder.get(i);
                        // to check wheather the listOfReminder hours is enabled or not...
                        if (hour != null&&hour.isEnable()) {
                            scheduleNextDay(context, hour);
                        }
                    }
                    Log.d("EASYAD_MODULE", "BOOT_COMPLETED");
                }
            }else {
                // Any other action is taken as an alarm from getReminderPendingIntent, whose
                // action is the hour as text, for example 14. An action that is not an integer
                // makes parseInt throw NumberFormatException.
                int hours = Integer.parseInt(intent.getAction());
                DWReminderHour rh=new DWReminderHour(hours,0,true);
                // The next day's alarm is booked before the settings checks below, so the daily
                // chain goes on even when this firing shows nothing. The rebuilt reminder always
                // uses minute 0.
                scheduleNextDay(context,rh);
                Type listType = Prefs.LIST_TYPE;

                boolean isAlert = true;
                if (context != null) {
                    SharedPreferences sp = context.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE);
                    // This flag and the further-reminder flag both default to true when they are
                    // missing, so reminders show by default, even after the goal is met.
                    isAlert = sp.getBoolean("dw_reminder_alert_key", true);
                }
                if (!isAlert) {
                    return;
                }

                int water = PrefsUtil.getInt(0, context, "dw_settings_name", "dw_total_water_key");
                int goal = Prefs.getWaterGoal(context);
                // Once the stored total reaches the goal, for example 2000 of 2000, the reminder
                // still shows only if the further-reminder setting is on.
                if (water >= goal) {
                    boolean isShowFurtherReminder = true;
                    if (context != null) {
                        SharedPreferences sp = context.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE);
                        isShowFurtherReminder = sp.getBoolean("dw_further_reminder_key", true);
                    }
                    if (!isShowFurtherReminder) {
                        return;
                    }
                }

                // to set the icon and values of notification builder.
                RemoteViews mContentView = new RemoteViews(context.getPackageName(), R.layout.dw_notification);
                RemoteViews mContentViewBig = new RemoteViews(context.getPackageName(), R.layout.dw_notification);
                Intent notificationIntent = new Intent(context, DrinkWaterActivity.class);
                // Before Android 12 the intent uses FLAG_UPDATE_CURRENT. From Android 12 on,
                // FLAG_MUTABLE replaces it rather than being added to it, because that release
                // requires every PendingIntent to state its mutability.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = PendingIntent.FLAG_MUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001190, notificationIntent, flags);

                // The builder and the channel created below share the id 7020. On Android 8 and
                // later a notification is shown under the channel that its id names.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "7020");
                notificationBuilder.setSmallIcon(R.drawable.dw_not_ic_notif);
                notificationBuilder.setContentTitle(context.getString(R.string.dw_drink_water));
                notificationBuilder.setCustomContentView(mContentView);
                notificationBuilder.setCustomBigContentView(mContentViewBig);
                // high priority
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
                // high priority flag
                notificationBuilder.setFullScreenIntent(pendingIntent, true);
                Notification notification = notificationBuilder.build();
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channel_id = "7020";
                    NotificationChannel mChannel = new NotificationChannel(channel_id, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                    mChannel.setSound(null, null);
                    mChannel.enableLights(false);
                    mChannel.enableVibration(false);
                    // Create a channel.
                    if (mNotificationManager != null) {
                        mNotificationManager.createNotificationChannel(mChannel);
                    }
                }
                if (mNotificationManager != null) {
                    // The fixed id 9015 means each new reminder replaces the previous one instead
                    // of stacking.
                    mNotificationManager.notify(9015, notification);
                }
                // The sound is played by hand because the channel has its sound turned off. Any
                // exception here is caught and printed, so a missing or unplayable sound does not
                // stop the receiver.
                try {
                    RingtoneManager.getRingtone(context,
                            RingtoneManager.getActualDefaultRingtoneUri(context,
                                    RingtoneManager.TYPE_NOTIFICATION)).play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancelling matches the set alarm because getReminderPendingIntent rebuilds an equal
     * PendingIntent with the same receiver, hour action and request code. The minute and flag of
     * reminderHour play no part.
     */
    public static void cancelReminder(Context context, DWReminderHour reminderHour) {
        PendingIntent pending = getReminderPendingIntent(context, reminderHour);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null){
            return;
        }
        alarmManager.cancel(pending);
    }

    public static PendingIntent getReminderPendingIntent(Context context, DWReminderHour reminderHour) {
        Intent reminderIntent;
        reminderIntent = new Intent(context, DWReminderAlarmReceiver.class);
        reminderIntent.setAction(""+reminderHour.getHour());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, getRequestCode(reminderHour), reminderIntent, flags);
    }

    /**
     * Offsetting the hour gives each hour its own code, for example hour 8 gives 100127 and hour
     * 23 gives 100142.
     */
    public static int getRequestCode(DWReminderHour reminderHour) {
        return reminderHour.getHour() + 100119;
    }

    /**
     * schedule Reminder
     * @param context context
     * @param reminderHour reminderHour
     */
    public static void scheduleReminder(Context context, DWReminderHour reminderHour) {
        if (context == null) {
            return;
        }
        // For example, at 14:30 hour 9 first gives today 09:00, which has passed, so the alarm is
        // set for tomorrow 09:00. Hour 15 stays at today 15:00.
        Calendar calendar = Calendar.getInstance();
        // Today at the given hour. If that time has already passed, the alarm is in the past and
        // would fire right away, so it moves to tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, reminderHour.getHour());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        setAlarm(context, reminderHour, calendar);
    }

    /**
     * RTC_WAKEUP takes the calendar's wall-clock time and wakes the device. Setting an alarm with
     * an equal PendingIntent replaces the earlier alarm for that hour.
     */
    public static void setAlarm(Context context, DWReminderHour reminderHour, Calendar calendar) {
        PendingIntent pending = getReminderPendingIntent(context, reminderHour);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null){
            return;
        }
        // API 23 and up goes through setExactAndAllowWhileIdle; older releases use setExact with RTC_WAKEUP.
        if (Build.VERSION.SDK_INT >= 23) {
            androidx.core.app.AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
        }
    }

    /** Turns the hour's reminder off: the same as cancelReminder. */
    public static void cancelAlarm(Context context, DWReminderHour reminderHour) {
        cancelReminder(context, reminderHour);
    }

    /** Turns the hour's reminder on: the same as scheduleReminder. */
    public static void setAlarm(Context context, DWReminderHour reminderHour) {
        scheduleReminder(context, reminderHour);
    }

    /**
     * Unlike scheduleReminder, this always moves one day ahead, so when the 09:00 alarm fires it
     * books tomorrow 09:00. The old alarm is cancelled first.
     */
    public static void scheduleNextDay(Context context, DWReminderHour reminderHour) {
        if (context == null) {
            return;
        }
        cancelReminder(context, reminderHour);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, reminderHour.getHour());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);
        setAlarm(context, reminderHour, calendar);
    }
}
