// Stand-in for Google Play services' geofencing event (no Play services app runs here): decodes
// the Intent that GeofencingApi sends to the app's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.REQUEST_IDS";
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.ERROR_CODE";
    private static final int NONE = -1;

    private final int mErrorCode;
    private final int mTransition;
    private final List<Geofence> mTriggeringGeofences = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        mErrorCode = intent.getIntExtra(EXTRA_ERROR_CODE, NONE);
        mTransition = intent.getIntExtra(EXTRA_TRANSITION, NONE);
        ArrayList<String> requestIds = intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        if (requestIds != null) {
            for (String requestId : requestIds) {
                mTriggeringGeofences.add(new Geofence.Builder().setRequestId(requestId).build());
            }
        }
    }

    /**
     * In this stub a null intent fails with NullPointerException in the constructor, whereas Play
     * services' fromIntent returns null for it.
     */
    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return mErrorCode != NONE;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getGeofenceTransition() {
        return mTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return mTriggeringGeofences;
    }
}
