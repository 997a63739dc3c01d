package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The push token of this device, as sent when the device is registered.
 */
@Parcel
public class DeviceRegistration {

    @SerializedName("device_id")
    private String mDeviceId;

    @SerializedName("device_type")
    private String mDeviceType;

    @SerializedName("active")
    private boolean mActive;

    public DeviceRegistration() {
    }

    public DeviceRegistration(String deviceId, String deviceType, boolean active) {
        mDeviceId = deviceId;
        mDeviceType = deviceType;
        mActive = active;
    }
}
