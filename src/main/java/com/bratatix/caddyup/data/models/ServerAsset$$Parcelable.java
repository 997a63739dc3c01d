package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a ServerAsset for Android parcels and reads and writes its fields reflectively by name. Write and
 * read handle the fields in the same order.
 */
@SuppressWarnings("unused")
public class ServerAsset$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.ServerAsset> {

  private com.bratatix.caddyup.data.models.ServerAsset serverAsset$$0;

  public ServerAsset$$Parcelable(com.bratatix.caddyup.data.models.ServerAsset serverAsset$$2) {
    serverAsset$$0 = serverAsset$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(serverAsset$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key alone; a new one writes a fresh key
   * followed by its fields. Null has the reserved key of the identity map.
   */
  public static void write(com.bratatix.caddyup.data.models.ServerAsset serverAsset$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(serverAsset$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(serverAsset$$1));
      parcel$$3.writeInt(InjectionUtil.getField(int.class, com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$1, "mAssetId"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$1, "mId"));
      com.bratatix.caddyup.data.models.AssetAttribute$$Parcelable.write(InjectionUtil.getField(com.bratatix.caddyup.data.models.AssetAttribute.class, com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$1, "mAssetAttributes"), parcel$$3, flags$$1, identityMap$$1);
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.ServerAsset getParcel() {
    return serverAsset$$0;
  }

  /**
   * Mirrors write. A known identity returns the instance already built; a reserved one means the
   * object is still under construction, so reading it again would be a loop.
   */
  public static com.bratatix.caddyup.data.models.ServerAsset read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.ServerAsset) identityMap$$2.get(identity$$2);
    }
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.ServerAsset serverAsset$$3 = new com.bratatix.caddyup.data.models.ServerAsset();
    identityMap$$2.put(reserved$$0, serverAsset$$3);
    InjectionUtil.setField(com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$3, "mAssetId", parcel$$4.readInt());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$3, "mId", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.ServerAsset.class, serverAsset$$3, "mAssetAttributes", com.bratatix.caddyup.data.models.AssetAttribute$$Parcelable.read(parcel$$4, identityMap$$2));
    identityMap$$2.put(identity$$2, serverAsset$$3);
    return serverAsset$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ServerAsset$$Parcelable> CREATOR = new Parcelable.Creator<ServerAsset$$Parcelable>() {

    @Override
    public ServerAsset$$Parcelable[] newArray(int size) {
      return new ServerAsset$$Parcelable[size];
    }

    @Override
    public ServerAsset$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new ServerAsset$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
