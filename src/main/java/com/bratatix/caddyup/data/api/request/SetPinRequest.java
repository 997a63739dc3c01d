/*
 * Gson request body with a uuid and a PIN held as an int array, which Gson writes as a JSON number
 * array under pin.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class SetPinRequest {

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("pin")
    private int[] mPin;

    public SetPinRequest(String uuid, int[] pin) {
        mUuid = uuid;
        mPin = pin;
    }

    public String getUuid() {
        return mUuid;
    }

    public int[] getPin() {
        return mPin;
    }
}
