package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A course in the newer shape, with a numeric id. CaddyCourse.createFromCaddyCourseV2 converts it.
 */
public class CaddyCourseV2 {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }
}
