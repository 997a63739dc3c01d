// Stand-in for Google Play services' fused location API (no Play services app runs here): fixes
// come from Android's own LocationManager, GPS for high accuracy, else the network provider.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> mListeners = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        checkConnected(client);
        LocationServices.checkLocationPermission(client);
        return LocationServices.getLastKnownLocation(LocationServices.getLocationManager(client));
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        checkConnected(client);
        LocationServices.checkLocationPermission(client);
        LocationManager manager = LocationServices.getLocationManager(client);
        android.location.LocationListener previous = mListeners.remove(listener);
        if (previous != null) {
            manager.removeUpdates(previous);
        }
        android.location.LocationListener relay = listener::onLocationChanged;
        mListeners.put(listener, relay);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Fixes always reach the listener on the main looper, whatever thread calls this, whereas
        // the Play services method delivers them on the calling thread, which must already be a
        // looper thread.
        manager.requestLocationUpdates(provider, request.getInterval(), 0, relay, Looper.getMainLooper());
        return new PendingResult<>(new Status(Status.SUCCESS, "SUCCESS"));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        checkConnected(client);
        android.location.LocationListener relay = mListeners.remove(listener);
        if (relay != null) {
            LocationServices.getLocationManager(client).removeUpdates(relay);
        }
        return new PendingResult<>(new Status(Status.SUCCESS, "SUCCESS"));
    }

    private static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}
