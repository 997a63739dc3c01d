/*
 * Wraps a MessageItem so Android can store it in a Parcel and rebuild it. write sends an identity
 * key, then createdAt and message, and read rebuilds the item in that same order. One
 * IdentityCollection is shared across a single write or a single read, so an instance met twice is
 * written as its key alone and read back as the same object. CREATOR is how the platform rebuilds
 * the wrapper, starting a fresh IdentityCollection each time.
 */
package com.bratatix.caddyup.content.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageItem$$Parcelable implements Parcelable, ParcelWrapper<MessageItem> {

    public static final Creator<MessageItem$$Parcelable> CREATOR = new Creator<MessageItem$$Parcelable>() {
        @Override
        public MessageItem$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MessageItem$$Parcelable[] newArray(int size) {
            return new MessageItem$$Parcelable[size];
        }
    };
    private MessageItem messageItem$$0;

    public MessageItem$$Parcelable(MessageItem messageItem$$2) {
        messageItem$$0 = messageItem$$2;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(messageItem$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(MessageItem messageItem, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // getKey gives -1 when this instance has not yet gone into the parcel through this
        // collection; any other value means it has, so only its key is written.
        int identity = identityCollection.getKey(messageItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key and returns it; writing the key before the fields lets read
            // tell a first occurrence from a repeat.
            parcel.writeInt(identityCollection.put(messageItem));
            parcel.writeLong(messageItem.mCreatedAt);
            parcel.writeString(messageItem.mMessage);
        }
    }

    @Override public MessageItem getParcel() {
        return messageItem$$0;
    }

    public static MessageItem read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key that is present but still reserved belongs to an object whose read has not
        // finished, so handing it out would give a half-filled instance.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MessageItem) identityCollection.get(identity);
        } else {
            int key = identityCollection.reserve();
            MessageItem messageItem = new MessageItem();
            identityCollection.put(key, messageItem);
            // Read in the order write wrote them: createdAt, then message.
            messageItem.mCreatedAt = parcel.readLong();
            messageItem.mMessage = parcel.readString();
            identityCollection.put(identity, messageItem);
            return messageItem;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
