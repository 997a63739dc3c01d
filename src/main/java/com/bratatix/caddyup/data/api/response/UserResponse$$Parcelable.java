/*
 * Copies a UserResponse into an Android Parcel and rebuilds it, reading and setting its private
 * fields by name through InjectionUtil. write and read must walk the fields in exactly the same
 * order, because the parcel holds bare values with no field tags. One IdentityCollection is
 * threaded through this class and the nested ProfileImageData, UserData and LLProperty writers and
 * readers. An object referenced more than once in the graph is therefore written once, and later
 * occurrences become just its key. On reading, those keys resolve back to the same instance.
 */
package com.bratatix.caddyup.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratatix.caddyup.data.models.LLProperty;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.bratatix.caddyup.data.api.response.UserResponse>
{

  /**
   * The wrapped instance is stored as given, not copied; getParcel hands back this same reference.
   */
  private com.bratatix.caddyup.data.api.response.UserResponse userResponse;

  /**
   * Android calls this to rebuild wrappers from a parcel.
   */
  public static final Parcelable.Creator<com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable> CREATOR = new Creator<com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable>() {


    public com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per top-level read keeps keys from one parcel from resolving
      // against objects from another.
      return new com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    // The returned array's slots are all null until the caller fills them.
    public com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable[] newArray(int size) {
      return new com.bratatix.caddyup.data.api.response.UserResponse$$Parcelable[size];
    }

  }
  ;

  public UserResponse$$Parcelable(com.bratatix.caddyup.data.api.response.UserResponse response) {
    userResponse = response;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a new identity collection so key numbering matches the fresh collection that
    // createFromParcel uses when reading.
    write(userResponse, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key, and for a first occurrence the full field payload after it. Nested
   * objects go through their own write methods with the same identityMap, so sharing is tracked
   * across the whole object graph.
   */
  public static void write(com.bratatix.caddyup.data.api.response.UserResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already written is stored as its identity key only
    int identity = identityMap .getKey(response);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put assigns a new key to this instance, and that key is written ahead of the fields, which
      // is what read expects.
      parcel .writeInt(identityMap .put(response));
      // Swapping any two writes here without the matching swap in read would silently put values
      // into the wrong fields, for example mUuid into mZip.
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mUuid"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mZip"));
      // mId is a primitive int, so it needs no null marker.
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mId"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mFirstName"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mState"));
      // -1 marks a null value
      if ((InjectionUtil.getField(java.lang.Long.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mInTransitAt")) == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong(InjectionUtil.getField(java.lang.Long.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mInTransitAt"));
      }
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mEmail"));
      // The avatar object is written inline here, or as a bare key if it was already written
      // elsewhere in this parcel.
      com.bratatix.caddyup.data.models.ProfileImageData$$Parcelable.write(InjectionUtil.getField(com.bratatix.caddyup.data.models.ProfileImageData.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProfileImage"), parcel, flags, identityMap);
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mLastName"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mStreetAddress"));
      com.bratatix.caddyup.data.models.UserData$$Parcelable.write(InjectionUtil.getField(com.bratatix.caddyup.data.models.UserData.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mData"), parcel, flags, identityMap);
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mCity"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mPhoneNumber"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mIsCustomer"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mNickName"));
      // The list is stored as a size and then its elements. An empty list writes 0 with no
      // elements, so read restores it as an empty list, not null.
      if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<LLProperty>>(), com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProperties")) == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<LLProperty>>(), com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProperties")).size());
        // Each element goes through LLProperty's writer with the shared map, so an element
        // repeated in the list is stored once and then referenced by key.
        for (com.bratatix.caddyup.data.models.LLProperty property : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<LLProperty>>(), com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProperties")) {
          com.bratatix.caddyup.data.models.LLProperty$$Parcelable.write(property, parcel, flags, identityMap);
        }
      }
    }
  }

  /**
   * Returns 0 because nothing here writes file descriptors into the parcel.
   */
  public int describeContents() {
    return 0;
  }

  public com.bratatix.caddyup.data.api.response.UserResponse getParcel() {
    return userResponse;
  }

  /**
   * Mirrors write. It reads an identity key first, then either returns a known instance or builds
   * a new one from the fields that follow, in write's order.
   */
  public static com.bratatix.caddyup.data.api.response.UserResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key means the instance is still being built
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key that was already completed returns the existing object, which keeps references
      // shared after the round trip.
      return identityMap .get(identity);
    } else {
      // The key is reserved before any field is read, so a nested read that meets this key while
      // it is still only reserved fails instead of recursing without end.
      int key = identityMap .reserve();
      // Relies on UserResponse having a no-argument constructor; every field is then filled by
      // reflection.
      com.bratatix.caddyup.data.api.response.UserResponse response = new com.bratatix.caddyup.data.api.response.UserResponse();
      // The empty instance is registered before its fields are read, so nested readers can resolve
      // a reference back to it.
      identityMap .put(key, response);
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mUuid", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mZip", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mId", parcel .readInt());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mFirstName", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mState", parcel .readString());
      int inTransitAtFlag = parcel .readInt();
      java.lang.Long inTransitAt;
      // Any negative flag means null and no long is read; otherwise the long that follows is
      // unboxed into the field.
      inTransitAt = ((inTransitAtFlag < 0)? null : parcel .readLong());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mInTransitAt", inTransitAt );
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mEmail", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProfileImage", com.bratatix.caddyup.data.models.ProfileImageData$$Parcelable.read(parcel, identityMap));
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mLastName", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mStreetAddress", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mData", com.bratatix.caddyup.data.models.UserData$$Parcelable.read(parcel, identityMap));
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mCity", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mPhoneNumber", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mIsCustomer", parcel .readString());
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mNickName", parcel .readString());
      // A negative size restores a null list. Otherwise, for example, a size of 3 reads exactly
      // three LLProperty entries into a list pre-sized to 3.
      int size = parcel .readInt();
      java.util.List<LLProperty> properties;
      if ((size < 0)) {
        properties = null;
      } else {
        properties = new java.util.ArrayList<LLProperty>(size);
        for (int i = 0; (i < size); i++)
        {
          com.bratatix.caddyup.data.models.LLProperty property;
          property = com.bratatix.caddyup.data.models.LLProperty$$Parcelable.read(parcel, identityMap);
          properties .add(property);
        }
      }
      InjectionUtil.setField(com.bratatix.caddyup.data.api.response.UserResponse.class, response, "mProperties", properties );
      // Records the finished instance under the key read at the start, so later occurrences of
      // that key in the same parcel return this object.
      identityMap .put(identity, response);
      return response;
    }
  }

}
