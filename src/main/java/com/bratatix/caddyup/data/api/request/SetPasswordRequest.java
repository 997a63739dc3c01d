/*
 * Gson request body pairing a uuid with a password under the keys uuid and password; both are
 * fixed at construction, with no setters.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class SetPasswordRequest {

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("password")
    private String mPassword;

    public SetPasswordRequest(String uuid, String password) {
        mUuid = uuid;
        mPassword = password;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getPassword() {
        return mPassword;
    }
}
