/*
 * Plain holder for a notification payload mapped from the JSON keys teetime, caddy, message and
 * player, with a getter and setter for each field.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class NotificationMessage {

    /**
     * Boxed Integer so an absent or null teetime stays null; the parcel wrapper handles that null
     * with its -1 marker.
     */
    @SerializedName("teetime")
    private Integer mTeeTime;
    @SerializedName("caddy")
    private String mCaddy;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("player")
    private String mPlayer;

    public Integer getTeeTime() {
        return mTeeTime;
    }

    public void setTeeTime(final Integer iTeeTime) {
        mTeeTime = iTeeTime;
    }

    public String getCaddy() {
        return mCaddy;
    }

    public void setCaddy(final String iCaddy) {
        mCaddy = iCaddy;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(final String iMessage) {
        mMessage = iMessage;
    }

    public String getPlayer() {
        return mPlayer;
    }

    public void setPlayer(final String iPlayer) {
        mPlayer = iPlayer;
    }
}
