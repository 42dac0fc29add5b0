/*
 * Holds one history entry as a long date, an int water size and a type string, and makes it
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel carry the three fields in the same order. CREATOR rebuilds entries through that
 * constructor.
 */
package com.jalvibex.drink_water.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DW History that stores the useage and info.
 */
public class DWHistory implements Parcelable{

    private long date;
    private int waterSize;
    private String waterType;


    public static final Creator<DWHistory> CREATOR = new Creator<DWHistory>() {
        @Override
        public DWHistory createFromParcel(Parcel in) {
            return new DWHistory(in);
        }

        @Override
        public DWHistory[] newArray(int size) {
            return new DWHistory[size];
        }
    };

    public DWHistory(long date, int waterSize, String waterType) {
        this.date = date;
        this.waterSize = waterSize;
        this.waterType = waterType;
    }

    public DWHistory(Parcel in) {
        // Reads must follow the order writeToParcel uses: date, then waterSize, then waterType.
        // The casts unbox the values that writeValue stored, so the primitives come back as
        // written, while waterType comes back null if null was written.
        date = (Long) in.readValue(Long.TYPE.getClassLoader());
        waterSize = (Integer) in.readValue(Integer.TYPE.getClassLoader());
        waterType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * getDate
     * @return date
     */
    public long getDate() {
        return date;
    }

    /**
     * getWaterSize
     * @return waterSize
     */
    public int getWaterSize() {
        return waterSize;
    }

    /**
     * getWaterType
     * @return waterType
     */
    public String getWaterType() {
        return waterType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * setDate
     * @param date date
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * setWaterSize
     * @param waterSize waterSize
     */
    public void setWaterSize(int waterSize) {
        this.waterSize = waterSize;
    }

    /**
     * setWaterType
     * @param waterType waterType
     */
    public void setWaterType(String waterType) {
        this.waterType = waterType;
    }

    @Override
    public String toString() {
        // The fields are joined with commas, so date 0, size 250 and type tea give 0,250,tea, and
        // a null type prints as null.
        return date + "," + waterSize + "," + waterType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(waterSize);
        dest.writeValue(waterType);
    }
}
