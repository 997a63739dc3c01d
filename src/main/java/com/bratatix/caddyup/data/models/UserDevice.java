/*
 * Holds one device record for a user as Gson parses it, with each JSON key mapped to a private
 * field by @SerializedName. It is marked for Parceler, and UserDevice$$Parcelable reads and writes
 * these private fields by their names, so renaming a field breaks that class.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * UserDevice$$Parcelable creates an empty instance with the no-argument constructor this class
 * gets by default, and then fills its fields.
 */
@Parcel
public class UserDevice {

    /**
     * The active flag and both dates are kept as the strings the JSON gives; nothing here parses
     * or checks them.
     */
    @SerializedName("active")
    private String mActive;

    @SerializedName("user_id")
    private int mUserId;

    @SerializedName("device_id")
    private String mDeviceId;

    @SerializedName("device_type")
    private String mDeviceType;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("id")
    private int mId;


    public String getActive() {
        return mActive;
    }

    public void setActive(String active) {
        mActive = active;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }
}
