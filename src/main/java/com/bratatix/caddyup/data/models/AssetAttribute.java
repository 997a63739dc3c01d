/*
 * Holds one asset URL, which Gson fills from the url key; Parceler makes it parcelable, and its
 * wrapper sets avatarURL by field name.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AssetAttribute {
    @SerializedName("url")
    private String avatarURL;

    public AssetAttribute() {
    }

    public String getavatarURL() {
        return avatarURL;
    }

    public void setavatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
}
