/*
 * Wraps a MobileFeatures so it can travel in an Android Parcel. write flattens the object into an
 * int identity key followed by its three string fields, and read rebuilds it from that same
 * sequence. Both share an IdentityCollection, so an instance met twice in one pass is written once
 * and restored as the same object. Fields are reached by reflection through their names, so
 * renaming a field in MobileFeatures means changing the name strings here too.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileFeatures$$Parcelable
    implements Parcelable, ParcelWrapper<MobileFeatures>
{
  private MobileFeatures mobileFeatures$$0;

  public MobileFeatures$$Parcelable(MobileFeatures mobileFeatures$$0) {
    this.mobileFeatures$$0 = mobileFeatures$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity map, so sharing is tracked only within this one
    // parcel.
    write(mobileFeatures$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MobileFeatures object$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
    int key$$0 = identityMap$$1.getKey(object$$1);
    // An object already recorded in the map is emitted as its key alone, and the reader resolves
    // that key to the instance it built earlier.
    if (key$$0 != -1) {
       parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$1.put(object$$1));
      // These three strings must stay in the same order as the readString calls in read, because a
      // Parcel is read back by position.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, MobileFeatures.class, object$$1, "mShowGolferNames"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, MobileFeatures.class, object$$1, "mShowTeeTime"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, MobileFeatures.class, object$$1, "mShowCoCaddies"));
    }
  }

  @Override
  public MobileFeatures getParcel() {
    return mobileFeatures$$0;
  }

  public static final Parcelable.Creator<MobileFeatures$$Parcelable> CREATOR = new Parcelable.Creator<MobileFeatures$$Parcelable>() {
    @Override
    public MobileFeatures$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new MobileFeatures$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public MobileFeatures$$Parcelable[] newArray(int size) {
      return new MobileFeatures$$Parcelable[size];
    }
  };

  public static MobileFeatures read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int key$$1 = parcel$$3.readInt();
    if (identityMap$$2.containsKey(key$$1)) {
      if (identityMap$$2.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MobileFeatures) identityMap$$2.get(key$$1);
    }
    // The new instance is stored under the reserved token before its fields are set, and under the
    // key read from the parcel only after they are all filled.
    int token$$0 = identityMap$$2.reserve();
    MobileFeatures mobileFeatures$$1 = new MobileFeatures();
    identityMap$$2.put(token$$0, mobileFeatures$$1);
    InjectionUtil.setField(MobileFeatures.class, mobileFeatures$$1, "mShowGolferNames", parcel$$3.readString());
    InjectionUtil.setField(MobileFeatures.class, mobileFeatures$$1, "mShowTeeTime", parcel$$3.readString());
    InjectionUtil.setField(MobileFeatures.class, mobileFeatures$$1, "mShowCoCaddies", parcel$$3.readString());
    identityMap$$2.put(key$$1, mobileFeatures$$1);
    return mobileFeatures$$1;
  }
}
