/*
 * Retrofit declarations for turning on-call status on with a location and off again.
 */
package com.bratatix.caddyup.data.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service to communicate with On Call Endpoints
 */
public interface OnCallService {

    /**
     * Coordinates are sent as strings, so the caller formats them, and the raw response body is
     * returned unparsed.
     */
    @FormUrlEncoded
    @POST("api/v2/my/on-call/create")
    Call<ResponseBody> activate(@Field("user_id") String user_id,
                    @Field("latitude") String latitude,
                    @Field("longitude") String longitude);

    /**
     * Takes no identifier, unlike activate, which sends a user ID.
     */
    @DELETE("api/v2/my/on-call/delete")
    Call<ResponseBody> deactivate();
}
