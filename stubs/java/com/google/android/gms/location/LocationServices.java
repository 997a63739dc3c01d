// Stand-in for Google Play services' location entry point (no Play services app runs here). The
// fused location and geofencing APIs do their work through Android's own LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {

    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final GeofencingApi GeofencingApi = new GeofencingApi();

    private LocationServices() {
    }

    /**
     * The application's LocationManager, so that what is registered outlives the activity.
     */
    static LocationManager getLocationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static void checkPermission(GoogleApiClient client, String... anyOf) {
        for (String permission : anyOf) {
            if (client.getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        throw new SecurityException("Client must have " + String.join(" or ", anyOf) + " permission");
    }

    static void checkLocationPermission(GoogleApiClient client) {
        checkPermission(client, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The newest fix any provider knows, or null.
     */
    static Location getLastKnownLocation(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
