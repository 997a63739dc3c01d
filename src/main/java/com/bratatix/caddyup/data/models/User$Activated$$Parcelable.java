/*
 * Writes and reads User.Activated to and from a Parcel with the same scheme as the User wrapper:
 * an identity number first, then the timezone type as an int, then the timezone and date as
 * strings, all fetched and set by name through reflection. The User wrapper also calls the static
 * write and read with its own identity map, so a nested record shares one numbering per parcel.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Activated$$Parcelable implements Parcelable, ParcelWrapper<User.Activated> {

    private User.Activated activated$$0;

    public User$Activated$$Parcelable(User.Activated activated$$0) {
        this.activated$$0 = activated$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(activated$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(User.Activated activated$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means the object has not been written in this pass; any other number is written alone
        // as a back reference.
        int identity$$1 = identityMap$$1.getKey(activated$$2);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(activated$$2));
            // The field order here must match read: the int type, then the timezone, then the
            // date. Parcel strings carry null on their own, so no marker is needed.
            parcel$$1.writeInt(InjectionUtil.getField(int.class, User.Activated.class, activated$$2, "mTimezoneType").intValue());
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.Activated.class, activated$$2, "mTimezone"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.Activated.class, activated$$2, "mDate"));
        }
    }

    @Override
    public User.Activated getParcel() {
        return activated$$0;
    }

    public static final Parcelable.Creator<User$Activated$$Parcelable> CREATOR = new Parcelable.Creator<User$Activated$$Parcelable>() {


        @Override
        public User$Activated$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new User$Activated$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public User$Activated$$Parcelable[] newArray(int size) {
            return new User$Activated$$Parcelable[size];
        }
    };

    public static User.Activated read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                // A reserved but unfilled number means the instance is still being built.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User.Activated) identityMap$$2.get(identity$$2);
        }
        int reserve$$2 = identityMap$$2.reserve();
        // The object goes into its reserved slot before its fields are read, and is registered
        // again under the parcel's number at the end.
        User.Activated activated$$1 = new User.Activated();
        identityMap$$2.put(reserve$$2, activated$$1);
        InjectionUtil.setField(User.Activated.class, activated$$1, "mTimezoneType", parcel$$3.readInt());
        InjectionUtil.setField(User.Activated.class, activated$$1, "mTimezone", parcel$$3.readString());
        InjectionUtil.setField(User.Activated.class, activated$$1, "mDate", parcel$$3.readString());
        identityMap$$2.put(identity$$2, activated$$1);
        return activated$$1;
    }
}
