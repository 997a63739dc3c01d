/*
 * Wraps the users_courses array as a list of ActivateCourse records; Gson leaves the list null
 * when that key is absent.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseActivate {

    @SerializedName("users_courses")
    private List<ActivateCourse> mData;

    public CourseActivate() {
    }


    public List<ActivateCourse> getData() {
        return mData;
    }

    public void setData(List<ActivateCourse> data) {
        this.mData = data;
    }

}
