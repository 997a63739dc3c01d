/*
 * Retrofit declaration for uploading an image to the Assets endpoint.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.AssetResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Service to communicate with Assets endpoint
 */
public interface AssetService {

    /**
     * Content type and user ID are sent as per-call headers, so each caller must supply both along
     * with the raw body.
     */
    @POST("images")
    Call<AssetResponse> uploadImage(
            @Header("Content-Type") String headerContentType,
            @Body RequestBody requestBody,
            @Header("UserId") String userId);
}
