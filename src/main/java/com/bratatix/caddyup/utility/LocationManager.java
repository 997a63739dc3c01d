/*
 * Relays GPS fixes from Android's location service to one listener. The constructor registers this
 * object for GPS updates only when fine-location permission is already granted, and each fix then
 * passes unchanged from onLocationChanged to the listener.
 */
package com.bratatix.caddyup.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;

import androidx.core.content.ContextCompat;

/**
 * Thin wrapper over Android's LocationManager: it follows the GPS provider and hands each new
 * location to one listener. Without location permission no updates are requested.
 */
public class LocationManager implements LocationListener {

    /**
     * Minimum gap between updates handed to requestLocationUpdates: 5000 ms, so at most one fix
     * every five seconds; the distance argument of 0 adds no distance limit.
     */
    private static final long MIN_TIME_MS = 5000;

    public interface LocationManagerListener {
        void onLocationChanged(Location location);
    }

    private final LocationManagerListener mListener;

    public static LocationManager getInstance(Activity activity, LocationManagerListener listener) {
        return new LocationManager(activity, listener);
    }

    private LocationManager(Activity activity, LocationManagerListener listener) {
        mListener = listener;
        android.location.LocationManager locationManager =
                (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Without permission at construction, nothing is registered and the listener never hears
        // anything, even if permission is granted later.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, MIN_TIME_MS, 0, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mListener.onLocationChanged(location);
    }
}
