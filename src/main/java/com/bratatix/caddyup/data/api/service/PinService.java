/*
 * Retrofit declarations for verifying the current PIN and setting a new one.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface PinService {

    /**
     * The body is Void, so the result shows only in the HTTP status.
     */
    @FormUrlEncoded
    @POST("api/v2/my/profile/checkpin")
    Call<Void> checkPin(@Field("pin") String pin);

    /**
     * Uses the same profile patch path as password changes, sending just the pin field.
     */
    @FormUrlEncoded
    @PATCH("api/v2/my/profile/patch")
    Call<UserResponse> updatePin(@Field("pin") String pin);

}
