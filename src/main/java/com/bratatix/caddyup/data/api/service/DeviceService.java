package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.models.RegisterDevice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Service to communicate with the Caddy Device endpoint
 */
public interface DeviceService {

    /**
     * Registers a device to receive notifications
     */
    @FormUrlEncoded
    @POST("device")
    Call<RegisterDevice> register(@Field("user_id") String user_id,
                                  @Field("token_device") String token_device,
                                  @Field("device_type") String device_type);

    /**
     * Registers a device to receive notifications
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/my/device/create")
    Call<Integer> registerV2(@Body String body);

    /**
     * Unregisters a device from receiving notifications
     */
    @DELETE("api/v2/my/device/delete/{device_id}")
    Call<List<Integer>> unregister(@Path("device_id") String device_id);

    /**
     * Enables/Disables Notification
     */
    @PUT("device/{device_id}/active/{flag}")
    Call<RegisterDevice> enableNotification(@Path("device_id") String device_id, @Path("flag") String flag);
}
