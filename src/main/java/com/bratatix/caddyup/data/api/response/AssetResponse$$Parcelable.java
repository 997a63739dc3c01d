/*
 * Lets an AssetResponse travel in an Android Parcel using Parceler's wrapper scheme. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass it to the static write and read.
 * Those methods record each object under an integer key, so an object met a second time is written
 * as its key alone. The nested asset goes through ServerAsset$$Parcelable with the same
 * collection, so shared references hold across both types. write and read must handle the fields
 * in the same order.
 */
package com.bratatix.caddyup.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratatix.caddyup.data.models.ServerAsset$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetResponse$$Parcelable implements Parcelable, ParcelWrapper<AssetResponse> {

    public static final Creator<AssetResponse$$Parcelable> CREATOR = new Creator<AssetResponse$$Parcelable>() {
        @Override
        public AssetResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AssetResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AssetResponse$$Parcelable[] newArray(int size) {
            return new AssetResponse$$Parcelable[size];
        }
    };
    private AssetResponse assetResponse$$0;

    public AssetResponse$$Parcelable(AssetResponse assetResponse$$2) {
        assetResponse$$0 = assetResponse$$2;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(assetResponse$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * getKey gives -1 only for an object not yet written; in that case put assigns a new key,
     * which is written before the fields so read can register the object under it.
     */
    public static void write(AssetResponse assetResponse, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(assetResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(assetResponse));
            // Reads mAsset directly, which compiles only while that field stays non-private in the
            // same package.
            ServerAsset$$Parcelable.write(assetResponse.mAsset, parcel, flags, identityCollection);
        }
    }

    @Override public AssetResponse getParcel() {
        return assetResponse$$0;
    }

    public static AssetResponse read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AssetResponse) identityCollection.get(identity);
        } else {
            // Reserves a slot before reading nested data, so a nested reference back to this
            // object hits the reserved check above and throws instead of recursing without end;
            // the finished object is then stored under the key read from the parcel.
            int key = identityCollection.reserve();
            AssetResponse assetResponse = new AssetResponse();
            identityCollection.put(key, assetResponse);
            assetResponse.mAsset = ServerAsset$$Parcelable.read(parcel, identityCollection);
            identityCollection.put(identity, assetResponse);
            return assetResponse;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
