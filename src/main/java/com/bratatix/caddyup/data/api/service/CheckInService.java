package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.CheckinResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Service to communicate with the Checkin endpoint
 */
public interface CheckInService {

    /**
     * Checkin endpoint
     */
    @FormUrlEncoded
    @POST("api/v2/my/checkin/create")
    Call<CheckinResponse> checkin(@Field("property_id") String property_id);

    /**
     * Get the latest info about a checkin
     */
    @GET("checkins/{udid}")
    Call<CheckinResponse> checkinByID(@Path("udid") String udid);

    /**
     * Changes the status (checkin/checkout) of the client
     */
    @PUT("checkins/{udid}")
    Call<CheckinResponse> update(@Path("udid") String udid);

    /**
     * Client calls this when checking out
     */
    @DELETE("api/v2/my/checkin/delete")
    Call<CheckinResponse> checkout();
}
