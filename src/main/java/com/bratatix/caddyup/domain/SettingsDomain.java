/*
 * Checks password input locally and forwards password and forgot-password requests to the API
 * through the shared client. Each request is queued asynchronously, and the caller's Retrofit
 * callback receives the result.
 */
package com.bratatix.caddyup.domain;

import android.text.TextUtils;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.request.LogoutRequest;
import com.bratatix.caddyup.data.api.response.UserResponse;

import retrofit2.Callback;

public class SettingsDomain {
    private final BrataTixClient mBrataTixClient;

    public SettingsDomain(BrataTixClient brataTixClient) {
        mBrataTixClient = brataTixClient;
    }

    public boolean isValidPassword(CharSequence password) {
        // Needs at least two characters: "ab" passes, while "a", empty text and null fail.
        return !TextUtils.isEmpty(password) && password.length() > 1;
    }

    public boolean isNewPasswordConfirmPasswordMatch(CharSequence password, CharSequence confirmPassword) {
        // TextUtils.equals compares contents and treats two nulls as equal, so different
        // CharSequence types holding the same text match.
        return TextUtils.equals(password, confirmPassword);
    }

    public void setNewPassword(String password, String confirmPassword, Callback<UserResponse> callback) {
        // Sends both values as given and does not compare them itself;
        // isNewPasswordConfirmPasswordMatch is a separate check.
        mBrataTixClient.getUserService().setPassword(password, confirmPassword).enqueue(callback);
    }

    public void changeOldPasswordToNewPassword(String password, Callback<UserResponse> callback) {
        mBrataTixClient.getChangePasswordService().updatePassword(password).enqueue(callback);
    }


    public void sendForgotPasswordForEmail(String email, Callback<Void> callback) {
        mBrataTixClient.getForgotPasswordService().forgotPassword(email).enqueue(callback);
    }

    public void logout(final Callback<LogoutRequest> callback){
        LogoutRequest logout = new LogoutRequest("1");
    }

}
