/*
 * Holds one day's availability, with flags for the whole day, the morning and the afternoon. It is
 * filled either from JSON or from an availability request. getDateKey takes the day part of the
 * stored timestamp and caches it.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;

public class ScheduleItem {

    @SerializedName("id")
    private int mId;

    @SerializedName("date")
    private String mDate;

    @SerializedName("is_available")
    private boolean mIsAvailable;

    @SerializedName("is_available_am")
    private boolean mIsAvailableAm;

    @SerializedName("is_available_pm")
    private boolean mIsAvailablePm;

    /**
     * Being transient, this field is skipped by Gson; setDate clears it so the cache never
     * outlives the date it was derived from.
     */
    private transient String mDateKey;

    public ScheduleItem(ScheduleAvailabilityRequest req) {

        // Only the exact text "1" becomes true, so both "true" and "0" give false.
        mIsAvailable = req.getIsAvailable().contentEquals("1");
        mIsAvailableAm = req.getIsAvailableAm().contentEquals("1");
        mIsAvailablePm = req.getIsAvailablePm().contentEquals("1");

        // Adds a midnight UTC time to the day string, so a day D becomes "DT00:00:00+00:00", which
        // getDateKey can split back into D.
        mDate = req.getDateTime() + "T00:00:00+00:00";
    }

    public String getDateKey() {

        if(mDateKey != null ) {
            return mDateKey;
        }

        // With exactly one "T" the day part is cached and returned; with none or several, the
        // split length is not two, so null is returned and nothing is cached.
        String[] dateParts = mDate.split("T");
        if(dateParts.length == 2) {
            mDateKey = dateParts[0];
            return dateParts[0];
        }

        return null;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
        mDateKey = null;
    }

    public String getId() {
        return String.valueOf(mId);
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public void setAvailable(boolean available) {
        mIsAvailable = available;
    }

    public boolean isAvailableAm() {
        return mIsAvailableAm;
    }

    public void setAvailableAm(boolean availableAm) {
        mIsAvailableAm = availableAm;
    }

    public boolean isAvailablePm() {
        return mIsAvailablePm;
    }

    public void setAvailablePm(boolean availablePm) {
        mIsAvailablePm = availablePm;
    }
}
