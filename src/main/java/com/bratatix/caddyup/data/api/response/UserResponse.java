/*
 * Holds a user as returned by the API: Gson fills the fields from the JSON names in
 * @SerializedName, and the companion parcel wrapper copies them by field name. Most profile
 * getters return the top-level field, but fall back to the user inside the nested mData when that
 * field is missing. This lets one type serve both a flat user body and one wrapped under "data".
 * Renaming a private field breaks parceling, because the wrapper looks fields up by their exact
 * names.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.ProfileImageData;
import com.bratatix.caddyup.data.models.UserData;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UserResponse {

    public static final String USER_BODY = "userBody";

    /**
     * The nested payload that getters fall back to when a top-level field is absent.
     */
    @SerializedName("data")
    private UserData mData;

    public void setData(UserData data) {
        mData = data;
    }

    public UserData getData() {
        return mData;
    }

    /**
     * A primitive, so it stays 0 when the JSON has no "id"; getId treats 0 as missing.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("nick_name")
    private String mNickName;

    @SerializedName("street_address")
    private String mStreetAddress;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("zip")
    private String mZip;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    /**
     * Kept as the raw string from the JSON and never parsed into a boolean here.
     */
    @SerializedName("is_customer")
    private String mIsCustomer;

    @SerializedName("avatar")
    private ProfileImageData mProfileImage;

    @SerializedName("properties")
    private List<LLProperty> mProperties;

    /**
     * Boxed so that a missing JSON value stays null, which the parcel wrapper writes as a -1
     * marker.
     */
    @SerializedName("in_transit_at")
    private Long mInTransitAt;

    public Long getInTransitAt() {
        return mInTransitAt;
    }

    /**
     * Zero counts as unset. For example, a flat body with id 42 returns 42, while a wrapped body
     * whose top-level id is 0 returns the nested user's id.
     */
    public int getId() {
        if (mId == 0 && mData != null) {
            return mData.getUser().getId();
        }

        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getEmail() {
        // Only null triggers the fallback; an empty top-level string is returned as is.
        if (mEmail == null && mData != null) {
            return mData.getUser().getEmail();
        }

        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getRank() {
        return "";
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    /**
     * No fallback to mData, unlike the name and address getters.
     */
    public String getIsCustomer() {
        return mIsCustomer;
    }

    public void setIsCustomer(String isCustomer) {
        mIsCustomer = isCustomer;
    }

    public String getFirstName() {
        if (mFirstName == null && mData != null) {
            return mData.getUser().getFirstName();
        }

        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        if (mLastName == null && mData != null) {
            return mData.getUser().getLastName();
        }

        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    /**
     * Returns the top-level value only, with no fallback to the nested user.
     */
    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public String getPhoneNumber() {
        if (mPhoneNumber == null && mData != null) {
            return mData.getUser().getPhoneNumber();
        }

        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getStreetAddress() {
        if (mStreetAddress == null && mData != null) {
            return mData.getUser().getStreetAddress();
        }

        return mStreetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        mStreetAddress = streetAddress;
    }

    public String getCity() {
        if (mCity == null && mData != null) {
            return mData.getUser().getCity();
        }

        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        if (mState == null && mData != null) {
            return mData.getUser().getState();
        }

        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getZip() {
        if (mZip == null && mData != null) {
            return mData.getUser().getZip();
        }

        return mZip;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    /**
     * The top-level URL is returned when it is non-null. It is also returned when mData is null,
     * even if the URL itself is null. Otherwise the nested user's avatar is used, or null when
     * there is neither.
     */
    public String getAvatar() {
        // For example, an avatar with a null URL and no mData returns null, but the same avatar
        // with mData present falls through to the nested user's avatar.
        if (mProfileImage != null && (mProfileImage.getUrl() != null  || mData == null)) {
            return mProfileImage.getUrl();
        }

        return mData == null ? null : mData.getUser().getAvatar();
    }

    public ProfileImageData getProfileImage() {
        return mProfileImage;
    }

    public void setProfileImage(ProfileImageData profileImage) {
        mProfileImage = profileImage;
    }

    /**
     * Only a null list defers to mData. An empty top-level list is kept and returned as empty;
     * with neither, this returns null.
     */
    public List<LLProperty> getProperties() {
        // Reads only mProperties or mData's own property list, never the nested user.
        return mProperties == null && mData != null ? mData.getProperties() : mProperties;
    }

    public void setProperties(List<LLProperty> properties) {
        mProperties = properties;
    }
}
