/*
 * Sends a caddy's accept or decline answer for a pending multi-player loop to the pending-loops
 * service, and tells whether a loop's time has passed. The loop id comes from the loop's tee time,
 * picked by caddy id, and the answer is queued asynchronously to the given callback.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;

import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class TeeTimePlayerDomain {

    private final BrataTixClient mClient;
    private static final String TAG = TeeTimePlayerDomain.class.getName();

    public TeeTimePlayerDomain(BrataTixClient client) {
        this.mClient = client;
    }

    /**
     * caddyId picks which loop id of the tee time gets the answer. "accepted" and "declined" are
     * the status strings sent.
     */
    public void acceptLoop(PendingMultiPlayerLoop loop, int caddyId, Callback<ResponseBody> callback) {

        mClient.getPendingLoopsService().updateStatus(loop.getTeeTime().getLoopId(caddyId), "accepted").enqueue(callback);
    }

    public void declineLoop(PendingMultiPlayerLoop loop, int caddyId, Callback<ResponseBody> callback) {
        // Sends the same request as acceptLoop, but with the status "declined".
        mClient.getPendingLoopsService().updateStatus(loop.getTeeTime().getLoopId(caddyId), "declined").enqueue(callback);
    }

    public Boolean isLoopAvailable(Date dtActual) {
        Date date = new Date();
        // True when the date is earlier than now, or when no date is given; a date in the future
        // gives false.
        return dtActual != null ? dtActual.before(date) : true;
    }
}
