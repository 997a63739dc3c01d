/*
 * Sends a new password to the server and reports the outcome through a listener the caller
 * supplies. changePassword first requires a stored user response. It then builds a SettingsDomain
 * around the client singleton and passes it a callback that turns the HTTP status into a success
 * flag. For each request the listener gets either the status code of the reply, or false with code
 * 0 when the request fails without a reply.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.bratatix.caddyup.content.ChangePasswordActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.SettingsDomain;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordViewModel extends BaseObservable {

    private static final String TAG = ChangePasswordViewModel.class.getName();

    private final Context mContext;
    private BrataTixClient mBratatixClient;

    public ChangePasswordViewModel(ChangePasswordActivity activity) {
        mContext = activity.getApplicationContext();

        mBratatixClient = BrataTixClient.getInstance(mContext);
        Log.d(TAG, "Constructor");
    }

    /**
     * Notified when the password change request has finished.
     */
    public interface OnChangePasswordCompleteListener {
        /**
         * statusCode is the HTTP status of the reply, or 0 when no reply arrived.
         */
        void onChangePasswordComplete(boolean success, int statusCode);
    }

    /**
     * Takes the new password and sends it to the server.
     *
     * @param password
     * The new password to set
     *
     * @param eventListener
     * The listener that will be notified when the server is finished.
     */
    public void changePassword(String password, OnChangePasswordCompleteListener eventListener) {
        // Must be already logged in
        if (Prefs.getInstance().getUserResponse() == null) {
            // Returning here means the listener is never called, so callers cannot wait on it when
            // no user is logged in.
            return;
        }

        SettingsDomain settingsDomain = new SettingsDomain(BrataTixClient.getInstance(mContext));

        settingsDomain.changeOldPasswordToNewPassword(password, new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                boolean success;

                int code = response.raw().code();
                // Only an exact 200 counts as success, so a 201 or 204 reports false along with
                // that code.
                if (code == HttpURLConnection.HTTP_OK) {
                    success = true;
                } else {
                    success = false;
                }

                eventListener.onChangePasswordComplete(success, code);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                eventListener.onChangePasswordComplete(false, 0);
            }
        });
    }

}
