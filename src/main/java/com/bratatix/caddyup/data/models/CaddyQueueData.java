/*
 * Carries one caddy-queue snapshot: counts of checked-in caddies and of golfers on the tee sheet,
 * plus a status, read by Gson from hyphenated JSON keys.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class CaddyQueueData {
    /**
     * These are primitive ints, so a key missing from the JSON leaves the value at 0 rather than
     * null.
     */
    @SerializedName("checked-in-caddies")
    private int mCheckedCaddies;

    @SerializedName("golfers-on-teesheet")
    private int mGolfersTeeSheet;

    @SerializedName("status")
    private int mStatus;

    public CaddyQueueData() {

    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getCheckedCaddies() {
        return mCheckedCaddies;
    }

    public void setCheckedCaddies(int checkedCaddies) {
        this.mCheckedCaddies = checkedCaddies;
    }

    public int getGolfersTeeSheet() {
        return mGolfersTeeSheet;
    }

    public void setGolfersTeeSheet(int golfersTeeSheet) {
        this.mGolfersTeeSheet = golfersTeeSheet;
    }
}
