package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of loop a caddy carries for one golfer.
 */
public class Loop {

    @SerializedName("loop_type")
    private String mLoopType;

    public Loop(String loopType) {
        mLoopType = loopType;
    }

    public String getLoopType() {
        return mLoopType;
    }
}
