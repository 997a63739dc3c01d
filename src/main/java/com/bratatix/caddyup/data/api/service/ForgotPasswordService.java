/*
 * Retrofit declaration for requesting a password reset for an email address.
 */
package com.bratatix.caddyup.data.api.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgotPasswordService {

    /**
     * The body is discarded as Void, so callers can judge the outcome only by its status.
     */
    @FormUrlEncoded
    @POST("api/v2/user/forgot-password")
    Call<Void> forgotPassword(@Field("email") String email);

}
