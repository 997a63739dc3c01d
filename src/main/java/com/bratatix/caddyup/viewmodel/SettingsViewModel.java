/*
 * Backs the settings screen through data binding. The constructor copies the avatar, name, email
 * and phone of the user stored in preferences into bindable fields, and click handlers bound in
 * the layout open the profile or change-password screens or log out. Logout asks the server
 * through BrataTixClient to unregister this device's Firebase token, clears stored preferences
 * without waiting for that request, then restarts at login. Every navigation Intent is built by
 * getNextActivityIntent from the application context and started on the owning SettingsActivity.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.content.ChangePasswordActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.ProfileActivity;
import com.bratatix.caddyup.content.SettingsActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.utility.LoggedCallback;

public class SettingsViewModel extends BaseObservable {
    private static final String TAG = SettingsViewModel.class.getName();

    private final SettingsActivity mActivity;
    private final Context mContext;

    private String mAvatar;
    private String mFullName;
    private String mEmail;
    private String mPhone;

    private final LoginDomain mLoginDomain;
    private BrataTixClient mClient;
    private User mUser;

    public SettingsViewModel(SettingsActivity activity, final LoginDomain loginDomain) {
        mActivity = activity;
        // The application context is used only to build Intents and to get the API client.
        mContext = activity.getApplicationContext();
        mLoginDomain = loginDomain;

        //get user to populate view with its data
        mUser = activity.getUserFromPreferences();
        // When no user is stored, all four fields stay null and the bound views receive null
        // values.
        if (mUser != null) {
            mAvatar = mUser.getAvatar();
            // Joined with one space, so "Ana" and "Ruiz" give "Ana Ruiz"; by Java string
            // concatenation a null part appears as the text "null".
            mFullName = mUser.getFirstName() + " " + mUser.getLastName();
            mEmail = mUser.getEmail();
            mPhone = mUser.getPhoneNumber();
        }
    }

    @Bindable
    public String getAvatar() {
        return mAvatar;
    }

    @Bindable
    public void setAvatar(String avatar) {
        mAvatar = avatar;
        // BR.avatar is the id data binding generates for this property; notifying it makes bound
        // views call getAvatar again, and the other setters do the same with their own ids.
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getFullName() {
        return mFullName;
    }

    @Bindable
    public void setFullName(String fullName) {
        mFullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    @Bindable
    public String getEmail() {
        return mEmail;
    }

    @Bindable
    public void setEmail(String email) {
        mEmail = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPhone() {
        return mPhone;
    }

    @Bindable
    public void setPhone(String phone) {
        mPhone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void launchProfile(final View view) {
        mActivity.startActivity(getNextActivityIntent(ProfileActivity.class));
    }

    public void launchResetPassword(final View view) {
        mActivity.startActivity(getNextActivityIntent(ChangePasswordActivity.class));
    }

    /**
     * The Intent only names the target class and carries no extras.
     */
    public Intent getNextActivityIntent(final Class<?> nextActivity) {
        return new Intent(mContext, nextActivity);
    }

    /**
     * The device token is read before preferences are cleared, and NEW_TASK with CLEAR_TASK
     * removes the existing back stack so Back cannot return to settings after logout.
     */
    public void clearPreferencesAndLogout(final View view) {
        mClient = BrataTixClient.getInstance(mContext);

        //get user id on preferences
        String userId = String.valueOf(mUser.getId());

        //get the device's Firebase token
        String deviceToken = FirebaseInstanceId.getInstance().getToken();

        // enqueue runs the request in the background with a LoggedCallback, so logout carries on
        // without waiting for or reacting to the server's answer.
        mClient.getDeviceService().unregister(deviceToken)
                .enqueue(new LoggedCallback<>());

        //clear preferences
        mActivity.getCaddyPreferences().clearPreferences();

        //send user to login
        mActivity.startActivity(getNextActivityIntent(LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
