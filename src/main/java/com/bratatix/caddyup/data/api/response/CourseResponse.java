/*
 * Holds a list of CaddyCourse under "data" and a Meta under "meta" that carries the pagination
 * details; each stays null when its key is absent.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.CaddyCourse;

import java.util.List;

public class CourseResponse {

    @SerializedName("data")
    private List<CaddyCourse> mCourses;

    @SerializedName("meta")
    private Meta mResponseMeta;

    public List<CaddyCourse> getCourses() {
        return mCourses;
    }

    public void setCourses(List<CaddyCourse> courses) {
        mCourses = courses;
    }

    public Meta getResponseMeta() {
        return mResponseMeta;
    }

    public void setResponseMeta(Meta responseMeta) {
        mResponseMeta = responseMeta;
    }
}
