/*
 * Gson request body holding one uuid string under the key uuid, with no setter.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class LogoutRequest {

    @SerializedName("uuid")
    private String mUuid;

    public LogoutRequest(String uuid) {
        mUuid = uuid;
    }

    public String getUuid() {
        return mUuid;
    }
}
