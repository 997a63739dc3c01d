/*
 * Gson fills each field from the JSON key in its annotation. There are getters only, so an entry
 * does not change after parsing. A key that is absent from the JSON leaves its field null.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.ProfileImageData;

/**
 * One colleague in the address book.
 */
public class AddressBookEntry {

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("nick_name")
    private String mNickName;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("email")
    private String mEmailAddress;

    /**
     * The nested avatar object is parsed into a ProfileImageData by the same Gson instance.
     */
    @SerializedName("avatar")
    private ProfileImageData mAvatar;

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public ProfileImageData getAvatar() {
        return mAvatar;
    }
}
