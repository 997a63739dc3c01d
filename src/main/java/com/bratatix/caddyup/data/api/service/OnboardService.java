package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.request.AuthRequest;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.models.User;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Service to communicate with the Loop onboarding endpoint
 */
public interface OnboardService {

    /**
     * Log a caddy into Loop
     */
    @POST("oauth/authorize")
    Call<Access> login(@Body AuthRequest authRequest);

    /**
     * Log a caddy into Loop
     */
    @FormUrlEncoded
    @POST("oauth/v2/token")
    Call<Access> loginV2(@FieldMap Map<String,String> data);

    /**
     * Set a caddy's password
     * @param id the caddy's ID
     */
    @FormUrlEncoded
    @POST("users/{id}/password")
    Call<UserResponse> setPassword(@Path("id") String id, @Field("password") String password);

    /**
     * Update a caddy's profile
     */
    @PUT("users/{id}")
    Call<UserResponse> updateUser(@Path("id") String id, @Body User caddy);

    /**
     * Set the caddy's primary course
     */
    @PATCH("courses/{courseId}/users/{userId}/primary")
    Call<ResponseBody> setPrimaryCourse(@Path("courseId") String courseId,
                                         @Path("userId") String userId);

    /**
     *  Verify Pin
     */
    @FormUrlEncoded
    @POST("auth/pin")
    Call<User> verifyPin(@Field("pin") String pin);
}
