/*
 * Holds the token response fields that Gson fills from JSON by their snake_case keys, exposed only
 * through getters; nothing in the class sets them after construction.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class Access {
    @SuppressWarnings("unused")
    @SerializedName("expires_in")
    private Long    mExpiresIn;
    @SuppressWarnings("unused")
    @SerializedName("token_type")
    private String  mTokenType;
    @SuppressWarnings("unused")
    @SerializedName("access_token")
    private String  mAccessToken;
    @SuppressWarnings("unused")
    @SerializedName("refresh_token")
    private String  mRefreshToken;

    /**
     * Gson keeps this default when expires_in is missing from the JSON, so callers then see
     * Long.MIN_VALUE rather than null.
     */
    public Access() {
        mExpiresIn = Long.MIN_VALUE;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Long getExpiresIn() {
        return mExpiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getTokenType() {
        return mTokenType;
    }
}
