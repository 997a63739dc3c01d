/*
 * Fetches a caddy's daily queue from the server, either with no date or for a date string passed
 * through unchanged, and hands the CaddyQueue result to the caller's callback asynchronously.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.CaddyQueue;

import retrofit2.Callback;

public class CaddyQueueDomain {

    private BrataTixClient mLoopClient;

    public CaddyQueueDomain(final BrataTixClient brataTixClient) {
        mLoopClient = brataTixClient;
    }


    public void getDailyQueueData(final String userId, final Callback<CaddyQueue> callback) {
        mLoopClient.getCaddyQueueService().getDailyQueue(userId)
                .enqueue(callback);
    }

    public void getDailyQueueAtDateDate(final String date, final String userId, final Callback<CaddyQueue> callback) {
        mLoopClient.getCaddyQueueService().getDailyAtDateQueue(date,userId)
                .enqueue(callback);
    }

}
