/*
 * Read-only caddy record filled by Gson from id, first_name and last_name; a missing id reads as 0
 * and missing names as null.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The caddy assigned to a tee-time slot.
 */
public class Caddy {

    @SerializedName("id")
    private int mId;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    public int getId() {
        return mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }
}
