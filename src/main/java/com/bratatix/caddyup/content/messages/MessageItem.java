package com.bratatix.caddyup.content.messages;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One club message as the message list endpoint returns it. createdAt is in epoch seconds.
 */
@Parcel
public class MessageItem {

    @SerializedName("created_at")
    long mCreatedAt;

    @SerializedName("message")
    String mMessage;

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public String getMessage() {
        return mMessage;
    }
}
