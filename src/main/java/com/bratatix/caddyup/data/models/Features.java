package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The "features" object of the property settings.
 */
@Parcel
public class Features {

    @SerializedName("mobile_features")
    private MobileFeatures mMobileFeatures;

    public MobileFeatures getMobileFeatures() {
        return mMobileFeatures;
    }
}
