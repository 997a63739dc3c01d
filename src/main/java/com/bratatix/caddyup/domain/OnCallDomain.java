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
     * The id and coordinates are sent as strings, unchanged. The listener gets the raw response
     * body.
     */
    public void activate(final String userId, final String latitude, final String longitude, final Callback<ResponseBody> listener) {
        mClient.getOnCallService().activate(userId, latitude, longitude)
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
