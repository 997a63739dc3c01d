/*
 * Gson request body with an accepted flag and a mobile flag, where mobile starts true until a
 * caller sets it otherwise.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmRequest {
    @SerializedName("accepted")
    boolean mAccepted;

    /**
     * Defaults to true, so a body built only through the constructor sends mobile as true.
     */
    @SerializedName("mobile")
    boolean mMobile = true;

    public ConfirmRequest(boolean accepted) {
        this.mAccepted = accepted;
    }

    public boolean isAccepted() {
        return mAccepted;
    }

    public void setAccepted(boolean accepted) {
        this.mAccepted = accepted;
    }

    public boolean isMobile() {
        return mMobile;
    }

    public void setMobile(boolean mobile) {
        mMobile = mobile;
    }
}
