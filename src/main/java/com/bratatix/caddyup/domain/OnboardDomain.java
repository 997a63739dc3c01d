/*
 * Updates onboarding data for a user, verifies a PIN, sets a primary course and sets a password,
 * each as one queued call to the onboard service.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.User;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class OnboardDomain {

    private BrataTixClient mClient;

    public OnboardDomain(final BrataTixClient client) {
        mClient = client;
    }

    public void updateUser(final User user, final Callback<UserResponse> callback) {
        // The user's UUID picks which record is updated, and the whole user object is sent as the
        // new data.
        mClient.getOnboardService().updateUser(user.getUUID(), user)
                .enqueue(callback);
    }

    public void verifyPin(final String pin, final Callback<User> callback) {
        mClient.getOnboardService().verifyPin(pin)
                .enqueue(callback);
    }

    public void selectPrimaryCourse(final String userId, final String itemId, final Callback<ResponseBody> callback) {
        // The service takes the item id first and the user id second, the reverse of this method's
        // parameters.
        mClient.getOnboardService().setPrimaryCourse(itemId, userId)
                .enqueue(callback);
    }

    public void setPassword(final String pin, final String password, final Callback<UserResponse> callback) {
        mClient.getOnboardService().setPassword(pin, password)
                .enqueue(callback);
    }

}
