/*
 * Lets a CaddyCourse travel through Android parcels. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so identity keys only have meaning within one parcel operation. For a new
 * instance the layout is an int key followed by eleven values, strings and ints in the order write
 * uses. read must take them back in exactly that order, because a Parcel stores no field names.
 * getParcel hands back the wrapped course.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a CaddyCourse for Android parcels and reads and writes its fields reflectively by name. Write and
 * read handle the fields in the same order.
 */
@SuppressWarnings("unused")
public class CaddyCourse$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.CaddyCourse> {

  /**
   * The course this wrapper carries; writeToParcel writes it and getParcel returns it.
   */
  private com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$0;

  public CaddyCourse$$Parcelable(com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$2) {
    caddyCourse$$0 = caddyCourse$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(caddyCourse$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key alone; a new one writes a fresh key
   * followed by its fields. Null has the reserved key of the identity map.
   */
  public static void write(com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    // -1 means this course has not yet been written through this collection.
    int identity$$1 = identityMap$$1.getKey(caddyCourse$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put returns the new key, which precedes the fields so read can tell a first occurrence
      // from a repeat.
      parcel$$3.writeInt(identityMap$$1.put(caddyCourse$$1));
      // getField reads the private field by its name in CaddyCourse; renaming that field without
      // changing this string fails only at run time.
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mId"));
      // The class passed to getField must match the field's declared type, here int for
      // mNumericId; a mismatch also fails only at run time.
      parcel$$3.writeInt(InjectionUtil.getField(int.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mNumericId"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mName"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mStreet"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mCity"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mState"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mZip"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mLatitude"));
      parcel$$3.writeString(InjectionUtil.getField(String.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mLontitude"));
      // Radius and primary value travel as plain ints, in the same slots that read fills last.
      parcel$$3.writeInt(InjectionUtil.getField(int.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mGeoFenceRadius"));
      parcel$$3.writeInt(InjectionUtil.getField(int.class, com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$1, "mPrimaryValue"));
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.CaddyCourse getParcel() {
    return caddyCourse$$0;
  }

  /**
   * Mirrors write. A known identity returns the instance already built; a reserved one means the
   * object is still under construction, so reading it again would be a loop.
   */
  public static com.bratatix.caddyup.data.models.CaddyCourse read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    // The first int is always the identity key written by write.
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A repeated key returns the object already built, so two references to one course stay one
      // object after reading.
      return (com.bratatix.caddyup.data.models.CaddyCourse) identityMap$$2.get(identity$$2);
    }
    // Reserving the slot before reading the fields lets a nested read of the same key be caught as
    // a loop instead of recursing.
    int reserved$$0 = identityMap$$2.reserve();
    // Requires CaddyCourse to keep a no-argument constructor.
    com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$3 = new com.bratatix.caddyup.data.models.CaddyCourse();
    identityMap$$2.put(reserved$$0, caddyCourse$$3);
    // Each read pairs with one write by position; if write gained a string after mId alone, mName
    // would receive the numeric id's slot and every later field would shift by one.
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mId", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mNumericId", parcel$$4.readInt());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mName", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mStreet", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mCity", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mState", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mZip", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mLatitude", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mLontitude", parcel$$4.readString());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mGeoFenceRadius", parcel$$4.readInt());
    InjectionUtil.setField(com.bratatix.caddyup.data.models.CaddyCourse.class, caddyCourse$$3, "mPrimaryValue", parcel$$4.readInt());
    // Files the finished course under the key from the parcel, so later repeats of that key return
    // it.
    identityMap$$2.put(identity$$2, caddyCourse$$3);
    return caddyCourse$$3;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR, so it has to stay public, static and final.
   */
  public static final Parcelable.Creator<CaddyCourse$$Parcelable> CREATOR = new Parcelable.Creator<CaddyCourse$$Parcelable>() {

    @Override
    public CaddyCourse$$Parcelable[] newArray(int size) {
      return new CaddyCourse$$Parcelable[size];
    }

    @Override
    public CaddyCourse$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each call starts a fresh IdentityCollection, matching the fresh one that writeToParcel
      // uses.
      return new CaddyCourse$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
