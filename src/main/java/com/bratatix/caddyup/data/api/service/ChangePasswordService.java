/*
 * Retrofit declaration for changing a password through the profile patch endpoint.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;

public interface ChangePasswordService {

    /**
     * Sends only the password as a form field, and the response is parsed as a user.
     */
    @FormUrlEncoded
    @PATCH("api/v2/my/profile/patch")
    Call<UserResponse> updatePassword(@Field("password") String password);

}
