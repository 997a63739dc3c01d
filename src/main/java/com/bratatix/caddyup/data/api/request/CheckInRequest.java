/*
 * Request body carrying only a course id, which Gson serializes under the key zone_id.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

public class CheckInRequest {

    @SerializedName("zone_id")
    private Integer mCourseId;

    public CheckInRequest(String lat, Integer courseId, Boolean mobile) {
        mCourseId = courseId;
    }

    public Integer getCourseId() {
        return mCourseId;
    }

    @Override
    public String toString() {
        // Calls toString on the stored id, so a null id throws NullPointerException here.
        return getCourseId().toString();
    }
}
