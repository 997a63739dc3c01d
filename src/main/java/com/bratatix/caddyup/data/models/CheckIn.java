/*
 * Records one check-in with its id, the user who checked in, and the check-in and check-out times.
 * Gson fills it from JSON, and Parceler makes it parcelable.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.api.response.UserResponse;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class CheckIn {
    @SerializedName("id")
    private String mId;

    /**
     * The user key maps to mData, the field name the parcel wrapper uses.
     */
    @SerializedName("user")
    private UserResponse mData;

    @SerializedName("checkin_time")
    private Date mCheckInTime;


    @SerializedName("checkout_time")
    private Date mCheckOutTime;

    public CheckIn() {

    }

    public String getID() {
        return mId;
    }

    public UserResponse getData() {
        return mData;
    }


    public Date getCheckInTime() {
        return mCheckInTime;
    }

    public Date getCheckOutTime() {
        return mCheckOutTime;
    }
}
