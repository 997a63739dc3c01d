package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.CollectionResponse;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.UpdateLocationCourse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

/**
 * Service to communicate with the Loop Course endpoint
 */
public interface CourseService {

    /**
     * Fetch all courses
     */
    @GET("courses")
    Call<CollectionResponse<CaddyCourse>> all();

    /**
     * Update the location for a course
     */
    @FormUrlEncoded
    @PATCH("/api/v2/my/location/patch/{course_id}")
    Call<UpdateLocationCourse> updateCourseLocation(@Path("course_id") Integer id,
                                              @Field("latitude") String latitude,
                                              @Field("longitude") String longitude);

    /**
     * Set the caddy's primary course
     */
    @PATCH("courses/{courseId}/users/{userId}/primary")
    Call<ResponseBody> setPrimaryCourse(@Path("courseId") String courseId,
                                        @Path("userId") String userId);

}
