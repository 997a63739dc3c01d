/*
 * Carries a Courses object through an Android Parcel. After the identity int, it writes the course
 * list as a count followed by each CaddyCourse through that type's wrapper, and read rebuilds the
 * list in the same order. The shared IdentityCollection passes through to every element, and
 * writeToParcel and CREATOR start a new map for each top-level parcel.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Courses$$Parcelable implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.models.Courses> {

  private com.bratatix.caddyup.data.models.Courses courses$$0;

  public Courses$$Parcelable(com.bratatix.caddyup.data.models.Courses courses$$2) {
    courses$$0 = courses$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(courses$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bratatix.caddyup.data.models.Courses courses$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(courses$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(courses$$1));
      // A null list is written as count -1 so the reader can tell it apart from an empty list,
      // which is written as 0.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.bratatix.caddyup.data.models.CaddyCourse>>(), com.bratatix.caddyup.data.models.Courses.class, courses$$1, "mCaddyCourse") == null) {
        parcel$$3.writeInt(-1);
      } else {
        // The field is fetched again by reflection for the size and for the loop; it reads
        // mCaddyCourse directly rather than through getCaddyCourse, so no All entry is added here.
        parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.bratatix.caddyup.data.models.CaddyCourse>>(), com.bratatix.caddyup.data.models.Courses.class, courses$$1, "mCaddyCourse").size());
        for (com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.bratatix.caddyup.data.models.CaddyCourse>>(), com.bratatix.caddyup.data.models.Courses.class, courses$$1, "mCaddyCourse")) {
          // Elements already written elsewhere in this parcel appear as a back-reference, so the
          // same CaddyCourse twice in the list comes back as one instance twice.
          com.bratatix.caddyup.data.models.CaddyCourse$$Parcelable.write(caddyCourse$$1, parcel$$3, flags$$1, identityMap$$1);
        }
      }
    }
  }

  @Override
  public com.bratatix.caddyup.data.models.Courses getParcel() {
    return courses$$0;
  }

  public static com.bratatix.caddyup.data.models.Courses read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
          " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bratatix.caddyup.data.models.Courses) identityMap$$2.get(identity$$2);
    }
    int reserved$$0 = identityMap$$2.reserve();
    com.bratatix.caddyup.data.models.Courses courses$$3 = new com.bratatix.caddyup.data.models.Courses();
    identityMap$$2.put(reserved$$0, courses$$3);
    java.util.List list$$0;
    int count$$1 = parcel$$4.readInt();
    // Any negative count restores a null list: for example, -1 gives null, 0 an empty ArrayList,
    // and 3 reads three CaddyCourse records.
    if (count$$1 < 0) {
      list$$0 = null;
    } else {
      // The list is filled in stream order, matching the writer's loop.
      list$$0 = new java.util.ArrayList<com.bratatix.caddyup.data.models.CaddyCourse>(count$$1);
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        com.bratatix.caddyup.data.models.CaddyCourse caddyCourse$$2 = com.bratatix.caddyup.data.models.CaddyCourse$$Parcelable.read(parcel$$4, identityMap$$2);
        list$$0.add(caddyCourse$$2);
      }
    }
    // The list is set by field name, so renaming mCaddyCourse in Courses breaks this at run time.
    InjectionUtil.setField(com.bratatix.caddyup.data.models.Courses.class, courses$$3, "mCaddyCourse", list$$0);
    identityMap$$2.put(identity$$2, courses$$3);
    return courses$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Courses$$Parcelable> CREATOR = new Parcelable.Creator<Courses$$Parcelable>() {

    @Override
    public Courses$$Parcelable[] newArray(int size) {
      return new Courses$$Parcelable[size];
    }

    @Override
    public Courses$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Courses$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };
}
