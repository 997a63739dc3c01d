/*
 * Converts an LLProperty to and from an Android Parcel so it can travel in an Intent or Bundle.
 * The parcel holds no field names, only values in a fixed order: the int id, then the name,
 * street, latitude, longitude and radius strings, then the nested PropertySettings through its own
 * wrapper. Every nested write and read shares one IdentityCollection, so an object reached twice
 * in the graph is written once and later given only as its key. Any field added to LLProperty must
 * be added to both write and read at the same position, or every later value is read into the
 * wrong field.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a LLProperty for Android parcels and reads and writes its fields reflectively by name. Write and
 * read handle the fields in the same order.
 */
@SuppressWarnings("unused")
public class LLProperty$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.LLProperty> {

  /**
   * The object being parceled, held as given; getParcel returns this same instance.
   */
  private com.bratatix.caddyup.data.models.LLProperty llProperty$$0;

  public LLProperty$$Parcelable(com.bratatix.caddyup.data.models.LLProperty llProperty$$2) {
    llProperty$$0 = llProperty$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection for each top-level write numbers identities from the start,
    // matching the new collection that CREATOR gives to read, so the keys on both sides line up.
    write(llProperty$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key alone; a new one writes a fresh key
   * followed by its fields. Null has the reserved key of the identity map.
   */
  public static void write(com.bratatix.caddyup.data.models.LLProperty llProperty$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    // getKey gives -1 when this instance has not yet been written in the current pass.
    int identity$$1 = identityMap$$1.getKey(llProperty$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put assigns the next key and records the instance before any field is written, so a nested
      // reference back to it is written as a key only.
      parcel$$3.writeInt(identityMap$$1.put(llProperty$$1));
      // The parcel carries values without names, so this order must match the setField order in
      // read; swapping two writeString calls would silently swap, for example, name and street.
      parcel$$3.writeInt(InjectionUtil.getField(int.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mId"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mName"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mStreet"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mLatitude"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mLongitude"));
      // Radius goes through unchanged as text; no parsing or unit handling happens here.
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mRadius"));
      // Passing the same identityMap means a PropertySettings instance shared by two properties in
      // one parcel is written in full only once.
      com.bratatix.caddyup.data.models.PropertySettings$$Parcelable.write(InjectionUtil.getField(com.bratatix.caddyup.data.models.PropertySettings.class, com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$1, "mSettings"), parcel$$3, flags$$1, identityMap$$1);
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.LLProperty getParcel() {
    return llProperty$$0;
  }

  /**
   * Mirrors write. A known identity returns the instance already built; a reserved one means the
   * object is still under construction, so reading it again would be a loop.
   */
  public static com.bratatix.caddyup.data.models.LLProperty read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    // The first int is always the identity key that write put before the fields.
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.LLProperty) identityMap$$2.get(identity$$2);
    }
    // The key is reserved before the fields are read, so if a nested read comes back to this
    // object, isReserved catches it instead of recursing forever.
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.LLProperty llProperty$$3 = new com.bratatix.caddyup.data.models.LLProperty();
    identityMap$$2.put(reserved$$0, llProperty$$3);
    // Each readInt or readString takes the next value in the stream, so these calls must keep the
    // order of the writes above.
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mId", parcel$$4.readInt());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mName", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mStreet", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mLatitude", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mLongitude", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mRadius", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.LLProperty.class, llProperty$$3, "mSettings", com.bratatix.caddyup.data.models.PropertySettings$$Parcelable.read(parcel$$4, identityMap$$2));
    // The instance is put under its written identity only after every field is set, so a later
    // reference to that key gets the finished object.
    identityMap$$2.put(identity$$2, llProperty$$3);
    return llProperty$$3;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  /**
   * Android finds this static CREATOR field by name to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<LLProperty$$Parcelable> CREATOR = new Parcelable.Creator<LLProperty$$Parcelable>() {

    @Override
    public LLProperty$$Parcelable[] newArray(int size) {
      return new LLProperty$$Parcelable[size];
    }

    @Override
    public LLProperty$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new LLProperty$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
