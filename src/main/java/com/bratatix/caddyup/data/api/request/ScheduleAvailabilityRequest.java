/*
 * Gson request body for one date's availability, with whole-day, morning and afternoon flags held
 * as strings and sent under is_available, is_available_am and is_available_pm. All four fields
 * start null and are filled only through setters.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class ScheduleAvailabilityRequest {

    @SerializedName("is_available")
    private String mIsAvailable;

    @SerializedName("is_available_am")
    private String mIsAvailableAm;

    @SerializedName("is_available_pm")
    private String mIsAvailablePm;

    /**
     * Named mDateTime but serialized under the key date, and sent as whatever string the caller
     * sets, with no parsing.
     */
    @SerializedName("date")
    private String mDateTime;

    public String getIsAvailable() {
        return mIsAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        mIsAvailable = isAvailable;
    }

    public String getIsAvailableAm() {
        return mIsAvailableAm;
    }

    public void setIsAvailableAm(String isAvailableAm) {
        mIsAvailableAm = isAvailableAm;
    }

    public String getIsAvailablePm() {
        return mIsAvailablePm;
    }

    public void setIsAvailablePm(String isAvailablePm) {
        mIsAvailablePm = isAvailablePm;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        mDateTime = dateTime;
    }
}
