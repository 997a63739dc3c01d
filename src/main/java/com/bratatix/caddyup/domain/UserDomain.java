/*
 * Validates user-entered fields, sends account and profile requests through the shared API client,
 * and compares profile values with the user saved in Prefs. Most calls queue one Retrofit request
 * with the caller's callback. getUserByEmail instead chains two requests, first the current user
 * and then the zone properties, and reports the combined result once through a BrataTixCallback.
 * The comparison methods rebuild the stored user from Prefs on every call, so they always see the
 * values saved last.
 */
package com.bratatix.caddyup.domain;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.request.CreateUserRequest;
import com.bratatix.caddyup.data.api.request.SetInTransitRequest;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.data.models.UserData;
import com.bratatix.caddyup.data.storage.Prefs;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDomain {

    private final Context mContext;
    private final BrataTixClient mBrataTixClient;

    public UserDomain(Context context, BrataTixClient brataTixClient) {
        mContext = context;
        mBrataTixClient = brataTixClient;
    }

    public boolean isValidEmail(CharSequence email) {
        // Rejects null or empty text first; matches() then needs the whole text to fit Android's
        // email pattern, so surrounding spaces make it fail.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isValidPassword(CharSequence password) {
        // Two or more characters pass; a single character, empty text or null fails.
        return !TextUtils.isEmpty(password) && password.length() > 1;
    }

    public boolean isNameValid(CharSequence text) {
        // Uses the same length rule as the password check: at least two characters.
        return !TextUtils.isEmpty(text) && text.length() > 1;
    }

    public void createUser(CreateUserRequest user, Callback<UserResponse> callback) {
        mBrataTixClient.getUserService().create(user).enqueue(callback);
    }

    /**
     * Looks a user up by the given email, while getProfile below calls user(), which takes no
     * arguments.
     */
    public void getUserByEmailV1(String email, Callback<UserResponse> callback) {
        mBrataTixClient.getUserService().userByEmailV1(email).enqueue(callback);
    }


    public void getProfile(Callback<UserResponse> callback){
        mBrataTixClient.getUserService().user().enqueue(callback);
    }

    public void getUserByEmail(final BrataTixCallback<UserResponse> callback) {
        // Takes no email: it requests the current user and, only if that succeeds, the zone
        // properties. Each path through the chain ends in exactly one call on the callback.
        mBrataTixClient.getUserService().user().enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A new response wraps the User built from the body, with its id also stored
                    // as text in UserData; for example, id 42 becomes "42".
                    UserResponse userResponse = new UserResponse();
                    User user = User.createWith(response.body());
                    final UserData userData = new UserData();
                    userData.setId(String.valueOf(user.getId()));
                    userData.setUser(user);
                    userResponse.setData(userData);
                    // userData is final so the inner callback can add the properties to the same
                    // object that userResponse already holds.
                    mBrataTixClient.getZoneService().properties().enqueue(new Callback<List<LLProperty>>() {


                        @Override
                        public void onResponse(Call<List<LLProperty>> call, final Response<List<LLProperty>> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The list goes through LLProperty.noNulls before it is stored,
                                // and onSuccess runs only after both requests succeeded.
                                final List<LLProperty> properties = LLProperty.noNulls(response.body());
                                userData.setProperties(properties);
                                callback.onSuccess(userResponse);
                            } else {
                                // A failed or empty properties response fails the whole lookup,
                                // even though the user was already loaded.
                                callback.onDataFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<LLProperty>> call, Throwable t) {
                            // A transport error on the properties request goes to onNetworkFailure
                            // with its throwable.
                            callback.onNetworkFailure(t);
                        }

                    });
                } else {
                    // An HTTP error or a null body for the user stops the chain before the
                    // properties request is made.
                    callback.onDataFailure();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // A transport error on the user request also goes to onNetworkFailure, and the
                // properties request is never made.
                callback.onNetworkFailure(t);
            }
        });
    }

    public void updateProfile(String firstName, String lastName,String phoneNumber, String email, String streetAddress, String city, String state, String zip, Integer publishInfo, Callback<UserResponse> callback) {
        mBrataTixClient.getUserService().updateProfile(firstName, lastName, phoneNumber, email, streetAddress, city, state, zip, publishInfo).enqueue(callback);
    }

    public void updateProfilePhoto(String photo, Callback<UserResponse> callback) {
        mBrataTixClient.getUserService().updatePhoto(photo).enqueue(callback);
    }

    public void updateInTransit(boolean inTransit, Callback<UserResponse> callback) {
        // The flag is wrapped in a SetInTransitRequest body rather than sent as a bare value.
        mBrataTixClient.getUserService().updateInTransit(new SetInTransitRequest(inTransit)).enqueue(callback);
    }

    public boolean avatarMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getAvatar());
    }

    public boolean streetMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getStreetAddress());
    }

    public boolean phoneMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getPhoneNumber());
    }

    public boolean stateMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getState());
    }

    public boolean cityMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getCity());
    }

    public boolean zipMatches(String value) {
        return !TextUtils.equals(value, getCaddyUserPreferences().getZip());
    }

    private User getCaddyUserPreferences(){
        // Builds a fresh User from the response saved in Prefs on every call, so nothing is cached
        // in this class.
        return User.createWith(Prefs.getInstance().getUserResponse());
    }

    public void forgotPassword(String email, Callback<ResponseBody> callback) {
        // Goes through the user service, unlike SettingsDomain.sendForgotPasswordForEmail, and
        // returns a raw ResponseBody.
        mBrataTixClient.getUserService().forgotPassword(email).enqueue(callback);
    }
}
