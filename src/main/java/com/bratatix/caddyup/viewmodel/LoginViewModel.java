/*
 * Drives the login screen. Email and password are bound fields, seeded once from the remembered
 * values in Prefs. A login click validates both, asks LoginDomain for an access token and stores
 * the returned tokens. loginUser then saves or clears the remembered credentials according to the
 * switch, fetches the user's profile, resets the session flags and opens MainActivity. A progress
 * dialog is shown before the token request and dismissed on every failure path and at the end of
 * success. Other clicks open the forgot-password, create-account and terms or privacy screens.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.CreateAccountActivity;
import com.bratatix.caddyup.content.ForgotPasswordActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.TermsPolicyActivity;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseObservable {

    /**
     * Intent extra key. Its value is the text of the privacy-policy or terms string resource,
     * depending on which link was tapped.
     */
    public static final String IS_TERMS_CONDITION = "isTermsPolicy";

    /**
     * Request code given to the Play services error dialog in checkGooglePlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private static final String TAG = LoginViewModel.class.getName();

    private final LoginActivity mActivity;

    private final LoginDomain mLoginDomain;

    private UserDomain mUserDomain;

    private final OnProgressDialogListener mProgressListener;

    private String mEmail;
    private String mPassword;
    /**
     * Public so it can be read at login time. Its checked state decides whether the credentials
     * are remembered.
     */
    public Switch rememberMe;
    private boolean mEmailValid;
    private boolean mPasswordValid;
    /**
     * False until the matching getter is first called, so stored values are loaded only once.
     */
    private boolean rememberMeEmailSet;
    private boolean rememberMePasswordSet;

    public LoginViewModel(LoginActivity activity,
                          LoginDomain loginDomain,
                          UserDomain userDomain,
                          OnProgressDialogListener progressListener,
                          Switch rememberMeSwitch) {
        mActivity = activity;
        mLoginDomain = loginDomain;
        mUserDomain = userDomain;
        mProgressListener = progressListener;
        rememberMe = rememberMeSwitch;
    }

    /**
     * The user's email address that we are going to attempt to log in with.
     * Returns bindable.
     *
     * @return email address
     */
    @Bindable
    public String getEmail() {
        // On the first read the stored email is copied in through setEmail, which also notifies
        // bound views, and that stored value is returned. Later reads return mEmail, so the user's
        // edits are not replaced by the stored value.
        if (!rememberMeEmailSet) {
            rememberMeEmailSet = true;
            setEmail(Prefs.getInstance().getUserEmail());
            return Prefs.getInstance().getUserEmail();
        } else {
            return mEmail;
        }
    }

    /* When the data changes, we notify our binding library... */
    public void setEmail(String email) {
        mEmail = email;
        notifyPropertyChanged(BR.email);
    }

    /**
     * The user's password that we are going to attempt to log in with.
     * Returns bindable.
     *
     * @return password
     */
    @Bindable
    public String getPassword() {
        // Same one-time loading as getEmail, using the stored password.
        if (!rememberMePasswordSet) {
            rememberMePasswordSet = true;
            setPassword(Prefs.getInstance().getUserPassword());
            return Prefs.getInstance().getUserPassword();
        } else {
            return mPassword;
        }
    }

    /* When the data changes, we notify our binding library... */
    public void setPassword(String password) {
        mPassword = password;
        notifyPropertyChanged(BR.password);
    }

    /**
     * Whether the email address has been validated.
     *
     * @return bindable
     */
    @Bindable
    public boolean isEmailValid() {
        return mEmailValid;
    }

    public void setEmailValid(boolean emailValid) {
        mEmailValid = emailValid;
    }

    @Bindable
    public boolean isPasswordValid() {
        return mPasswordValid;
    }

    public void setPasswordValid(boolean passwordValid) {
        mPasswordValid = passwordValid;
    }

    /**
     * When the user selects the Login button, we check if the email and password are valid, call to
     * LoginDomain to proceed with the login and notify user if anything has gone wrong.
     *
     * @param ignored the clicked view
     */
    public void onLoginClicked(@SuppressWarnings("unused") View ignored) {
        // The results overwrite the validity fields. A request is sent only when both pass;
        // otherwise this method shows nothing and sends nothing.
        mEmailValid = mLoginDomain.isValidEmail(mEmail);
        mPasswordValid = mLoginDomain.isValidPassword(mPassword);

        if (mEmailValid && mPasswordValid) {
            // Shown before the asynchronous request. Each branch below dismisses it, either
            // directly or at the end of loginUser.
            mProgressListener.onDialogShow();
            mLoginDomain.login(mEmail, mPassword, Config.CLIENT_ID, Config.CLIENT_SECRET, new Callback<Access>() {
                @Override
                public void onResponse(Call<Access> call, Response<Access> response) {
                    if (response.isSuccessful()) {
                        Access access = response.body();
                        // The token type, access token, refresh token and expiry are saved before
                        // loginUser starts the profile request. The expiry is read as a number and
                        // stored as a long.
                        Prefs.setLoginCredentials(
                                access.getTokenType(),
                                access.getAccessToken(),
                                access.getRefreshToken(),
                                access.getExpiresIn().longValue());
                        loginUser();
                    } else {
                        // An error response and a failed call both show the same login error
                        // dialog.
                        getDialogBuilder().show();
                        mProgressListener.onDialogDismiss();
                    }
                }

                @Override
                public void onFailure(Call<Access> call, Throwable t) {
                    getDialogBuilder().show();
                    mProgressListener.onDialogDismiss();
                }
            });
        }
    }

    public String emailErrorMessage() {
        return mActivity.getString(R.string.error_invalid_email);
    }

    public void onForgotPasswordClicked(View view) {
        mActivity.startActivity(launchNextActivity(ForgotPasswordActivity.class));
    }

    public void onCreateAccountClicked(View view) {
        mActivity.startActivity(launchNextActivity(CreateAccountActivity.class));
    }

    private AlertDialog.Builder getDialogBuilder() {
        // A new builder on every call, so loginUser can replace the message with the network error
        // without changing the default.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(mActivity.getString(R.string.error_login_title));
        builder.setMessage(mActivity.getString(R.string.error_login_message));
        builder.setNegativeButton(mActivity.getString(R.string.ok), null);
        return builder;
    }

    public void checkPrivacyPolicy(View view) {
        // Both links open TermsPolicyActivity. Only the extra's value, the privacy-policy or terms
        // text, differs.
        mActivity.startActivity(launchNextActivity(TermsPolicyActivity.class).putExtra(IS_TERMS_CONDITION, mActivity.getResources().getString(R.string.privacy_policy)));
    }

    public void checkTermsUse(View view) {
        mActivity.startActivity(launchNextActivity(TermsPolicyActivity.class).putExtra(IS_TERMS_CONDITION, mActivity.getResources().getString(R.string.terms_conditions)));
    }

    private Intent launchNextActivity(final Class<?> activity) {
        return new Intent(mActivity, activity);
    }

    private void loginUser() {
        // When checked, the current email and password are read through the getters and stored.
        // When unchecked, empty strings are stored, so the next login screen loads blank fields.
        Boolean shouldRemember = rememberMe.isChecked();
        if (shouldRemember) {
            Prefs.getInstance().setUserEmail(getEmail());
            Prefs.getInstance().setUserPassword(getPassword());
            Prefs.getInstance().getUserEmail();
        } else {
            Prefs.getInstance().setUserEmail("");
            Prefs.getInstance().setUserPassword("");
        }

        // Replaces the UserDomain passed to the constructor with one built on the client
        // singleton.
        mUserDomain = new UserDomain(mActivity, BrataTixClient.getInstance(mActivity));
        mUserDomain.getUserByEmail(new BrataTixCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse payload) {
                // A new session starts not active, not checked in and not inside a geofence. The
                // profile is stored, and finish() removes this screen so Back does not return to
                // it.
                mActivity.getCaddyPreferences().putIsActive(false);
                mActivity.getCaddyPreferences().setIsCheckedIn(false);
                mActivity.getCaddyPreferences().setIsInsideGeofence(false);
                Prefs.getInstance().setUserResponse(payload);
                mActivity.startActivity(launchNextActivity(MainActivity.class));
                mActivity.finish();
                mProgressListener.onDialogDismiss();
            }

            @Override
            public void onDataFailure() {
                Log.d(TAG, "onDataFailure()");
                // Both failure kinds show the login error title with the network error message,
                // then dismiss the progress dialog.
                getDialogBuilder().setMessage(R.string.error_network_message).show();
                mProgressListener.onDialogDismiss();
            }

            @Override
            public void onNetworkFailure(Throwable t) {
                Log.d(TAG, "onNetworkFailure(): " + t.getMessage());
                getDialogBuilder().setMessage(R.string.error_network_message).show();
                mProgressListener.onDialogDismiss();
            }
        });


    }

    /**
     * Verify that Google Play services is available before making a request.
     *
     * @return true if Google Play services is available, otherwise false
     */
    private boolean checkGooglePlayServices() {
        // There are three outcomes. With Play services available it returns true. For an error the
        // user can resolve, it shows the Play services dialog with the request code and returns
        // false. Otherwise it logs, finishes the activity and returns false.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(mActivity.getApplication());

        if (result == ConnectionResult.SUCCESS) {
            return true;
        } else if (googleAPI.isUserResolvableError(result)) {
            googleAPI.getErrorDialog(mActivity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            return false;
        } else {
            Log.d(TAG, "This device is not supported");
            mActivity.finish();
            return false;
        }
    }
}
