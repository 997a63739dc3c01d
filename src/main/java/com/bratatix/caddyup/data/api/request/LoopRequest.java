/*
 * Request body with nullable accepted and mobile flags, serialized by Gson under accepted and
 * mobile and made parcelable through Parceler's @Parcel.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LoopRequest {

    @SerializedName("accepted")
    private Boolean mAccepted;

    @SerializedName("mobile")
    private Boolean mMobile;

    public LoopRequest(Boolean accepted, Boolean mobile) {
        mAccepted = accepted;
        mMobile = mobile;
    }

    /**
     * Leaves both flags null; the parcel wrapper builds instances through this constructor and
     * then sets the fields.
     */
    public LoopRequest() {

    }

    public Boolean getAccepted() {
        return mAccepted;
    }

    public void setAccepted(Boolean accepted) {
        mAccepted = accepted;
    }

    public Boolean getMobile() {
        return mMobile;
    }

    public void setMobile(Boolean mobile) {
        mMobile = mobile;
    }
}
