/*
 * Holds the "features" object of a property's settings, which Gson fills and Parceler copies.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The "settings" object of a property.
 */
@Parcel
public class PropertySettings {

    @SerializedName("features")
    private Features mFeatures;

    public Features getFeatures() {
        return mFeatures;
    }
}
