package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a DeviceRegistration for Android parcels and reads and writes its fields reflectively by name. Write and
 * read handle the fields in the same order.
 */
@SuppressWarnings("unused")
public class DeviceRegistration$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.DeviceRegistration> {

  private com.bratatix.caddyup.data.models.DeviceRegistration deviceRegistration$$0;

  public DeviceRegistration$$Parcelable(com.bratatix.caddyup.data.models.DeviceRegistration deviceRegistration$$2) {
    deviceRegistration$$0 = deviceRegistration$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(deviceRegistration$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key alone; a new one writes a fresh key
   * followed by its fields. Null has the reserved key of the identity map.
   */
  public static void write(com.bratatix.caddyup.data.models.DeviceRegistration deviceRegistration$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(deviceRegistration$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(deviceRegistration$$1));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$1, "mDeviceId"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$1, "mDeviceType"));
      parcel$$3.writeInt(InjectionUtil.getField(boolean.class, com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$1, "mActive") ? 1 : 0);
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.DeviceRegistration getParcel() {
    return deviceRegistration$$0;
  }

  /**
   * Mirrors write. A known identity returns the instance already built; a reserved one means the
   * object is still under construction, so reading it again would be a loop.
   */
  public static com.bratatix.caddyup.data.models.DeviceRegistration read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.DeviceRegistration) identityMap$$2.get(identity$$2);
    }
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.DeviceRegistration deviceRegistration$$3 = new com.bratatix.caddyup.data.models.DeviceRegistration();
    identityMap$$2.put(reserved$$0, deviceRegistration$$3);
    InjectionUtil.setField(com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$3, "mDeviceId", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$3, "mDeviceType", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.DeviceRegistration.class, deviceRegistration$$3, "mActive", parcel$$4.readInt() == 1);
    identityMap$$2.put(identity$$2, deviceRegistration$$3);
    return deviceRegistration$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DeviceRegistration$$Parcelable> CREATOR = new Parcelable.Creator<DeviceRegistration$$Parcelable>() {

    @Override
    public DeviceRegistration$$Parcelable[] newArray(int size) {
      return new DeviceRegistration$$Parcelable[size];
    }

    @Override
    public DeviceRegistration$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new DeviceRegistration$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
