/*
 * Retrofit declarations for a caddy's tee times, schedule, availability and transit status. Some
 * paths start with a slash and resolve against the host root, while the others are relative to the
 * base URL. Two methods share the tee time list path: pending returns one wrapped response, while
 * pendingV2 filters by property and returns a list.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.bratatix.caddyup.data.api.response.TeeTimeResponse;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.api.response.TransitResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Service to communicate with the Loop Pending endpoint
 */
public interface PendingLoopsService {

    /**
     * Fetch pending loops
     */
    @GET("/api/v2/my/teetime/list")
    Call<TeeTimeResponse> pending();

    /**
     * Same path as pending but with a property filter, and Retrofit omits the property_id query
     * when it is null.
     */
    @GET("/api/v2/my/teetime/list")
    Call<List<TeeTimeResponseV2>> pendingV2(@Query("property_id") Integer property_id);
    /**
     * Load caddy schedule
     */
    @GET("api/v2/my/schedule/list")
    Call<List<ScheduleItem>> schedule(@Query("start_date") String start_date, @Query("end_date") String end_date);

    /**
     * Set Caddy Availability
     */
    @PUT("api/v2/my/schedule/put/{caddy_id}")
    Call<ScheduleAvailabilityRequest> setAvailable(@Body ScheduleAvailabilityRequest request, @Path("caddy_id") String caddy_id);

    /**
     * Get transit information about a caddy
     */
    @GET("caddies/{caddy_id}/transit")
    Call<TransitResponse> getTransit(@Path("caddy_id") String id);

    /**
     * Set in transit status for a caddy
     */
    @PUT("caddies/{caddy_id}/transit/{in_transit}")
    Call<TransitResponse> setInTransit(@Path("caddy_id") String id, @Path("in_transit") String inTransit);

    /**
     * slotId fills the path and status is sent as a form field, passed through exactly as the
     * caller gives it.
     */
    @FormUrlEncoded
    @PATCH("/api/v2/my/teetime/patch/{slotId}")
    Call<ResponseBody> updateStatus(@Path("slotId") int slotId, @Field("status") String status);
}
