/*
 * Holds the pending loops under "teetimes_players" and, separately, a list of multi-player pending
 * loops; each has a plain get and set pair.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.PendingLoop;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;

import java.util.List;

public class TeeTimeResponse {

    @SerializedName("teetimes_players")
    private List<PendingLoop> mPendingLoops;

    private List<PendingMultiPlayerLoop> mPendingMultiPlayerLoops;

    public List<PendingLoop> getPendingLoops() {
        return mPendingLoops;
    }

    public void setPendingLoops(List<PendingLoop> pendingLoops) {
        mPendingLoops = pendingLoops;
    }

    public List<PendingMultiPlayerLoop> getPendingMultiPlayerLoops() {
        return mPendingMultiPlayerLoops;
    }

    public void setPendingMultiPlayerLoops(List<PendingMultiPlayerLoop> pendingMultiPlayerLoops) {
        mPendingMultiPlayerLoops = pendingMultiPlayerLoops;
    }
}
