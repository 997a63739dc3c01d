/*
 * Retrofit declaration for accepting a loop for a tee time player.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.request.LoopRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface TeeTimePlayerService {

    /**
     * The ID fills the path, and the configured converter serializes the LoopRequest as the
     * request body.
     */
    @PATCH("teetime-player/{id}")
    Call<ResponseBody> acceptLoop(@Path("id") Integer id, @Body LoopRequest testLoopRequest);
}
