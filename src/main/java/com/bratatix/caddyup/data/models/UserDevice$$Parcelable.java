/*
 * Wraps a UserDevice so Android can pass it inside a Parcel. Writing copies the model's seven
 * private fields by reflection in a fixed order. Reading builds a new UserDevice and fills the
 * same fields in that same order, so the two lists must always change together. An
 * IdentityCollection is shared through one write or one read, so an instance seen a second time
 * travels as its integer key only.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserDevice$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.UserDevice> {

/**
 * Android finds this static field by name to rebuild the wrapper. Each rebuild starts with an
 * empty IdentityCollection, so keys never carry over from one parcel to another.
 */
public static final com.bratatix.caddyup.data.models.UserDevice$$Parcelable.Creator<com.bratatix.caddyup.data.models.UserDevice$$Parcelable> CREATOR = new Creator<com.bratatix.caddyup.data.models.UserDevice$$Parcelable>() {


@Override
public com.bratatix.caddyup.data.models.UserDevice$$Parcelable createFromParcel(Parcel parcel) {
return new com.bratatix.caddyup.data.models.UserDevice$$Parcelable(read(parcel,  new IdentityCollection()  ));
}

@Override
public com.bratatix.caddyup.data.models.UserDevice$$Parcelable[] newArray(int size) {
return new com.bratatix.caddyup.data.models.UserDevice$$Parcelable[size];
}
}
;
private com.bratatix.caddyup.data.models.UserDevice userDevice;
public UserDevice$$Parcelable(com.bratatix.caddyup.data.models.UserDevice userDevice) {
    this.userDevice = userDevice;
}

public int describeContents() {
    // Zero means the parcel holds no file descriptors, only strings and ints.
    return 0 ;
}

public void writeToParcel(Parcel parcel, int flags) {
    write(userDevice, parcel, flags,  new IdentityCollection() );
}

public static void write(com.bratatix.caddyup.data.models.UserDevice userDevice, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet in the map. For a known instance only its key is
    // written. For example, the second time the same UserDevice is written within one write, it
    // costs a single int.
    int identity = identityMap.getKey(userDevice);
    if (identity  !=  -1 ) {
        parcel.writeInt(identity);
        return;
    }

    // put assigns the next key, and that key is written before the fields so read can register the
    // object under it.
    parcel.writeInt(identityMap.put(userDevice));
    {
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mDeviceId"));
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mUserId"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mActive"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mUpdatedAt"));
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mId"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mDeviceType"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.models.UserDevice.class, userDevice , "mCreatedAt"));
    }

}

@Override
public com.bratatix.caddyup.data.models.UserDevice getParcel() {
return userDevice;
}
@SuppressWarnings("unchecked")
public static com.bratatix.caddyup.data.models.UserDevice read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (!identityMap.containsKey(identity)) {

        int reservation = identityMap.reserve();
        com.bratatix.caddyup.data.models.UserDevice object;
        object = new com.bratatix.caddyup.data.models.UserDevice();
        identityMap.put(reservation, object);
        // Each read must match the type and position of the write at the same place in write; a
        // mismatch shifts every later field.
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mDeviceId", parcel.readString());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mUserId", parcel.readInt());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mActive", parcel.readString());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mUpdatedAt", parcel.readString());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mId", parcel.readInt());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mDeviceType", parcel.readString());
        InjectionUtil.setField(com.bratatix.caddyup.data.models.UserDevice.class, object, "mCreatedAt", parcel.readString());

        identityMap.put(identity, object);
        return object;
    }

    if (identityMap.isReserved(identity)) {
         throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
    }

    return (com.bratatix.caddyup.data.models.UserDevice)identityMap.get(identity);
}

}
