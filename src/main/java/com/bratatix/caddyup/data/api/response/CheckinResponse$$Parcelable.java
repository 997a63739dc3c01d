/*
 * Lets a CheckinResponse travel in an Android Parcel using Parceler's wrapper scheme: CREATOR and
 * writeToParcel start a fresh IdentityCollection and call the static read and write. An object
 * already written is stored again as its integer key only. Otherwise the key is written first,
 * followed by the single property string. read mirrors this order exactly, so the two methods must
 * change together.
 */
package com.bratatix.caddyup.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckinResponse$$Parcelable implements Parcelable, ParcelWrapper<CheckinResponse> {

    public static final Creator<CheckinResponse$$Parcelable> CREATOR = new Creator<CheckinResponse$$Parcelable>() {
        @Override
        public CheckinResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckinResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckinResponse$$Parcelable[] newArray(int size) {
            return new CheckinResponse$$Parcelable[size];
        }
    };
    private CheckinResponse checkinResponse$$0;

    public CheckinResponse$$Parcelable(CheckinResponse checkinResponse$$2) {
        checkinResponse$$0 = checkinResponse$$2;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(checkinResponse$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * identity is -1 only when this object is new to the collection; a known object is written as
     * its key alone.
     */
    public static void write(CheckinResponse checkinResponse, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(checkinResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(checkinResponse));
            // mPropertyID is private, so it is read by reflection using its name as a string;
            // renaming the field in CheckinResponse breaks this at run time, not at compile time.
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, CheckinResponse.class, checkinResponse, "mPropertyID"));
        }
    }

    @Override public CheckinResponse getParcel() {
        return checkinResponse$$0;
    }

    public static CheckinResponse read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckinResponse) identityCollection.get(identity);
        } else {
            // The key is reserved before the field is read, so a lookup of this key while the
            // object is still being built throws instead of returning a half-built object.
            int key = identityCollection.reserve();
            CheckinResponse checkinResponse = new CheckinResponse();
            identityCollection.put(key, checkinResponse);
            // Reads the string from the same position where write put it; a null written with
            // writeString comes back as null.
            org.parceler.InjectionUtil.setField(CheckinResponse.class, checkinResponse, "mPropertyID", parcel.readString());
            identityCollection.put(identity, checkinResponse);
            return checkinResponse;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
