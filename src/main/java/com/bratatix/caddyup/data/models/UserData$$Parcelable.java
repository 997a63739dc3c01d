/*
 * Parcels a UserData by writing an identity number and then its user, id, courses and property
 * list, handing each nested model to its own wrapper with one shared identity map. read rebuilds
 * the object in the same order, so an object that appears twice within one parcel comes back as
 * one instance.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserData$$Parcelable implements Parcelable, ParcelWrapper<UserData> {

    private UserData userData$$0;

    public UserData$$Parcelable(UserData userData$$0) {
        this.userData$$0 = userData$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(userData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(UserData userData$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(userData$$2);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(userData$$2));
            // The nested User wrapper writes its own identity number and fields inline, so
            // anything written after this point must also be read after the User.
            User$$Parcelable.write(InjectionUtil.getField(User.class, UserData.class, userData$$2, "mUser"), parcel$$1, flags$$1, identityMap$$1);
            parcel$$1.writeString(InjectionUtil.getField(String.class, UserData.class, userData$$2, "mId"));
            Courses$$Parcelable.write(InjectionUtil.getField(Courses.class, UserData.class, userData$$2, "mCourses"), parcel$$1, flags$$1, identityMap$$1);
            // A null list writes -1. Otherwise the size goes first and each element follows, so
            // two properties write 2 and then two entries, and an empty list writes only 0.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<LLProperty>>(), UserData.class, userData$$2, "mProperties") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<LLProperty>>(), UserData.class, userData$$2, "mProperties").size());
                // The elements share the identity map, so a property that repeats in the list is
                // written in full once and then referenced by its number.
                for (LLProperty llProperty : InjectionUtil.getField(new InjectionUtil.GenericType<List<LLProperty>>(), UserData.class, userData$$2, "mProperties")) {
                    LLProperty$$Parcelable.write(llProperty, parcel$$1, flags$$1, identityMap$$1);
                }
            }
        }
    }

    @Override
    public UserData getParcel() {
        return userData$$0;
    }

    public static final Parcelable.Creator<UserData$$Parcelable> CREATOR = new Parcelable.Creator<UserData$$Parcelable>() {


        @Override
        public UserData$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UserData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UserData$$Parcelable[] newArray(int size) {
            return new UserData$$Parcelable[size];
        }
    };

    public static UserData read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A slot that is still reserved means this object is in the middle of being built, so
            // a loop back to it cannot be resolved.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserData) identityMap$$2.get(identity$$2);
        }
        int reserve$$2 = identityMap$$2.reserve();
        UserData userData$$1 = new UserData();
        // Registered before its nested reads, so a User, Courses or property that points back here
        // gets this same instance.
        identityMap$$2.put(reserve$$2, userData$$1);
        List<LLProperty> list$$0 = null;
        InjectionUtil.setField(UserData.class, userData$$1, "mUser", User$$Parcelable.read(parcel$$3, identityMap$$2));
        InjectionUtil.setField(UserData.class, userData$$1, "mId", parcel$$3.readString());
        InjectionUtil.setField(UserData.class, userData$$1, "mCourses", Courses$$Parcelable.read(parcel$$3, identityMap$$2));
        int size$$0 = parcel$$3.readInt();
        // A negative size is the null marker, while a size of 0 gives an empty list rather than
        // null.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            // The list is presized from the written count and then filled by reading that many
            // elements in order.
            list$$0 = new ArrayList<LLProperty>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(LLProperty$$Parcelable.read(parcel$$3, identityMap$$2));
            }
        }
        InjectionUtil.setField(UserData.class, userData$$1, "mProperties", list$$0);
        identityMap$$2.put(identity$$2, userData$$1);
        return userData$$1;
    }
}
