/*
 * Wraps the device returned by a device registration call. Gson fills it from either a "device" or
 * a "data" key, and Parceler's @Parcel lets it pass between Android components.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RegisterDevice {

    @SerializedName(value = "device", alternate = "data")
    private UserDevice mUserDevice;

    public UserDevice getUserDevice() {
        return mUserDevice;
    }

    public void setUserDevice(UserDevice userDevice) {
        this.mUserDevice = userDevice;
    }
}
