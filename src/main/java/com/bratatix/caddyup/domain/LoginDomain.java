/*
 * Checks sign-in input and obtains access tokens from the server, either with a user's email and
 * password or with the app's own client credentials. After a successful password login,
 * LoginCallback stores the token in Prefs. When Firebase already has a messaging token, it also
 * looks up the user and registers this device in the background. The caller's callback is invoked
 * right away and does not wait for that registration. DeviceDomain and UserDomain are built from
 * the same client that the login calls use.
 */
package com.bratatix.caddyup.domain;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.request.AuthRequest;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.utility.LoggedCallback;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginDomain {

    private static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_CLIENT = "client_credentials";
    public static final String GRANT_TYPE_REFRESH = "refresh_token";

    private final BrataTixClient mBrataTixClient;
    private final DeviceDomain mDeviceDomain;
    private final UserDomain mUserDomain;
    private final Prefs mPreferences;

    public LoginDomain(final BrataTixClient bratatixClient) {
        mBrataTixClient = bratatixClient;
        mDeviceDomain = new DeviceDomain(mBrataTixClient);
        mUserDomain = new UserDomain(mBrataTixClient.getContext(),mBrataTixClient);
        mPreferences = Prefs.getInstance();
    }

    public boolean isValidEmail(final CharSequence email) {
        // Requires a non-empty value that matches Android's email address pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isValidPassword(final CharSequence password) {
        // Any password of two or more characters passes.
        return  !TextUtils.isEmpty(password) && password.length() > 1;
    }

    public boolean isValidPinComponent(final CharSequence pinNumber) {
        // Each PIN digit box must hold exactly one character; null or empty fails.
        return  pinNumber!=null && !TextUtils.isEmpty(pinNumber) && pinNumber.length() == 1;
    }

    public void login(final String email,
                      final String password,
                      final String clientId,
                      final String clientSecret,
                      final Callback<Access> loginCallback) {

        // Password grant fields for the token request; clientId and clientSecret come from the
        // caller, unlike clientAccess, which uses the Config values.
        HashMap<String, String> loginHeaders = new HashMap<>();
        loginHeaders.put("grant_type", GRANT_TYPE_PASSWORD);
        loginHeaders.put("username", email);
        loginHeaders.put("password", password);
        loginHeaders.put("client_id", clientId);
        loginHeaders.put("client_secret", clientSecret);


        mBrataTixClient.getOnboardService()
                .loginV2(loginHeaders)
                .enqueue(new LoginCallback(loginCallback, email));
    }

    /**
     * Wraps the caller's callback so a successful login is handled here before the response is
     * passed on unchanged.
     */
    private class LoginCallback implements Callback<Access> {
        Callback<Access> forward;
        String email;

        public LoginCallback(final Callback<Access> callback, final String email) {
            this.forward = callback;
            this.email = email;
        }

        @Override
        public void onResponse(Call<Access> call, Response<Access> response) {
            if (response.isSuccessful()) {
                Prefs prefs = Prefs.getInstance();
                String accessToken = response.body().getAccessToken();
                // The token and its type are stored only when a token came back; otherwise the
                // earlier values in Prefs stay as they are.
                if (prefs != null && accessToken != null) {
                    prefs.setAccessToken(accessToken);
                    prefs.setTokenType(response.body().getTokenType());
                }

                final String token = FirebaseInstanceId.getInstance().getToken();
                // Device registration runs only when Firebase already has a token. It fetches the
                // user, then asks for the instance ID and registers it under that user's id. Its
                // failures are logged or ignored and never reach the caller.
                if (token != null) {
                    mUserDomain.getUserByEmail(new BrataTixCallback<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse data) {
                            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                @Override
                                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                                    if (!task.isSuccessful()) {
                                        Timber.e("getInstanceId failed: " + task.getException());
                                        return;
                                    }

                                    // Get new Instance ID token
                                    final String instanceToken = task.getResult().getToken();

                                    Timber.i(mBrataTixClient.getContext().getString(R.string.msg_token_fmt, instanceToken));
                                    String userId = String.valueOf(data.getId());
                                    mDeviceDomain.registerDevice(userId, instanceToken, DeviceDomain.DEVICE_TYPE, new LoggedCallback<Integer>());
                                }
                            });
                        }

                        @Override
                        public void onDataFailure() {

                        }

                        @Override
                        public void onNetworkFailure(Throwable t) {

                        }
                    });
                }
            }
            // Runs for every response, successful or not, right after the registration chain
            // starts and without waiting for it.
            forward.onResponse(call, response);
        }

        @Override
        public void onFailure(Call<Access> call, Throwable t) {
            forward.onFailure(call, t);
        }
    }

    /**
     * Requests an app-level token with the client credentials grant, sent through login with an
     * AuthRequest rather than loginV2 with a field map; the callback gets the Access response
     * unchanged.
     */
    public void clientAccess(final Callback<Access> callback) {
        AuthRequest authRequest = new AuthRequest.Builder(LoginDomain.GRANT_TYPE_CLIENT)
                .clientID(Config.CLIENT_ID)
                .clientSecret(Config.CLIENT_SECRET)
                .build();

        mBrataTixClient.getOnboardService()
                .login(authRequest)
                .enqueue(callback);
    }
}
