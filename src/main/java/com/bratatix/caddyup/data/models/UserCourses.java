/*
 * Wraps the list of Courses that a JSON response carries under its data key, for Gson to fill.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCourses {

    @SerializedName("data")
    private List<Courses> mCourses;

    public List<Courses> getCourses() {
        return mCourses;
    }

    public void setCourses(List<Courses> mCourses) {
        this.mCourses = mCourses;
    }
}
