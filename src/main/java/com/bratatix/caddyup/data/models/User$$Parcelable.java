/*
 * Converts a User to and from an Android Parcel so it can travel in Intents and Bundles. The
 * wrapper holds the object, writeToParcel and CREATOR are the platform entry points, and the
 * static write and read do the work. Both static methods share an IdentityCollection that numbers
 * each object once, so a repeated reference is written as its number alone and rebuilt as the same
 * instance. The fields are private, so every value is fetched and set by name through
 * InjectionUtil reflection. read must consume values in exactly the order and encoding that write
 * produced them, including the nested Activated record.
 */
package com.bratatix.caddyup.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {

    /**
     * The wrapped model: writeToParcel serializes it, and getParcel hands it back after
     * createFromParcel has rebuilt it.
     */
    private User user$$0;

    public User$$Parcelable(User user$$0) {
        this.user$$0 = user$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write gets a fresh identity map, and createFromParcel starts a fresh one
        // too, so numbering begins again for each parcel.
        write(user$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(User user$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey returns -1 when this object has not been written in the current pass. Otherwise
        // only its number is emitted, and the reader resolves that number to the instance it has
        // already built.
        int identity$$1 = identityMap$$1.getKey(user$$2);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // Registers the object and writes its new number first. The field values follow in a
            // fixed order that read repeats line for line.
            parcel$$1.writeInt(identityMap$$1.put(user$$2));
            // Booleans are written as 1 or 0, and read turns only an exact 1 back into true.
            parcel$$1.writeInt(InjectionUtil.getField(boolean.class, User.class, user$$2, "mShowGolferNames").booleanValue() ? 1 : 0);
            parcel$$1.writeInt(InjectionUtil.getField(int.class, User.class, user$$2, "mPasswordSet").intValue());
            // The nested record goes through its own wrapper with the same identity map, so its
            // number comes from the same sequence and its fields sit inline at this point.
            User$Activated$$Parcelable.write(InjectionUtil.getField(User.Activated.class, User.class, user$$2, "mActivated"), parcel$$1, flags$$1, identityMap$$1);
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mZip"));
            parcel$$1.writeInt(InjectionUtil.getField(int.class, User.class, user$$2, "mId").intValue());
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mUpdatedAt"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mFirstName"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mState"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mGroup"));
            // A nullable Long is preceded by a marker int: -1 for null with nothing after it, or 1
            // followed by the value. For example, 1500 writes 1 and then 1500L, while null writes
            // just -1.
            if (InjectionUtil.getField(Long.class, User.class, user$$2, "mInTransitAt") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(InjectionUtil.getField(Long.class, User.class, user$$2, "mInTransitAt").longValue());
            }
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mUUID"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mCreatedAt"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mEmail"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mCompanyLogoURL"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mLastName"));
            parcel$$1.writeInt(InjectionUtil.getField(boolean.class, User.class, user$$2, "mShowLoopType").booleanValue() ? 1 : 0);
            // The nullable Integer uses the same marker scheme, which keeps null apart from 0.
            if (InjectionUtil.getField(Integer.class, User.class, user$$2, "mPublishInfo") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(InjectionUtil.getField(Integer.class, User.class, user$$2, "mPublishInfo").intValue());
            }
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mStreetAddress"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mCity"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mAvatar"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mPhoneNumber"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, User.class, user$$2, "mRank"));
        }
    }

    @Override
    public User getParcel() {
        return user$$0;
    }

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {


        @Override
        public User$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Android calls this to rebuild the wrapper, and a new identity map is needed because
            // the numbers only mean something within one parcel.
            return new User$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    public static User read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        // The first int is the identity number that write put out. If this read has already seen
        // that number, the value is a back reference and no fields follow it.
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A number that is reserved but not yet filled points at an object that is still being
            // built, so reading cannot continue.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap$$2.get(identity$$2);
        }
        // The new User is put into a reserved slot before its fields are read, so a nested read
        // that refers back to it finds this object instead of starting a second copy.
        int reserve$$2 = identityMap$$2.reserve();
        User user$$1 = new User();
        identityMap$$2.put(reserve$$2, user$$1);
        User.Activated activated$$1 = null;
        InjectionUtil.setField(User.class, user$$1, "mShowGolferNames", parcel$$3.readInt() == 1);
        InjectionUtil.setField(User.class, user$$1, "mPasswordSet", parcel$$3.readInt());
        activated$$1 = User$Activated$$Parcelable.read(parcel$$3, identityMap$$2);
        InjectionUtil.setField(User.class, user$$1, "mActivated", activated$$1);
        InjectionUtil.setField(User.class, user$$1, "mZip", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mId", parcel$$3.readInt());
        InjectionUtil.setField(User.class, user$$1, "mUpdatedAt", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mFirstName", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mState", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mGroup", parcel$$3.readString());
        // The marker int is read first, because Java evaluates the condition before readLong. A
        // negative marker yields null and leaves no long to read, which matches the -1 write.
        InjectionUtil.setField(User.class, user$$1, "mInTransitAt", parcel$$3.readInt() < 0 ? null : parcel$$3.readLong());
        InjectionUtil.setField(User.class, user$$1, "mUUID", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mCreatedAt", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mEmail", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mCompanyLogoURL", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mLastName", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mShowLoopType", parcel$$3.readInt() == 1);
        InjectionUtil.setField(User.class, user$$1, "mPublishInfo", parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
        InjectionUtil.setField(User.class, user$$1, "mStreetAddress", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mCity", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mAvatar", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mPhoneNumber", parcel$$3.readString());
        InjectionUtil.setField(User.class, user$$1, "mRank", parcel$$3.readString());
        // Records the finished object under the number read from the parcel, so later back
        // references to that number return it.
        identityMap$$2.put(identity$$2, user$$1);
        return user$$1;
    }
}
