/*
 * Wraps a DeviceRegisterRequest so Android can pass it through a Parcel, reading and writing its
 * private mDevices list with Parceler's reflection helpers. write and read share one layout: an
 * identity int, then a list size (-1 for null), then each DeviceRegistration through its own
 * wrapper. An IdentityCollection passed down the nested calls lets an object already written be
 * emitted as its identity alone, and lets read hand back that same instance again. writeToParcel
 * and CREATOR each start a fresh collection, so identity sharing holds only within one parcel
 * operation.
 */
package com.bratatix.caddyup.data.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratatix.caddyup.data.models.DeviceRegistration;
import com.bratatix.caddyup.data.models.DeviceRegistration$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceRegisterRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.api.request.DeviceRegisterRequest>
{

  private com.bratatix.caddyup.data.api.request.DeviceRegisterRequest deviceRegisterRequest$$0;

  public DeviceRegisterRequest$$Parcelable(com.bratatix.caddyup.data.api.request.DeviceRegisterRequest deviceRegisterRequest$$2) {
    deviceRegisterRequest$$0 = deviceRegisterRequest$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    com.bratatix.caddyup.data.api.request.DeviceRegisterRequest$$Parcelable.write(deviceRegisterRequest$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bratatix.caddyup.data.api.request.DeviceRegisterRequest deviceRegisterRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet seen in this write; a known object is written as its
    // identity int alone, with no fields after it.
    int identity$$0 = identityMap$$0.getKey(deviceRegisterRequest$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put registers the object and returns its new identity before any fields are written, so a
      // nested reference back to it takes the short branch above.
      int identity$$1 = identityMap$$0 .put(deviceRegisterRequest$$1);
      parcel$$1 .writeInt(identity$$1);
      if (InjectionUtil.getField(new InjectionUtil.GenericType(), DeviceRegisterRequest.class, deviceRegisterRequest$$1, "mDevices") == null) {
        // -1 marks a null list; read turns any negative size back into null, while an empty list
        // writes 0 and reads back as an empty list.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(((List)InjectionUtil.getField(new InjectionUtil.GenericType(), DeviceRegisterRequest.class, deviceRegisterRequest$$1, "mDevices")).size());
        // Each element gets the same identityMap, so a registration repeated in the list is
        // written in full once and by identity after that.
        for (DeviceRegistration registration : InjectionUtil.getField(new InjectionUtil.GenericType<List<DeviceRegistration>>(), DeviceRegisterRequest.class, deviceRegisterRequest$$1, "mDevices")) {
          DeviceRegistration$$Parcelable.write(registration, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.bratatix.caddyup.data.api.request.DeviceRegisterRequest getParcel() {
    return deviceRegisterRequest$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.bratatix.caddyup.data.api.request.DeviceRegisterRequest read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$2 .readInt();
    // An identity already in the map means this object was read earlier in the same parcel; if it
    // is still only reserved, it is mid-construction and read throws rather than return a
    // half-built instance.
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bratatix.caddyup.data.api.request.DeviceRegisterRequest) identityMap$$1.get(identity$$2));
    } else {
      // Reserving a slot and storing the empty instance before reading fields lets nested reads
      // see it; fields are then filled by reflection because only the no-argument constructor is
      // used.
      int reservation$$0 = identityMap$$1 .reserve();
      com.bratatix.caddyup.data.api.request.DeviceRegisterRequest deviceRegisterRequest$$3 = new com.bratatix.caddyup.data.api.request.DeviceRegisterRequest();
      identityMap$$1 .put(reservation$$0, deviceRegisterRequest$$3);
      // mDevices
      List<DeviceRegistration> list$$0;
      int nr_elements$$0 = parcel$$2 .readInt();
      if (nr_elements$$0 < 0) {
        list$$0 = null;
      } else {
        // Presized to the written count; elements are read in the order write emitted them.
        list$$0 = new ArrayList<DeviceRegistration>(nr_elements$$0);
        for (int i$$0 = 0; i$$0 < nr_elements$$0; i$$0++) {
          list$$0 .add(DeviceRegistration$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      InjectionUtil.setField(DeviceRegisterRequest.class, deviceRegisterRequest$$3, "mDevices", list$$0);
      // Also stored under the identity read from the parcel, so later references carrying that
      // identity resolve to this instance.
      identityMap$$1 .put(identity$$2, deviceRegisterRequest$$3);
      return deviceRegisterRequest$$3;
    }
  }

  /**
   * Android looks up this field to rebuild the wrapper, and each createFromParcel reads with a new
   * IdentityCollection.
   */
  public final static Creator<DeviceRegisterRequest$$Parcelable> CREATOR = new Creator<DeviceRegisterRequest$$Parcelable>() {


    @Override
    public DeviceRegisterRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new DeviceRegisterRequest$$Parcelable(com.bratatix.caddyup.data.api.request.DeviceRegisterRequest$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DeviceRegisterRequest$$Parcelable[] newArray(int size) {
      return new DeviceRegisterRequest$$Parcelable[size];
    }

  };

}
