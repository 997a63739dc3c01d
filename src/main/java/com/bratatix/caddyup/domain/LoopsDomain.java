/*
 * Sends caddy loop, schedule, transit and availability calls to the pending-loops service. It
 * turns dates into yyyy-MM-dd strings and booleans into "1" or "0" strings, then queues each call
 * for the caller's callback.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.api.response.TransitResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Callback;

public class LoopsDomain {

    private BrataTixClient mBratatixClient;
    /**
     * The US locale keeps the digits and format the same on every device; this one formatter is
     * shared by all methods.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public LoopsDomain(final BrataTixClient bratatixClient) {
        mBratatixClient = bratatixClient;
    }


    public void listPendingLoopsV2(Integer propertyId, final Callback<List<TeeTimeResponseV2>> callback) {
        mBratatixClient.getPendingLoopsService().pendingV2(propertyId).enqueue(callback);
    }


    /**
     * Both ends of the range are formatted the same way and sent in order, start first.
     */
    public void caddySchedule(final Date fromDate, final Date sunday, final Callback<List<ScheduleItem>> callback) {
        mBratatixClient.getPendingLoopsService().schedule(mDateFormat.format(fromDate), mDateFormat.format(sunday))
                .enqueue(callback);
    }

    public void caddyInTransit(final String userId, final Callback<TransitResponse> callback) {
        mBratatixClient.getPendingLoopsService().getTransit(userId)
                .enqueue(callback);
    }

    public void setInTransit(final String userId, final boolean isInTransit, final Callback<TransitResponse> callback) {
        // true is sent as "1" and false as "0".
        mBratatixClient.getPendingLoopsService().setInTransit(userId, isInTransit? "1" : "0")
                .enqueue(callback);
    }

    public void setAvailability(final String userId, final Date date, final boolean am, final boolean pm,final boolean full, final Callback<ScheduleAvailabilityRequest> callback) {
        ScheduleAvailabilityRequest availabilityRequest = new ScheduleAvailabilityRequest();
        // Without a date, the request's date field is left unset.
        if (date != null) {
            availabilityRequest.setDateTime(mDateFormat.format(date));
        }
        availabilityRequest.setIsAvailableAm(am ? "1" : "0");
        availabilityRequest.setIsAvailablePm(pm ? "1" : "0");
        // Available overall only when both am and pm are true, so am true and pm false gives "1",
        // "0", "0".
        availabilityRequest.setIsAvailable(am&pm?"1":"0");
        mBratatixClient.getPendingLoopsService().setAvailable(availabilityRequest, userId).enqueue(callback);
    }

}
