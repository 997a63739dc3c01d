/*
 * Exposes the integer "in_transit" flag as a Boolean: any nonzero value, such as 2, reads as true.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

public class TransitResponse {

    @SerializedName("in_transit")
    Integer mInTransit;

    Boolean mInTransitBool;

    public Boolean getInTransit() {
        return mInTransit != 0;
    }

    /**
     * Keeps both fields in step: true stores 1 and false stores 0.
     */
    public void setInTransit(Boolean transit) {
        mInTransitBool = transit;

        if(mInTransitBool) {
            mInTransit = 1;
        } else {
            mInTransit = 0;
        }
    }
}
