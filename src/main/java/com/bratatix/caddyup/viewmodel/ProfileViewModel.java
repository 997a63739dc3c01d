/*
 * Exposes the signed-in user's profile to Android data binding. The constructor reads the User
 * from the activity's preferences and copies each field into its own string. It also derives the
 * full name, a multi-line address and a publish flag from them. Each @Bindable setter stores its
 * value and fires notifyPropertyChanged with its BR id so bound views refresh. The setters do not
 * recompute derived values, so changing the first name leaves fullName as it was. The edit-profile
 * click handler opens EditProfileActivity.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.EditProfileActivity;
import com.bratatix.caddyup.content.ProfileActivity;
import com.bratatix.caddyup.data.models.User;

public class ProfileViewModel extends BaseObservable {
    private static final String TAG = ProfileViewModel.class.getName();

    private final ProfileActivity mActivity;
    private final Context mContext;

    private User mUser;

    private String mAvatar;
    private String mFirstName;
    private String mLastName;
    private String mFullName;
    private String mEmail;
    private String mPhone;
    private String mStreet;
    private String mCity;
    private String mState;
    private String mZip;
    private String mAddress;
    private Integer mAssetId;
    private String mAvatarID;
    private int mAssetID;
    private String avatarProfile;

    private Boolean mPublishInfo;

    private ImageView mProfilePicture;

    /**
     * mUser has no initializer and is not assigned before this check, so the block runs on every
     * construction.
     */
    public ProfileViewModel(ProfileActivity profileActivity) {
        mActivity = profileActivity;
        mContext = mActivity.getApplicationContext();

        if(mUser == null) {
            mUser = mActivity.getUserFromPreferences();


            mAvatar = mUser.getAvatar();
            mFirstName = mUser.getFirstName();
            mLastName = mUser.getLastName();
            // String concatenation turns a null part into the text "null", so first name "Ann"
            // with a null last name gives "Ann null".
            mFullName = mFirstName + " " + mLastName;
            mEmail = mUser.getEmail();
            mPhone = mUser.getPhoneNumber();
            mStreet = mUser.getStreetAddress();
            mCity = mUser.getCity();
            mState = mUser.getState();
            mZip = mUser.getZip();
            mAddress = formatAddress(mStreet, mCity, mState, mZip);
            // findViewById returns null if the activity's layout has not been set yet, so
            // construct this only after the content view exists.
            mProfilePicture = mActivity.findViewById(R.id.user_profile_image);
            // Only a publish value equal to 1 counts as true; any other value gives false.
            mPublishInfo = mUser.getPublishInfo() == 1;
        }
    }

    /**
     * Builds up to two lines and uses TextUtils.isEmpty, so null and "" are both skipped. "1 Main
     * St", "Austin", "TX", "78701" gives "1 Main St\nAustin, TX 78701". State and zip alone give
     * "TX 78701", and all four empty give "".
     */
    private static String formatAddress(String street, String city, String state, String zipcode){
        final boolean hasStreet = !TextUtils.isEmpty(street);
        final boolean hasCity = !TextUtils.isEmpty(city);
        final boolean hasState = !TextUtils.isEmpty(state);
        final boolean hasZipCode = !TextUtils.isEmpty(zipcode);

        StringBuilder sb = new StringBuilder();
        if(hasStreet) sb.append(street);
        // The line break is added only when something follows the street, so a street alone has no
        // trailing newline.
        if(hasStreet && (hasCity || hasState || hasZipCode)) sb.append("\n");
        if(hasCity) sb.append(city);
        if(hasState) {
            if(hasCity) sb.append(", ");
            sb.append(state);
        }
        if(hasZipCode) {
            // The space before the zip appears only after a city or state. Street plus zip gives
            // "1 Main St\n78701".
            if(hasCity || hasState) sb.append(" ");
            sb.append(zipcode);
        }
        return sb.toString();
    }

    @Bindable
    public String getAvatar() {
        return mAvatar;
    }

    @Bindable
    public void setAvatar(String avatar) {
        mAvatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public Integer getAssetId() { return mAssetId; }

    @Bindable
    public void setAssetId(Integer assetId) {
        mAssetId = assetId;
        notifyPropertyChanged(BR.assetId);
    }

    @Bindable
    public String getFirstName() {
        return mFirstName;
    }

    @Bindable
    public void setFirstName(String firstName) {
        mFirstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return mLastName;
    }

    @Bindable
    public void setLastName(String lastName) {
        mLastName = lastName;
        notifyPropertyChanged(BR.lastName);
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

    @Bindable
    public String getStreet() {
        return mStreet;
    }

    @Bindable
    public void setStreet(String street) {
        mStreet = street;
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
    public String getFullName() {
        return mFullName;
    }

    @Bindable
    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
        notifyPropertyChanged(BR.fullName);
    }

    @Bindable
    public String getAddress() {
        return mAddress;
    }

    public Boolean getPublishInfo() {
        return mPublishInfo;
    }

    public void setPublishInfo(Boolean PublishInfo){
        mPublishInfo = PublishInfo;
    }

    @Bindable
    public void setAddress(String address) { mAddress = address; notifyPropertyChanged(BR.address); }
    /**
     * Takes a View so the layout can bind it directly as an onClick handler; the view itself is
     * not used.
     */
    public void onEditProfileClicked(View view) {
        goEditProfile();
    }

    private void goEditProfile() {
        mActivity.startActivity(new Intent(mContext, EditProfileActivity.class));
    }
}
