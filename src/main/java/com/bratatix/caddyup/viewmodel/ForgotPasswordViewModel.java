/*
 * Backs the forgot-password screen. The bound email is checked through LoginDomain, and only a
 * valid address makes the image visible and asks SettingsDomain to send the reset email. Whatever
 * the request's outcome, the user is sent to the login screen and this activity finishes.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.content.ForgotPasswordActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.SettingsDomain;
import com.bratatix.caddyup.domain.UserDomain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordViewModel extends BaseObservable {

    private final ForgotPasswordActivity mActivity;
    private final LoginDomain mLoginDomain;
    private final UserDomain mUserDomain;
    private final SettingsDomain mSettingsDomain;
    private String mEmail;
    /**
     * Starts hidden and is set to visible only when a valid email is submitted; nothing in this
     * class hides it again.
     */
    private int mImageVisibility = View.INVISIBLE;
    private boolean mIsEmailValid;

    @Bindable
    public String getEmail() { return this.mEmail; }

    @Bindable
    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public int getImageVisibility() {
        return this.mImageVisibility;
    }

    @Bindable
    public void setImageVisibility(int mImageVisibility) {
        this.mImageVisibility = mImageVisibility;
        notifyPropertyChanged(BR.imageVisibility);
    }

    public ForgotPasswordViewModel(
            ForgotPasswordActivity activity,
            LoginDomain loginDomain,
            UserDomain userDomain,
            SettingsDomain settingsDomain) {
        this.mActivity = activity;
        this.mLoginDomain = loginDomain;
        this.mUserDomain = userDomain;
        this.mSettingsDomain = settingsDomain;
    }

    public void sendEmailWithNewPassword(View view) {
        // An invalid address produces nothing visible: no error is shown and no request is made.
        this.mIsEmailValid = this.mLoginDomain.isValidEmail(this.mEmail);
        if (this.mIsEmailValid) {
            // Set before the request starts, so the image stays visible while the call is in
            // flight.
            setImageVisibility(View.VISIBLE);
            this.mSettingsDomain.sendForgotPasswordForEmail(mEmail, new Callback<Void>() {

                @Override
                public void onResponse(
                        @NonNull Call<Void> call,
                        @NonNull Response<Void> response) {
                    // The response is not checked: a success and a server refusal both lead back
                    // to login.
                    Intent i = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivity(i);
                    mActivity.finish();
                }
                @Override
                public void onFailure(
                        @NonNull Call<Void> call,
                        @NonNull Throwable t) {
                    // A network failure ends the same way as a response, with a return to the
                    // login screen.
                    Intent i = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivity(i);
                    mActivity.finish();
                }
            });
        }
    }

}
