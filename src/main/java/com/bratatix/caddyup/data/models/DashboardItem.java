package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One figure of the property dashboard, such as the number of caddies checked in.
 */
public class DashboardItem {

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private int mValue;

    public String getName() {
        return mName;
    }

    public int getValue() {
        return mValue;
    }
}
