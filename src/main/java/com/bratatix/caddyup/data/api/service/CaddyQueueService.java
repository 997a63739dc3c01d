package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.models.CaddyQueue;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service to communicate with the Caddy Queue endpoint
 */
public interface CaddyQueueService {

    /**
     * Load daily queue for a course
     * @param courseId course ID
     */
    @GET("caddy-queue")
    Call<CaddyQueue> getDailyQueue(@Query("course_id") String courseId);

    /**
     * Load daily queue for a course at a given date
     * @param courseId course ID
     */
    @GET("caddy-queue")
    Call<CaddyQueue> getDailyAtDateQueue(@Query("course_id") String courseId ,
                                         @Query("date") String date);
}
