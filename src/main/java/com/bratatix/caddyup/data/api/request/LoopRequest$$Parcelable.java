/*
 * Wraps a LoopRequest for passing through an Android Parcel, copying its two nullable Boolean
 * fields, mAccepted then mMobile, by reflection. For a first-seen object write emits an identity
 * int and then, per field, a presence int (-1 for null, 1 for present) followed by 1 or 0; read
 * consumes ints in exactly that order. The IdentityCollection maps objects to identities so a
 * repeat within one parcel operation is written and restored as a reference.
 */
package com.bratatix.caddyup.data.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoopRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.api.request.LoopRequest>
{

  private com.bratatix.caddyup.data.api.request.LoopRequest loopRequest$$0;

  public LoopRequest$$Parcelable(com.bratatix.caddyup.data.api.request.LoopRequest loopRequest$$2) {
    loopRequest$$0 = loopRequest$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    com.bratatix.caddyup.data.api.request.LoopRequest$$Parcelable.write(loopRequest$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bratatix.caddyup.data.api.request.LoopRequest loopRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not been written yet in this operation; otherwise only its identity
    // goes out.
    int identity$$0 = identityMap$$0.getKey(loopRequest$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0 .put(loopRequest$$1);
      parcel$$1 .writeInt(identity$$1);
      // mAccepted
      if (InjectionUtil.getField(Boolean.class, LoopRequest.class, loopRequest$$1, "mAccepted") == null) {
        // A null Boolean writes only the -1 marker, so read must not consume a value int in that
        // case.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        // Example: mAccepted = false writes 1 then 0; true writes 1 then 1.
        parcel$$1 .writeInt(((boolean)InjectionUtil.getField(Boolean.class, LoopRequest.class, loopRequest$$1, "mAccepted")?1:0));
      }
      // mMobile
      if (InjectionUtil.getField(Boolean.class, LoopRequest.class, loopRequest$$1, "mMobile") == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(((boolean)InjectionUtil.getField(Boolean.class, LoopRequest.class, loopRequest$$1, "mMobile")?1:0));
      }
    }
  }

  @Override
  public com.bratatix.caddyup.data.api.request.LoopRequest getParcel() {
    return loopRequest$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.bratatix.caddyup.data.api.request.LoopRequest read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$2 .readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bratatix.caddyup.data.api.request.LoopRequest) identityMap$$1.get(identity$$2));
    } else {
      // The empty instance is registered under a reservation before fields are read, so a loop
      // back to it is detected as reserved.
      int reservation$$0 = identityMap$$1 .reserve();
      com.bratatix.caddyup.data.api.request.LoopRequest loopRequest$$3 = new com.bratatix.caddyup.data.api.request.LoopRequest();
      identityMap$$1 .put(reservation$$0, loopRequest$$3);
      // mAccepted
      Boolean boolean$$0;
      // The first readInt is the presence marker; only when it is non-negative is a second int
      // read as the value, which keeps the stream aligned with write.
      if (parcel$$2 .readInt() < 0) {
        boolean$$0 = null;
      } else {
        // Any value other than 1 reads back as false.
        boolean$$0 = ((parcel$$2 .readInt()==1));
      }
      InjectionUtil.setField(LoopRequest.class, loopRequest$$3, "mAccepted", boolean$$0);
      // mMobile
      Boolean boolean$$1;
      // Same layout as mAccepted; reading the two fields in a different order from write would
      // swap them.
      if (parcel$$2 .readInt() < 0) {
        boolean$$1 = null;
      } else {
        boolean$$1 = ((parcel$$2 .readInt()==1));
      }
      InjectionUtil.setField(LoopRequest.class, loopRequest$$3, "mMobile", boolean$$1);
      // Stored under the identity from the parcel so later references to it return this instance.
      identityMap$$1 .put(identity$$2, loopRequest$$3);
      return loopRequest$$3;
    }
  }

  /**
   * Each createFromParcel starts reading with a new IdentityCollection.
   */
  public final static Creator<LoopRequest$$Parcelable> CREATOR = new Creator<LoopRequest$$Parcelable>() {


    @Override
    public LoopRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new LoopRequest$$Parcelable(com.bratatix.caddyup.data.api.request.LoopRequest$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public LoopRequest$$Parcelable[] newArray(int size) {
      return new LoopRequest$$Parcelable[size];
    }

  };

}
