/*
 * Gson fills the course name and its time zone text from the course JSON; neither value is parsed
 * or checked here.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The course object of a tee time.
 */
public class TeeTimeCourse {

    @SerializedName("name")
    private String mCourse;

    @SerializedName("timezone")
    private String mTimeZone;

    public String getCourse() {
        return mCourse;
    }

    public String getTimeZone() {
        return mTimeZone;
    }
}
