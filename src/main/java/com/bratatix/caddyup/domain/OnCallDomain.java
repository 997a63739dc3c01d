package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class OnCallDomain {

    private BrataTixClient mClient;

    public OnCallDomain(final BrataTixClient client) {
        mClient = client;
    }

    /**
     * The ids are sent as strings, unchanged. The listener gets the raw response body.
     */
    public void activate(final String userId, final String courseId, final String notificationTokenId, final Callback<ResponseBody> listener) {
        mClient.getOnCallService().activate(userId, courseId, notificationTokenId)
                .enqueue(listener);
    }

    /**
     * Deactivation sends no ids.
     */
    public void deactivate(final Callback<ResponseBody> listener) {
        mClient.getOnCallService().deactivate()
                .enqueue(listener);
    }


}
