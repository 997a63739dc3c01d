/*
 * Reports a course's position to the server, passing the latitude and longitude strings through
 * unchanged and queueing the call so the callback receives the UpdateLocationCourse response or
 * the failure.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.UpdateLocationCourse;

import retrofit2.Callback;

public class CourseDomain {

    private static final String TAG = CourseDomain.class.getName();

    private final BrataTixClient mClient;

    public CourseDomain(final BrataTixClient client) {
        mClient = client;
    }

    public void updateLocation(final Integer courseId, final String latitude, final String longitude,final Callback<UpdateLocationCourse> callback) {
        mClient.getCourseService().updateCourseLocation(courseId, latitude, longitude)
                .enqueue(callback);
    }
}
