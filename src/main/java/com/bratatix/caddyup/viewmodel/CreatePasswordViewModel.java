/*
 * Drives the create-password step of onboarding in two chained network calls. On submit, the new
 * password must pass UserDomain's check and match the confirmation. OnboardDomain then sets it for
 * the user whose id comes from the UserResponse given at construction. When that call succeeds,
 * the same email and the new password log in through LoginDomain. A successful login stores the
 * access credentials and the user in Prefs, opens the profile-update activity and finishes the
 * current one. Every failure path dismisses the progress dialog and shows a network error.
 */
package com.bratatix.caddyup.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.UpdateProfileActivity;
import com.bratatix.caddyup.content.fragment.CreatePasswordFragment;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.OnboardDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePasswordViewModel extends BaseObservable implements Callback<UserResponse> {

    private static final String TAG = CreatePasswordViewModel.class.getName();
    private CreatePasswordFragment mFragment;
    private UserResponse mUserResponse;
    private UserDomain mUserDomain;
    private OnboardDomain mOnboardDomain;
    private LoginDomain mLoginDomain;
    private OnProgressDialogListener mProgressListener;
    private String mConfirmPassword;
    private String mUserId;
    private String mNewPassword;
    private boolean mIsPasswordValid;
    private Context mContext;

    public CreatePasswordViewModel(
            CreatePasswordFragment fragment,
            UserResponse userResponse,
            UserDomain userDomain,
            OnboardDomain onboardDomain,
            LoginDomain loginDomain,
            OnProgressDialogListener progressListener) {
        this.mFragment = fragment;
        this.mUserResponse = userResponse;
        this.mUserDomain = userDomain;
        this.mOnboardDomain = onboardDomain;
        this.mLoginDomain = loginDomain;
        this.mProgressListener = progressListener;
        // The id is turned into text once here, so the UserResponse must be non-null at
        // construction.
        this.mUserId = String.valueOf(mUserResponse.getId());
        // The context is taken from the fragment at construction, so the fragment must already be
        // attached; the same context is reused for dialogs and for starting the next activity.
        this.mContext = mFragment.getContext();
    }

    @Bindable
    public String getNewPassword() {
        return mNewPassword;
    }

    @Bindable
    public void setNewPassword(String mPassword) {
        this.mNewPassword = mPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    @Bindable
    public String getConfirmPassword() {
        return this.mConfirmPassword;
    }

    @Bindable
    public void setConfirmPassword(String mConfirmPassword) {
        this.mConfirmPassword = mConfirmPassword;
        notifyPropertyChanged(BR.confirmPassword);
    }

    public void gotoUpdatePersonalInfo(View view) {
        // The format check runs first and the match with the confirmation second, so two entries
        // that differ by a single character fail even when each passes the format rule.
        mIsPasswordValid = mUserDomain.isValidPassword(mNewPassword) && mNewPassword.equals(mConfirmPassword);
        if (mIsPasswordValid) {
            // The dialog stays up across both the password call and the login that follows. Only
            // the login callbacks or the outer refusal or failure dismiss it.
            mProgressListener.onDialogShow();
            mOnboardDomain.setPassword(mUserId, mNewPassword, this);
        } else {
            this.showInputError(R.string.error_invalid_password);
        }
    }

    // region User network callbacks
    @Override
    public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
        if (!response.isSuccessful()) {
            mProgressListener.onDialogDismiss();
            this.showNetworkError();
            return;
        }
        // The login uses the email from the construction-time response and the password just set;
        // the body of the set-password reply is not read.
        String email = mUserResponse.getEmail();
        mLoginDomain.login(email, mNewPassword, Config.CLIENT_ID, Config.CLIENT_SECRET, new Callback<Access>() {
            @Override
            public void onResponse(@NonNull Call<Access> call, @NonNull Response<Access> response) {
                if (!response.isSuccessful()) {
                    mProgressListener.onDialogDismiss();
                    CreatePasswordViewModel.this.showNetworkError();
                } else {
                    // The credentials and the user are saved before the next activity starts, so
                    // that screen can read them from Prefs.
                    Prefs.setLoginCredentials(response.body());
                    Prefs.getInstance().setUserResponse(CreatePasswordViewModel.this.mUserResponse);
                    Intent i = new Intent(mContext, UpdateProfileActivity.class);
                    // The user is passed under the key userBody and wrapped with Parceler, so the
                    // receiving activity must unwrap it with the same key.
                    i.putExtra("userBody", Parcels.wrap(CreatePasswordViewModel.this.mUserResponse));
                    mProgressListener.onDialogDismiss();
                    mContext.startActivity(i);
                    // Finishing the host activity takes the onboarding screen off the back stack,
                    // so Back does not return to it.
                    mFragment.getActivity().finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Access> call, @NonNull Throwable t) {
                mProgressListener.onDialogDismiss();
                t.printStackTrace();
                CreatePasswordViewModel.this.showNetworkError();
            }
        });
    }

    @Override
    public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
        mProgressListener.onDialogDismiss();
        t.printStackTrace();
        this.showNetworkError();
    }
    // endregion

    // region Dialogs
    public void showNetworkError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.error_network_title));
        builder.setMessage(mContext.getString(R.string.error_network_message));
        builder.setNegativeButton(mContext.getString(R.string.ok), null);
        builder.show();
    }

    public void showInputError(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.error_invalid_input));
        builder.setMessage(mContext.getString(messageId));
        builder.setNegativeButton(mContext.getString(R.string.ok), null);
        builder.show();
    }
    // endregion
}
