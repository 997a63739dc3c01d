/*
 * Lets an AssetAttribute travel through an Android Parcel. The constructor wraps an instance, and
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and read do
 * the work, so other wrappers can call them with a shared map. The stream holds an identity int
 * and then, only for a first sighting, the avatarURL string.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class AssetAttribute$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.AssetAttribute> {

  private com.bratatix.caddyup.data.models.AssetAttribute assetAttribute$$0;

  public AssetAttribute$$Parcelable(com.bratatix.caddyup.data.models.AssetAttribute assetAttribute$$2) {
    assetAttribute$$0 = assetAttribute$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(assetAttribute$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An object already in the map is written as just its identity, so the reader returns the one
   * instance it built earlier instead of a copy.
   */
  public static void write(com.bratatix.caddyup.data.models.AssetAttribute assetAttribute$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(assetAttribute$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(assetAttribute$$1));
      // The field is read by name through reflection, so renaming avatarURL in AssetAttribute
      // would break this line at run time.
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.AssetAttribute.class, assetAttribute$$1, "avatarURL"));
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.AssetAttribute getParcel() {
    return assetAttribute$$0;
  }

  public static com.bratatix.caddyup.data.models.AssetAttribute read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    // A known identity returns the instance built earlier; an identity still marked reserved means
    // the object is referenced while it is being built, which this reader rejects.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.AssetAttribute) identityMap$$2.get(identity$$2);
    }
    // The slot is reserved and the empty object stored before its field is read, and the object is
    // then registered under the stream's identity once complete.
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.AssetAttribute assetAttribute$$3 = new com.bratatix.caddyup.data.models.AssetAttribute();
    identityMap$$2.put(reserved$$0, assetAttribute$$3);
    String string$$0 = parcel$$4.readString();
    InjectionUtil.setField(com.bratatix.caddyup.data.models.AssetAttribute.class, assetAttribute$$3, "avatarURL", string$$0);
    identityMap$$2.put(identity$$2, assetAttribute$$3);
    return assetAttribute$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AssetAttribute$$Parcelable> CREATOR = new Parcelable.Creator<AssetAttribute$$Parcelable>() {

    @Override
    public AssetAttribute$$Parcelable[] newArray(int size) {
      return new AssetAttribute$$Parcelable[size];
    }

    @Override
    public AssetAttribute$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AssetAttribute$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
