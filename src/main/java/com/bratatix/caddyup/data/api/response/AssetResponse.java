/*
 * Wraps the ServerAsset under "data"; @Parcel lets it go into a Parcel, where mAsset is read
 * directly, so the field must stay non-private.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.ServerAsset;

import org.parceler.Parcel;

@Parcel
public class AssetResponse {
    @SerializedName("data")
    ServerAsset mAsset;

    public ServerAsset getAsset() {
        return mAsset;
    }

    public void setAsset(ServerAsset asset) {
        mAsset = asset;
    }

}
