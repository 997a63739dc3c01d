/*
 * Retrofit declaration for sending a contact email.
 */
package com.bratatix.caddyup.data.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service to communicate with the Contact endpoint
 */
public interface ContactService {

    /**
     * The message parameter goes out as the form field named content, and the raw response body is
     * returned unparsed.
     */
    @FormUrlEncoded
    @POST("send-email")
    Call<ResponseBody> sendEmail(@Field("email") String email,
                                 @Field("content") String message);

}
