/*
 * Registers this device's push token with the server and switches notifications on for a user,
 * each as a single queued call whose outcome reaches the caller's callback.
 */
package com.bratatix.caddyup.domain;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.DeviceRegistration;
import com.bratatix.caddyup.data.models.RegisterDevice;

import retrofit2.Callback;

public class DeviceDomain {

    public static final String DEVICE_TYPE = "android";

    private final BrataTixClient mBrataTixClient;

    public DeviceDomain(final BrataTixClient bratatixClient) {
        mBrataTixClient = bratatixClient;
    }

    /**
     * True for any non-null, non-empty string; no further format check is made.
     */
    public boolean isValidToken(final String token) {
        return !TextUtils.isEmpty(token);
    }

    public void registerDevice(final String userId, final String deviceToken, final String deviceType, final Callback<Integer> callback) {
        // The registration is built with its third constructor argument fixed to true, serialized
        // with Gson and sent as one JSON string; the JSON is logged at debug level first.
        DeviceRegistration deviceRegistration = new DeviceRegistration(deviceToken, deviceType, true);
        String json = new Gson().toJson(deviceRegistration);
        Log.d("TAG","caddyx2 DeviceDomain registerDevice:"+json);
        mBrataTixClient.getDeviceService()
                .registerV2(json)
                .enqueue(callback);
    }

    public void enableNotifications(final String userId, final String deviceToken, final Callback<RegisterDevice> callback) {
        mBrataTixClient.getDeviceService()
                .enableNotification(userId, deviceToken)
                .enqueue(callback);
    }

}
