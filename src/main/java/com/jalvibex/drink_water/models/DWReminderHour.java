/*
 * Holds one reminder slot as an hour, a minute and an on/off flag, and makes it Parcelable so it
 * can be passed between components. writeToParcel and the Parcel constructor keep the same field
 * order. The alarm receiver in this code reads only the hour and the flag, and it always schedules
 * at minute 0.
 */
package com.jalvibex.drink_water.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DW Reminder Hour that stores hour, minute & status of reminder hour.
 */
public class DWReminderHour implements Parcelable{

    private int hour, minute;
    private boolean enable;

    public DWReminderHour(int hour, int minute, boolean enable) {
        this.hour = hour;
        this.minute = minute;
        this.enable = enable;
    }

    public DWReminderHour(Parcel in) {
        // The order must match writeToParcel: hour, then minute, then enable. Each value read is
        // cast and unboxed back to its primitive.
        hour = (Integer) in.readValue(Integer.TYPE.getClassLoader());
        minute = (Integer) in.readValue(Integer.TYPE.getClassLoader());
        enable = (Boolean) in.readValue(Boolean.TYPE.getClassLoader());
    }

    /**
     * getHour
     * @return hour
     */
    public int getHour() {
        return hour;
    }

    /**
     * getMinute
     * @return minute
     */
    public int getMinute() {
        return minute;
    }

    /**
     * isEnable
     * @return enable
     */
    public boolean isEnable() {
        return enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * setEnable
     * @param enable enable
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * setHour
     * @param hour hour
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * setMinute
     * @param minute minute
     */
    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        // The fields are joined with no separator, so hour 9, minute 30 and enabled true give
        // 930true.
        return  hour +
                "" + minute +
                "" + enable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hour);
        dest.writeValue(minute);
        dest.writeValue(enable);
    }

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor and to make typed
     * arrays of a given size.
     */
    public static final Creator<DWReminderHour> CREATOR = new Creator<DWReminderHour>() {
        @Override
        public DWReminderHour createFromParcel(Parcel in) {
            return new DWReminderHour(in);
        }

        @Override
        public DWReminderHour[] newArray(int size) {
            return new DWReminderHour[size];
        }
    };
}
