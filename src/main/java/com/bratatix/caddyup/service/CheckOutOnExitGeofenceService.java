/*
 * Checks the user out on the server when started by the alarm that
 * GeofenceTransitionsIntentService sets after a checked-in user leaves the geofence. If Prefs
 * still shows a check-in, it queues a check-out request. On success it clears the local flag and
 * posts CheckOutOnExitGeofenceEvent.
 */
package com.bratatix.caddyup.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.CheckinResponse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.CheckInOutDomain;
import com.bratatix.caddyup.service.event.CheckOutOnExitGeofenceEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutOnExitGeofenceService extends IntentService {

    private static final String TAG = CheckOutOnExitGeofenceService.class.getName();

    public CheckOutOnExitGeofenceService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Geofence from another service");
        // Reading the flag again here skips the request if the user checked out before the alarm
        // fired.
        if(getPreferences().isCheckedIn()) {
            getCheckInDomain().checkOut(new Callback<CheckinResponse>() {
                @Override
                public void onResponse(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                    if (response.isSuccessful()) {
                        // The flag is cleared and the event posted only for a successful HTTP
                        // response; any other result leaves the user marked as checked in.
                        getPreferences().setIsCheckedIn(false);
                        EventBus.getDefault().post(new CheckOutOnExitGeofenceEvent());
                    }
                }

                @Override
                public void onFailure(Call<CheckinResponse> call, Throwable t) {

                }
            });
        }
    }

    private CheckInOutDomain getCheckInDomain() {
        return new CheckInOutDomain(getClient());
    }

    private BrataTixClient getClient() {
        return BrataTixClient.getInstance(this);
    }

    private Prefs getPreferences() {
        return Prefs.getInstance();
    }

}
