/*
 * Drives the update-profile screen. The constructor loads the saved UserResponse from preferences
 * into bindable fields for phone and address, which bound views can change through the setters.
 * Picture selection is handed to the activity through OnUpdateProfilePicture, and
 * uploadAssetToServer takes an image as a RequestBody, stores the returned avatar id, asset id and
 * URL in preferences and shows the image. Continuing sends the current field values as a profile
 * update, and on success saves the returned user and opens EnableFeaturesActivity. Each request
 * shows the progress dialog first and dismisses it on every outcome, with a network error dialog
 * when it fails.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.EnableFeaturesActivity;
import com.bratatix.caddyup.content.UpdateProfileActivity;
import com.bratatix.caddyup.data.api.response.AssetResponse;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.domain.AssetsDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnUpdateProfilePicture;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileViewModel extends BaseObservable {
    private static final String TAG = "updateProfile";
    private final Context mContext;
    private final UpdateProfileActivity mActivity;
    /**
     * Receives picture clicks; the view model does not open a chooser itself.
     */
    private final OnUpdateProfilePicture mUpdateProfileListener;
    private final AssetsDomain mAssetsDomain;
    private final UserDomain mUserDomain;
    /**
     * Shared by both requests; each callback path calls onDialogDismiss after the matching
     * onDialogShow.
     */
    private final OnProgressDialogListener mProgressListener;
    /**
     * Starts as the avatar stored on the user and changes only through setUploadAvatarId.
     */
    private String mUploadAvatarId;
    private String mUploadAssetId;
    private String mUserId;
    private String mEmail;
    private String mFirstName;
    private String mLastName;
    private String mPhone;
    private String mStreet;
    private String mCity;
    private String mState;
    private String mZip;
    /**
     * Not read from the stored user; it stays null until setPublishInfo assigns it.
     */
    private Integer mPublishInfo;
    private UserResponse mResponse;
    /**
     * Looked up once in the constructor, so the activity's layout must already be set when the
     * view model is created.
     */
    private CircleImageView profilePicture;


    /**
     * Filled from a successful upload and mirrored into preferences, where updateUser later checks
     * the stored asset id against -1.
     */
    private int mAssetID;
    private String mAvatarID;
    private String mAvatarURL;

    private boolean mIsPhoneDifferent;
    private boolean mIsStreetDifferent;
    private boolean mIsCityDifferent;
    private boolean mIsStateDifferent;
    private boolean mIsZipDifferent;
    private boolean mIsAvatarDifferent;


    public UpdateProfileViewModel(UpdateProfileActivity activity, OnUpdateProfilePicture listener,
                                  AssetsDomain assetsDomain, UserDomain userDomain, OnProgressDialogListener progressListener) {
        mActivity = activity;
        mUpdateProfileListener = listener;
        mAssetsDomain = assetsDomain;
        mUserDomain = userDomain;
        mProgressListener = progressListener;
        // The activity itself rather than the application context, so the Glide load in the upload
        // callback is tied to the activity's lifecycle.
        mContext = activity;

        // Every text field comes from this stored response, so it must be present before the
        // screen opens.
        mResponse = mActivity.getUserResponseFromPreferences();
        mUploadAvatarId = mResponse.getAvatar();
        // The numeric id is kept as text, for example 42 becomes "42".
        mUserId = String.valueOf(mResponse.getId());
        mEmail = mResponse.getEmail();
        mFirstName = mResponse.getFirstName();
        mLastName = mResponse.getLastName();
        mPhone = mResponse.getPhoneNumber();
        mStreet = mResponse.getStreetAddress();
        mCity = mResponse.getCity();
        mState = mResponse.getState();
        mZip = mResponse.getZip();
        profilePicture = mActivity.findViewById(R.id.uploadProfilePic);
    }

    @Bindable
    public String getPhone() {
        return mPhone;
    }

    @Bindable
    public void setPhone(String phone) {
        mPhone = phone;
        // Notifying the generated BR id makes bound views re-read getPhone; the street, city,
        // state, zip and upload-id setters repeat this with their own ids.
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getStreet() {
        return mStreet;
    }

    @Bindable
    public void setStreet(String streetAddress) {
        mStreet = streetAddress;
        notifyPropertyChanged(BR.street);
    }

    @Bindable
    public String getCity() {
        return mCity;
    }

    @Bindable
    public void setCity(String city) {
        mCity = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getState() {
        return mState;
    }

    @Bindable
    public void setState(String state) {
        mState = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getZip() {
        return mZip;
    }

    @Bindable
    public void setZip(String zip) {
        mZip = zip;
        notifyPropertyChanged(BR.zip);
    }

    @Bindable
    public Integer getPublishInfo() {
        return mPublishInfo;
    }

    @Bindable
    void setPublishInfo(Integer publishInfo) {
        mPublishInfo = publishInfo;
        notifyPropertyChanged(BR.publishInfo);
    }

    @Bindable
    public String getUploadAvatarId() {
        return mUploadAvatarId;
    }

    @Bindable
    public void setUploadAvatarId(String avatarId) {
        mUploadAvatarId = avatarId;
        notifyPropertyChanged(BR.uploadAvatarId);
    }

    @Bindable
    public String getUploadAssetId() {
        return mUploadAssetId;
    }

    @Bindable
    public void setUploadAssetId(String assetId) {
        mUploadAssetId = assetId;
        notifyPropertyChanged(BR.uploadAssetId);
    }

    /**
     * Shows the progress dialog before the upload starts. On a successful response the new avatar
     * id, asset id and URL are stored, and the image is shown; otherwise the dialog closes and the
     * network error shows.
     */
    public void uploadAssetToServer(RequestBody body, String contentType) {

        mProgressListener.onDialogShow();

        mAssetsDomain.uploadImageAsset(contentType, body,
                new Callback<AssetResponse>() {
                    @Override
                    public void onResponse(Call<AssetResponse> call, Response<AssetResponse> response) {
                        if (response.isSuccessful()) {
                            // Reached only on a 2xx status, where the body and its nested asset
                            // are read; the asset id is an int while the avatar id is a string.
                            mAssetID = response.body().getAsset().getAssetId();
                            mAvatarID = response.body().getAsset().getId();
                            mAvatarURL = response.body().getAsset().getAssetAttributes().getavatarURL();
                            // Saving to preferences is what lets updateUser and later screens see
                            // the new asset; the fields here only hold the latest values in
                            // memory.
                            mActivity.getCaddyPreferences().setAvatarId(mAvatarID);
                            mActivity.getCaddyPreferences().setAssetId(mAssetID);
                            mActivity.getCaddyPreferences().setAvatarURL(mAvatarURL);
                            // Dismissed before Glide starts, since the image load runs
                            // asynchronously and the dialog covers only the network upload.
                            mProgressListener.onDialogDismiss();

                            Glide.with(mContext).load(mAvatarURL).into(profilePicture);
                        } else {
                            mProgressListener.onDialogDismiss();
                            // A non-2xx reply here and a transport failure below show the same
                            // network error.
                            mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AssetResponse> call, Throwable t) {
                        mProgressListener.onDialogDismiss();
                        mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                    }
                });
    }

    /**
     * The next screen opens only after the update request succeeds, not at the click.
     */
    public void gotoEnableSmartFeatures(final View v) {
        updateUser();
    }

    private void updateUser() {
        mProgressListener.onDialogShow();
        String assetID;
        // The code treats -1 as the stored value meaning no asset id has been saved.
        if (mActivity.getCaddyPreferences().getAssetId() != -1) {
            assetID = String.valueOf(mActivity.getCaddyPreferences().getAssetId());
        }
        // Name and email go out exactly as loaded from preferences, since this screen has no
        // setters for them, together with the edited phone and address fields.
        mUserDomain.updateProfile(mFirstName, mLastName, mPhone, mEmail, mStreet,
                mCity, mState, mZip, mPublishInfo,
                new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        if (response.isSuccessful()) {
                            // The server's updated user replaces the stored one before navigating,
                            // so the next screen reads fresh data.
                            mActivity.getCaddyPreferences().setUserResponse(response.body());
                            mActivity.startActivity(nextActivityIntent(EnableFeaturesActivity.class));
                            mProgressListener.onDialogDismiss();

                        } else {
                            mProgressListener.onDialogDismiss();
                            mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        mProgressListener.onDialogDismiss();
                        mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                    }
                });
    }

    private Intent nextActivityIntent(final Class<?> nextActivity) {
        return new Intent(mActivity, nextActivity);
    }

    public void openPictureChooser(View v) {
        mUpdateProfileListener.onProfilePictureClick();
    }
}
