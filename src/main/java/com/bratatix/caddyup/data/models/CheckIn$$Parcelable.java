/*
 * Moves a CheckIn through an Android Parcel by writing and reading its fields in one fixed order:
 * identity, nested user, check-in time, id, check-out time. The static write and read take a
 * shared IdentityCollection, so the nested UserResponse goes through its own wrapper with the same
 * map. writeToParcel and CREATOR each start a new map at the top level.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class CheckIn$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.CheckIn> {

  private com.bratatix.caddyup.data.models.CheckIn checkIn$$0;

  public CheckIn$$Parcelable(com.bratatix.caddyup.data.models.CheckIn checkIn$$2) {
    checkIn$$0 = checkIn$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(checkIn$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Reusing the identity for an object already written keeps one instance per object on the
   * reading side.
   */
  public static void write(com.bratatix.caddyup.data.models.CheckIn checkIn$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(checkIn$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(checkIn$$1));
      // The nested user is written by its own wrapper with this same map, so a user already
      // written earlier in the same parcel appears only as a back-reference.
      com.bratatix.caddyup.data.api.response.UserResponse userResponse$$0 = InjectionUtil.getField(com.bratatix.caddyup.data.api.response.UserResponse.class, com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$1, "mData");
      com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable.write(userResponse$$0, parcel$$3, flags$$1, identityMap$$1);
      // Dates go through Java serialization, which handles null, so a missing check-in or
      // check-out time comes back as null.
      parcel$$3.writeSerializable(InjectionUtil.getField(java.util.Date.class, com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$1, "mCheckInTime"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$1, "mId"));
      parcel$$3.writeSerializable(InjectionUtil.getField(java.util.Date.class, com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$1, "mCheckOutTime"));
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.CheckIn getParcel() {
    return checkIn$$0;
  }

  /**
   * Reads fields in exactly the order write emitted them; changing one side without the other
   * misaligns every later value.
   */
  public static com.bratatix.caddyup.data.models.CheckIn read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.CheckIn) identityMap$$2.get(identity$$2);
    }
    // The empty CheckIn is reserved and stored first, so its slot exists before the nested reads
    // run, and it is registered under the stream identity at the end.
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.CheckIn checkIn$$3 = new com.bratatix.caddyup.data.models.CheckIn();
    identityMap$$2.put(reserved$$0, checkIn$$3);
    // The field names passed to setField must match CheckIn's private fields, because they are set
    // reflectively.
    com.bratatix.caddyup.data.api.response.UserResponse userResponse$$1 = com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable.read(parcel$$4, identityMap$$2);
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$3, "mData", userResponse$$1);
    java.util.Date date = (java.util.Date) parcel$$4.readSerializable();
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$3, "mCheckInTime", date);
    String string$$0 = parcel$$4.readString();
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$3, "mId", string$$0);
    java.util.Date date$$0 = (java.util.Date) parcel$$4.readSerializable();
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CheckIn.class, checkIn$$3, "mCheckOutTime", date$$0);
    identityMap$$2.put(identity$$2, checkIn$$3);
    return checkIn$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android requires this static CREATOR, and each parcel it reads starts with an empty identity
   * map.
   */
  public static final Parcelable.Creator<CheckIn$$Parcelable> CREATOR = new Parcelable.Creator<CheckIn$$Parcelable>() {

    @Override
    public CheckIn$$Parcelable[] newArray(int size) {
      return new CheckIn$$Parcelable[size];
    }

    @Override
    public CheckIn$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new CheckIn$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
