package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.request.CreateUserRequest;
import com.bratatix.caddyup.data.api.request.SetInTransitRequest;
import com.bratatix.caddyup.data.api.response.UserResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Service to communicate with the Loop caddy endpoint
 */
public interface UserService {

    /**
     * Fetch current user
     */
    @GET("me")
    Call<UserResponse> me();

    /**
     * Fetch current user
     */
    @GET("api/v2/my/profile/show")
    Call<UserResponse> user();

    /**
     * Fetch a user by email
     */
    @GET("users/email/{user_email}")
    Call<UserResponse> userByEmailV1(@Path("user_email") String user_email);

    /**
     * Updated the user's in transit status
     */
    @PATCH("api/v2/my/profile/patch")
    Call<UserResponse> updateInTransit(@Body SetInTransitRequest setInTransitRequest);

   /**
    * This uses the same patch path as updateInTransit, but as a form body with only avatar_url.
    * The order of the annotations has no effect.
    */
   @PATCH("api/v2/my/profile/patch")
    @FormUrlEncoded
    Call<UserResponse> updatePhoto(@Field("avatar_url") String avatarUrl);

    /**
     * These form field names are camelCase, and the zipCode argument goes out as "zip". Retrofit
     * leaves out a field whose value is null, so null arguments are not sent at all.
     */
    @PATCH("api/v2/my/profile/patch")
    @FormUrlEncoded
    Call<UserResponse> updateProfile(@Field("firstName") String firstName,
                                     @Field("lastName") String lastName,
                                     @Field("phoneNumber") String phoneNumber,
                                     @Field("email") String email,
                                     @Field("streetAddress") String streetAddress,
                                     @Field("city") String city,
                                     @Field("state") String state,
                                     @Field("zip") String zipCode,
                                     @Field("publishInfo") Integer publishInfo);

    /**
     * Create a caddy on the Loop backend
     */
    @POST("users")
    Call<UserResponse> create(@Body CreateUserRequest createUserRequest);

    /**
     * Request a password reset for the given email
     */
    @FormUrlEncoded
    @POST("users/forgot-password")
    Call<ResponseBody> forgotPassword(@Field("email") String email);

    /**
     * Set the caddy's password
     * @param id the caddy's ID
     */
    @FormUrlEncoded
    @POST("users/{id}/password")
    Call<UserResponse> setPassword(@Path("id") String id, @Field("password") String password);

}
