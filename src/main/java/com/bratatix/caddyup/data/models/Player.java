package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The golfer of a tee-time slot.
 */
public class Player {

    @SerializedName("full_name")
    private String mFullName;

    public String getFullName() {
        return mFullName;
    }
}
