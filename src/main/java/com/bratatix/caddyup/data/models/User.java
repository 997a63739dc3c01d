/*
 * Holds a user account as Gson maps it from JSON, with each private field tied to its JSON key,
 * and marked @Parcel so its parcel wrapper copies the fields by reflection. Values arrive through
 * Gson, through the setters, or through createWith, which builds a User from a UserResponse. The
 * nested Activated type carries the activation date together with its timezone.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.api.response.UserResponse;

import org.parceler.Parcel;

@Parcel
public class User {
    public static final String BUNDLE_KEY = "USER_BUNDLE_KEY";

    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("city")
    private String mCity;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("group")
    private String mGroup;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("rank")
    private String mRank;

    @SerializedName("state")
    private String mState;

    /**
     * Stored as an int taken from the set_password key rather than as a boolean, and the parcel
     * wrapper writes it as a plain int.
     */
    @SerializedName("set_password")
    private int mPasswordSet;

    @SerializedName("street_address")
    private String mStreetAddress;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("zip")
    private String mZip;

    @SerializedName("id")
    private int mId;

    /**
     * Filled from the nested activated_at JSON object. It can stay null, for example on a User
     * built by createWith.
     */
    @SerializedName("activated_at")
    private Activated mActivated;

    @SerializedName("show_caddy_types")
    private boolean mShowLoopType;

    @SerializedName("company_logo")
    private String mCompanyLogoURL;

    @SerializedName("show_golfer_names")
    private boolean mShowGolferNames;

    @SerializedName("uuid")
    private String mUUID;

    /**
     * Boxed so that an absent value stays null. The parcel wrapper writes a -1 marker for null,
     * which keeps it apart from a real number.
     */
    @SerializedName("in_transit_at")
    private Long mInTransitAt;

    /**
     * Boxed for the same reason. createWith sets it to 1, while JSON without this key leaves it
     * null.
     */
    @SerializedName("publish_info")
    private Integer mPublishInfo;

    public int getId() {
        return mId;
    }

    public Long getInTransitAt() {
        return mInTransitAt;
    }

    public String getUUID() {
        return mUUID;
    }

    public void setUUID(String mUUID) {
        this.mUUID = mUUID;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setStreetAddress(String mStreetAddress) {
        this.mStreetAddress = mStreetAddress;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public void setZip(String mZip) {
        this.mZip = mZip;
    }

    public void setRank(String mRank) {
        this.mRank = mRank;
    }

    public void setGroup(String mGroup) {
        this.mGroup = mGroup;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setPasswordSet(int mPasswordSet) {
        this.mPasswordSet = mPasswordSet;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setActivated(Activated mActivated) {
        this.mActivated = mActivated;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getCity() {
        return mCity;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        // Replaces a null first name with an empty string and stores that string, so callers never
        // get null and a later parcel write carries the empty string.
        if (mFirstName == null) {
            mFirstName = "";
        }
        return mFirstName;
    }

    public String getGroup() {
        return mGroup;
    }

    /**
     * Follows the same null-to-empty rule as getFirstName and also stores the result in the field.
     */
    public String getLastName() {
        if (mLastName == null) {
            mLastName = "";
        }
        return mLastName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getRank() {
        return mRank;
    }

    public String getState() {
        return mState;
    }

    public int getPasswordSet() {
        return mPasswordSet;
    }

    public String getStreetAddress() {
        return mStreetAddress;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getZip() {
        return mZip;
    }

    public void setmShowGolferNames(boolean mShowGolferNames) {
        this.mShowGolferNames = mShowGolferNames;
    }

    public boolean getmShowGolferNames() {
        return mShowGolferNames;
    }

    public void setShowLoopType(boolean mShowLoopType) {
        this.mShowLoopType = mShowLoopType;
    }

    /**
     * Returns the show_caddy_types flag, which is the same field that setShowLoopType writes.
     */
    public boolean getLoopType() {
        return mShowLoopType;
    }

    public void setCompanyLogoURL(String mCompanyLogoURL) {
        this.mCompanyLogoURL = mCompanyLogoURL;
    }

    public String getCompanyLogoURL() {
        return mCompanyLogoURL;
    }

    public void setPublishInfo(Integer publish) {
        this.mPublishInfo = publish;
    }

    public Integer getPublishInfo() {
        return mPublishInfo;
    }

    /**
     * Copies the id, uuid, contact, address and avatar fields and the in-transit time from the
     * response. Created and updated times, rank, group, company logo and activation stay null, and
     * the password flag stays 0. Publish info starts at 1 rather than null.
     */
    public static User createWith(UserResponse userResponse){
        User user = new User();
        user.mId = userResponse.getId();
        user.mUUID = userResponse.getUuid();
        user.mEmail = userResponse.getEmail();
        user.mFirstName = userResponse.getFirstName();
        user.mLastName = userResponse.getLastName();
        user.mPhoneNumber = userResponse.getPhoneNumber();
        user.mStreetAddress = userResponse.getStreetAddress();
        user.mCity = userResponse.getCity();
        user.mState = userResponse.getState();
        user.mZip = userResponse.getZip();
        user.mAvatar = userResponse.getAvatar();
        user.mInTransitAt = userResponse.getInTransitAt();

        user.mShowGolferNames = true; // Turn this shit on by default
        user.mShowLoopType = true; // <--
        user.mPublishInfo = 1; // <--

        return user;
    }

    @Parcel
    public static final class Activated {

        @SerializedName("date")
        private String mDate;

        @SerializedName("timezone")
        private String mTimezone;

        /**
         * A primitive int, so a missing key reads as 0.
         */
        @SerializedName("timezone_type")
        private int mTimezoneType;

    }
}
