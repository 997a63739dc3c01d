package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.CheckinResponse;

import retrofit2.Callback;

public class CheckInOutDomain {

    private BrataTixClient mClient;

    public CheckInOutDomain(final BrataTixClient client) {
        mClient = client;
    }

    /**
     * propertyId is turned into a string for the service. A null propertyId throws
     * NullPointerException before any request is made.
     */
    public void checkIn(final Integer propertyId, final Callback<CheckinResponse> checkinResponseCallback) {
        mClient.getCheckInService().checkin(propertyId.toString())
                .enqueue(checkinResponseCallback);
    }

    /**
     * Checkout sends no user id.
     */
    public void checkOut(final Callback<CheckinResponse> checkinResponseCallback) {
        mClient.getCheckInService().checkout()
                .enqueue(checkinResponseCallback);
    }

}
