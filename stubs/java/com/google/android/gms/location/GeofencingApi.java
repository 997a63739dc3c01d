// Stand-in for Google Play services' geofencing API (no Play services app runs here). It listens
// to GPS fixes from Android's own LocationManager and, when a fix crosses a geofence's circle,
// sends the app's PendingIntent an Intent that GeofencingEvent.fromIntent decodes. Geofences stay
// registered after the client disconnects, until they are removed, expire or GPS is turned off.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GeofencingApi {

    /** A geofence being watched, with the side of its circle the device was last seen on. */
    private static final class Watched {
        final Geofence mGeofence;
        final int mInitialTrigger;
        final long mExpiresAt;
        Boolean mInside;

        Watched(Geofence geofence, int initialTrigger) {
            mGeofence = geofence;
            mInitialTrigger = initialTrigger;
            mExpiresAt = geofence.getExpirationDuration() < 0 ? Long.MAX_VALUE
                    : SystemClock.elapsedRealtime() + geofence.getExpirationDuration();
        }
    }

    private final Map<PendingIntent, List<Watched>> mWatched = new HashMap<>();
    private LocationManager mManager;
    private Context mContext;

    private final android.location.LocationListener mListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            check(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (PendingIntent pendingIntent : mWatched.keySet()) {
                send(pendingIntent, new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
            }
            mWatched.clear();
            mManager.removeUpdates(this);
        }
    };

    GeofencingApi() {
    }

    public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        LocationServices.checkPermission(client, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = LocationServices.getLocationManager(client);
        if (manager != mManager) {
            // Another application's manager: what was watched for the old one is gone with it.
            mWatched.clear();
            mManager = manager;
            mContext = client.getContext().getApplicationContext();
        }
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new PendingResult<>(new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, "GEOFENCE_NOT_AVAILABLE"));
        }
        if (mWatched.isEmpty()) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mListener, Looper.getMainLooper());
        }
        List<Watched> watched = mWatched.get(pendingIntent);
        if (watched == null) {
            watched = new ArrayList<>();
            mWatched.put(pendingIntent, watched);
        }
        for (Geofence geofence : request.getGeofences()) {
            // A geofence added again under the same request id replaces the earlier one.
            for (Iterator<Watched> it = watched.iterator(); it.hasNext(); ) {
                if (it.next().mGeofence.getRequestId().equals(geofence.getRequestId())) {
                    it.remove();
                }
            }
            watched.add(new Watched(geofence, request.getInitialTrigger()));
        }
        Location last = LocationServices.getLastKnownLocation(manager);
        if (last != null) {
            check(last);
        }
        return new PendingResult<>(new Status(Status.SUCCESS, "SUCCESS"));
    }

    public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        if (mWatched.remove(pendingIntent) != null && mWatched.isEmpty()) {
            mManager.removeUpdates(mListener);
        }
        return new PendingResult<>(new Status(Status.SUCCESS, "SUCCESS"));
    }

    /**
     * A geofence not seen yet reports the side it is on if the request's initial trigger asks for
     * it; afterwards each crossing reports the transitions the geofence asks for.
     */
    private void check(Location location) {
        long now = SystemClock.elapsedRealtime();
        float[] distance = new float[1];
        for (Iterator<Map.Entry<PendingIntent, List<Watched>>> entries = mWatched.entrySet().iterator(); entries.hasNext(); ) {
            Map.Entry<PendingIntent, List<Watched>> entry = entries.next();
            ArrayList<String> entered = new ArrayList<>();
            ArrayList<String> exited = new ArrayList<>();
            for (Iterator<Watched> it = entry.getValue().iterator(); it.hasNext(); ) {
                Watched watched = it.next();
                if (watched.mExpiresAt <= now) {
                    it.remove();
                    continue;
                }
                Geofence geofence = watched.mGeofence;
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        geofence.getLatitude(), geofence.getLongitude(), distance);
                boolean inside = distance[0] <= geofence.getRadius();
                if (watched.mInside != null && watched.mInside == inside) {
                    continue;
                }
                int reported = watched.mInside == null ? watched.mInitialTrigger : geofence.getTransitionTypes();
                watched.mInside = inside;
                int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                if ((reported & transition) != 0) {
                    (inside ? entered : exited).add(geofence.getRequestId());
                }
            }
            sendTransition(entry.getKey(), Geofence.GEOFENCE_TRANSITION_ENTER, entered);
            sendTransition(entry.getKey(), Geofence.GEOFENCE_TRANSITION_EXIT, exited);
            if (entry.getValue().isEmpty()) {
                entries.remove();
            }
        }
        if (mWatched.isEmpty()) {
            mManager.removeUpdates(mListener);
        }
    }

    private void sendTransition(PendingIntent pendingIntent, int transition, ArrayList<String> requestIds) {
        if (!requestIds.isEmpty()) {
            send(pendingIntent, new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS, requestIds));
        }
    }

    private void send(PendingIntent pendingIntent, Intent fillIn) {
        try {
            pendingIntent.send(mContext, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent has no one left to tell.
        }
    }
}
