/*
 * Gson maps the JSON keys asset_id, id and attributes onto an int id, a separate string id and an
 * attribute object, which ServerAsset$$Parcelable also copies by field name.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An uploaded image as the server stores it.
 */
@Parcel
public class ServerAsset {

    @SerializedName("asset_id")
    private int mAssetId;

    @SerializedName("id")
    private String mId;

    @SerializedName("attributes")
    private AssetAttribute mAssetAttributes;

    public int getAssetId() {
        return mAssetId;
    }

    public String getId() {
        return mId;
    }

    public AssetAttribute getAssetAttributes() {
        return mAssetAttributes;
    }
}
