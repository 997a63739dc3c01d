package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.request.AuthRequest;
import com.bratatix.caddyup.data.models.Access;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Service to communicate with the Loop authentication endpoint
 */
public interface AuthService {

    /**
     * Authorize a user's access to Loop
     */
    @POST("oauth/authorize")
    Call<Access> authorize(@Body AuthRequest authRequest);

}
