package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Features for Android parcels and reads and writes its fields reflectively by name. Write and
 * read handle the fields in the same order.
 */
@SuppressWarnings("unused")
public class Features$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.Features> {

  private com.bratatix.caddyup.data.models.Features features$$0;

  public Features$$Parcelable(com.bratatix.caddyup.data.models.Features features$$2) {
    features$$0 = features$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(features$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key alone; a new one writes a fresh key
   * followed by its fields. Null has the reserved key of the identity map.
   */
  public static void write(com.bratatix.caddyup.data.models.Features features$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(features$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(features$$1));
      com.bratatix.caddyup.data.models.MobileFeatures$$Parcelable.write(InjectionUtil.getField(com.bratatix.caddyup.data.models.MobileFeatures.class, com.bratatix.caddyup.data.models.Features.class, features$$1, "mMobileFeatures"), parcel$$3, flags$$1, identityMap$$1);
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.Features getParcel() {
    return features$$0;
  }

  /**
   * Mirrors write. A known identity returns the instance already built; a reserved one means the
   * object is still under construction, so reading it again would be a loop.
   */
  public static com.bratatix.caddyup.data.models.Features read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.Features) identityMap$$2.get(identity$$2);
    }
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.Features features$$3 = new com.bratatix.caddyup.data.models.Features();
    identityMap$$2.put(reserved$$0, features$$3);
    InjectionUtil.setField(com.bratatix.caddyup.data.models.Features.class, features$$3, "mMobileFeatures", com.bratatix.caddyup.data.models.MobileFeatures$$Parcelable.read(parcel$$4, identityMap$$2));
    identityMap$$2.put(identity$$2, features$$3);
    return features$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Features$$Parcelable> CREATOR = new Parcelable.Creator<Features$$Parcelable>() {

    @Override
    public Features$$Parcelable[] newArray(int size) {
      return new Features$$Parcelable[size];
    }

    @Override
    public Features$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Features$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
