package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An "avatar" object: the URL of a profile picture.
 */
@Parcel
public class ProfileImageData {

    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
