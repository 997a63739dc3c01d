/*
 * Holds an editable copy of the stored user's profile for the edit-profile screen and sends
 * changes to the server. The constructor fills the fields from the user kept in preferences, read
 * through the activity. The screen writes values back through plain setters that do not notify
 * bindings. A save tap checks the names and email through UserDomain. It then either asks the
 * fields listener to flag problems, or shows the progress dialog and calls
 * UserDomain.updateProfile. A new picture arrives as a Bitmap and is sent as a JPEG data URI; on
 * success the stored user is replaced and the avatar reloaded into the profile view.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.EditProfileActivity;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.domain.AssetsDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnRequiredFieldsMissingOrInvalidFormat;
import com.bratatix.caddyup.viewmodel.interfaces.OnUpdateProfilePicture;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EditProfileViewModel extends BaseObservable {

    private final static String TAG = EditProfileViewModel.class.getName();
    /**
     * This is the application context taken from the activity; it is used for Glide, while the
     * error dialogs are built through the activity.
     */
    private final Context mContext;
    private final EditProfileActivity mActivity;
    private final UserDomain mUserDomain;
    private final AssetsDomain mAssetsDomain;
    private final OnUpdateProfilePicture mProfilePictureListener;
    private final OnProgressDialogListener mProgressDialogListener;
    private final OnRequiredFieldsMissingOrInvalidFormat mRequiredFieldsListener;
    /**
     * Looked up once at construction; the upload callback loads the new avatar into this view.
     */
    private CircleImageView mProfilePicture;

    private String mAvatarUrl;
    private String mAvatarId;
    private String mFirstName;
    private String mLastName;
    private String mPhoneNumber;
    private String mEmailAddress;
    private String mStreetAddress;
    private String mCity;
    private String mState;
    private String mZip;
    private Integer mAssetId;
    private Boolean mPublishInfo;

    public String getAvatarUrl() {
        return this.mAvatarUrl;
    }
    public void setAvatarUrl(String mAvatarUrl) {
        this.mAvatarUrl = mAvatarUrl;
    }

    public String getFirstName() { return this.mFirstName; }
    public void setFirstName(String mFirstName) { this.mFirstName = mFirstName; }

    public String getLastName() { return this.mLastName; }
    public void setLastName(String mLastName) { this.mLastName = mLastName; }

    public String getPhoneNumber() { return this.mPhoneNumber; }
    public void setPhoneNumber(String mPhoneNumber) { this.mPhoneNumber = mPhoneNumber; }

    public String getEmailAddress() { return this.mEmailAddress; }
    public void setEmailAddress(String mEmailAddress) { this.mEmailAddress= mEmailAddress; }

    public String getStreetAddress() { return this.mStreetAddress; }
    public void setStreetAddress(String mStreetAddress) {
        this.mStreetAddress = mStreetAddress;
    }

    public String getCity() { return this.mCity; }
    public void setCity(String mCity) { this.mCity = mCity; }

    public String getState() { return this.mState; }
    public void setState(String mState) { this.mState = mState; }

    public String getZip() { return this.mZip; }
    public Boolean getPublishInfo()  { return this.mPublishInfo; }
    public void setPublishInfo(Boolean mPublishInfo) { this.mPublishInfo = mPublishInfo; }
    public void setZip(String mZip) {
        this.mZip = mZip;
    }

    /**
     * Asks the activity on every call instead of keeping the user, so the constructor fetches the
     * stored user once for each field it copies.
     */
    private User getUser() { return mActivity.getUserFromPreferences(); }

    public EditProfileViewModel(
            EditProfileActivity activity,
            UserDomain userDomain,
            AssetsDomain assetsDomain,
            OnUpdateProfilePicture onProfilePictureListener,
            OnProgressDialogListener onProgressDialogListener,
            OnRequiredFieldsMissingOrInvalidFormat requiredFieldsListener) {
        this.mActivity = activity;
        this.mUserDomain = userDomain;
        this.mAssetsDomain = assetsDomain;
        this.mProfilePictureListener =  onProfilePictureListener;
        this.mProgressDialogListener = onProgressDialogListener;
        this.mRequiredFieldsListener = requiredFieldsListener;
        this.mContext = activity.getApplicationContext();

        // The activity's layout must already be set when this runs, or findViewById finds nothing
        // and the avatar reload has no target.
        this.mProfilePicture = mActivity.findViewById(R.id.profilePicture);
        this.mAvatarUrl = getUser().getAvatar();
        this.mFirstName = getUser().getFirstName();
        this.mLastName = getUser().getLastName();
        this.mPhoneNumber = getUser().getPhoneNumber();
        this.mEmailAddress = getUser().getEmail();
        this.mStreetAddress = getUser().getStreetAddress();
        this.mCity = getUser().getCity();
        this.mState = getUser().getState();
        this.mZip = getUser().getZip();
        // The stored flag is numeric: 1 becomes true, and any other value, such as 0 or 2, becomes
        // false.
        this.mPublishInfo = getUser().getPublishInfo() == 1;
    }

    public void onEditProfilePictureClicked(View view) {
        mProfilePictureListener.onProfilePictureClick();
    }

    public void uploadAssetToServer(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality; the Bitmap must be non-null.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] imageInByte = bos.toByteArray();
        // NO_WRAP leaves out line breaks, so the encoded image is one continuous string.
        String encodedImage = Base64.encodeToString(imageInByte, Base64.NO_WRAP);
        // The result is a data URI: data:image/jpeg;base64, followed by the encoded bytes.
        encodedImage = "data:image/jpeg;base64," + encodedImage;
        this.mUserDomain.updateProfilePhoto(encodedImage, new Callback<UserResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                // Only a success changes anything: the stored user is replaced and the returned
                // avatar URL is loaded into the view. A refused response leaves everything as it
                // was, and a failure is only logged.
                if (response.isSuccessful()) {
                    mActivity.getCaddyPreferences().setUserResponse(response.body());
                    Glide.with(mContext).load(response.body().getAvatar()).into(mProfilePicture);
                }
            }
            @Override
            public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                Timber.e(t, "Failed uploading profile image");
            }
        });
    }

    public void onUpdatePersonalDataClicked(View view) {
        this.updateUserIfValid();
    }

    private void updateUserIfValid() {
        // Only the two names and the email are checked before sending; phone, street, city, state
        // and zip go to the server as they are.
        boolean firstNameValid = mUserDomain.isNameValid(this.mFirstName);
        boolean lastNameValid = mUserDomain.isNameValid(this.mLastName);
        boolean namesValid = firstNameValid && lastNameValid;
        boolean emailValid =  mUserDomain.isValidEmail(this.mEmailAddress);
        if (namesValid && emailValid) {
            this.updateUser();
        } else {
            // The listener is asked to look for empty fields first and then for format errors;
            // this method does not tell it which check failed.
            mRequiredFieldsListener.checkEmpty();
            mRequiredFieldsListener.checkInvalidFormat();
            Log.d(TAG, "Invalid names");
        }
    }

    private void updateUser() {
        mProgressDialogListener.onDialogShow();
        // A stored asset id of -1 means none and becomes null; any other value becomes its decimal
        // text, for example 42 becomes "42".
        String assetId = this.mActivity.getCaddyPreferences().getAssetId() != -1 ? String.valueOf(this.mActivity.getCaddyPreferences().getAssetId()) : null;
        // The Boolean goes back to the numeric form read in the constructor: true is sent as 1 and
        // false as 0.
        Integer publishInfo = this.getPublishInfo() ? 1 : 0;
        this.mUserDomain.updateProfile(getFirstName(), getLastName(), this.getPhoneNumber(),
                this.getEmailAddress(), this.getStreetAddress(), this.getCity(), this.getState(), this.getZip(), publishInfo,
                new Callback<UserResponse>() {
            @Override
            public void onResponse(
                    @NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                // The stored user is replaced only on success; a refusal shows the error. The
                // dialog is dismissed on every outcome, so the form never stays blocked.
                if (response.isSuccessful()) {
                    mActivity.getCaddyPreferences().setUserResponse(response.body());
                } else {
                    mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                }
                mProgressDialogListener.onDialogDismiss();
            }

            @Override
            public void onFailure(
                    @NonNull Call<UserResponse> call, @NonNull Throwable t) {
                mProgressDialogListener.onDialogDismiss();
                mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
            }
        });
    }
}
