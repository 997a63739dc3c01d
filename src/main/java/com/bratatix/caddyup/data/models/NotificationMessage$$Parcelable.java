/*
 * Lets a NotificationMessage travel in an Android Parcel. write emits an int identity key, then
 * caddy, player, a presence flag with the tee time, and message, and read consumes exactly that
 * sequence to rebuild the object. Both take a shared IdentityCollection, so within one pass a
 * repeated instance is written as its key only and read back as the same object. Fields are read
 * and set by reflection on their names, so those strings must follow any rename in
 * NotificationMessage.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationMessage$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationMessage>
{
  private NotificationMessage notificationMessage$$0;

  public NotificationMessage$$Parcelable(NotificationMessage notificationMessage$$0) {
    this.notificationMessage$$0 = notificationMessage$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call limits identity sharing to this parcel.
    write(notificationMessage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NotificationMessage object$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
    int key$$0 = identityMap$$1.getKey(object$$1);
    if (key$$0 != -1) {
       parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$1.put(object$$1));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, NotificationMessage.class, object$$1, "mCaddy"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, NotificationMessage.class, object$$1, "mPlayer"));
      // The nullable Integer is encoded with a flag: null writes just -1, while a value such as
      // 930 writes 1 and then 930.
      if (InjectionUtil.getField(java.lang.Integer.class, NotificationMessage.class, object$$1, "mTeeTime") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(InjectionUtil.getField(java.lang.Integer.class, NotificationMessage.class, object$$1, "mTeeTime"));
      }
      // mMessage comes last even though the model declares it before mPlayer; the parcel order is
      // fixed here, not by declaration order.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, NotificationMessage.class, object$$1, "mMessage"));
    }
  }

  @Override
  public NotificationMessage getParcel() {
    return notificationMessage$$0;
  }

  public static final Parcelable.Creator<NotificationMessage$$Parcelable> CREATOR = new Parcelable.Creator<NotificationMessage$$Parcelable>() {
    @Override
    public NotificationMessage$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new NotificationMessage$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public NotificationMessage$$Parcelable[] newArray(int size) {
      return new NotificationMessage$$Parcelable[size];
    }
  };

  public static NotificationMessage read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int key$$1 = parcel$$3.readInt();
    if (identityMap$$2.containsKey(key$$1)) {
      if (identityMap$$2.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationMessage) identityMap$$2.get(key$$1);
    }
    int token$$0 = identityMap$$2.reserve();
    NotificationMessage notificationMessage$$1 = new NotificationMessage();
    identityMap$$2.put(token$$0, notificationMessage$$1);
    InjectionUtil.setField(NotificationMessage.class, notificationMessage$$1, "mCaddy", parcel$$3.readString());
    InjectionUtil.setField(NotificationMessage.class, notificationMessage$$1, "mPlayer", parcel$$3.readString());
    java.lang.Integer boxed$$12;
    // The first readInt is the flag, and only when it is 0 or more is a second readInt consumed as
    // the value, so after a -1 the next read starts at mMessage.
    boxed$$12 = (parcel$$3.readInt() < 0) ? null : parcel$$3.readInt();
    InjectionUtil.setField(NotificationMessage.class, notificationMessage$$1, "mTeeTime", boxed$$12);
    InjectionUtil.setField(NotificationMessage.class, notificationMessage$$1, "mMessage", parcel$$3.readString());
    // The finished object is filed under the key from the parcel, so a later occurrence of that
    // key returns this same instance.
    identityMap$$2.put(key$$1, notificationMessage$$1);
    return notificationMessage$$1;
  }
}
