/*
 * Wraps a Play services API client to read the device location, stream location updates and
 * register a circular geofence whose entry and exit transitions go to
 * GeofenceTransitionsIntentService. The activity calls onStartConnect before using methods that
 * need a connected client, and onStopDisconnect when done. Connection events and location fixes
 * are passed straight to the GeofenceDomainListener. getGeofence must run before
 * getLocationService, because the request built there adds the geofence stored in mGeofence.
 * getLastLocation, getLocationService and startLocationUpdates check runtime permission first, and
 * return null or do nothing when it is missing.
 */
package com.bratatix.caddyup.domain;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bratatix.caddyup.service.GeofenceTransitionsIntentService;

public class GeofenceDomain implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, LocationListener {

    private static final String TAG = GeofenceDomain.class.getName();
    private static final int LOCATION_PERMISSION_REQUEST = 101;

    /**
     * Receives each connection event and location fix, forwarded unchanged by the matching
     * callbacks at the end of the class; the listener passed in must not be null.
     */
    public static interface GeofenceDomainListener {
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult);

        public void onConnected(@Nullable Bundle bundle);

        public void onConnectionSuspended(int i);

        public void onLocationChanged(Location location);
    }

    private final AppCompatActivity mContext;
    private Geofence mGeofence;
    private PendingIntent mGeofencePendingIntent;
    private LocationManager mLocationManager;
    private GeofenceDomainListener mListener;
    private GoogleApiClient mApiClient;
    private LocationRequest mRequest;

    /**
     * Creates a new instance on each call; nothing is shared between instances.
     */
    public static GeofenceDomain getInstance(AppCompatActivity context, final GeofenceDomainListener listener) {
        return new GeofenceDomain(context, listener);
    }

    /**
     * Caches the system LocationManager and builds, but does not connect, a client with the
     * location API that reports back to this object.
     */
    public GeofenceDomain(AppCompatActivity context, final GeofenceDomainListener listener) {
        mContext = context;
        mListener = listener;
        getLocationManager(mContext);
        mApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    public void onStartConnect() {
        mApiClient.connect();
    }

    public void onStopDisconnect() {
        mApiClient.disconnect();
    }

    /**
     * Returns null unless fine or coarse location permission is granted; otherwise returns the
     * fused provider's last known fix, which expects the client to be connected.
     */
    public Location getLastLocation() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return LocationServices.FusedLocationApi.getLastLocation(mApiClient);
    }

    public Geofence getGeofence(final String requestId, final double latitude, final double longitude, int radius) {
        // A radius of 0 becomes 1000, and the value is read as miles and divided by 0.000621371
        // miles per meter: radius 2 gives round(3218.69) = 3219 meters, and 0 gives 1609344
        // meters.
        int mileRadius = radius == 0? 1000: radius;
        int meterRadius = (int) Math.round(mileRadius / 0.000621371);
        // The geofence never expires, fires on both entry and exit, and is stored in mGeofence for
        // getGeofencingRequest to use.
        mGeofence = new Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(latitude, longitude, meterRadius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
        return mGeofence;
    }

    private GeofencingRequest getGeofencingRequest() {
        // INITIAL_TRIGGER_ENTER makes the service fire at once if the device is already inside the
        // area when the geofence is added.
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(mGeofence)
                .build();
    }

    public PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        // Targets GeofenceTransitionsIntentService with request code 0, so repeated calls resolve
        // to the same pending intent.
        Intent intent = new Intent(mContext, GeofenceTransitionsIntentService.class);
        // We use FLAG_UPDATE_CURRENT so that we get the same pending intent back when
        // calling addgeofences() and removegeofences().
        return PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void getLocationService(final ResultCallback<Status> callback) {
        // Only fine location permission is checked here; without it the method returns and the
        // callback is never called.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Permission already granted.
        LocationServices.GeofencingApi.addGeofences(
                mApiClient,
                getGeofencingRequest(),
                getGeofencePendingIntent()
        ).setResultCallback(callback);
    }

    /**
     * Removes the geofences registered with the given pending intent, such as the one from
     * getGeofencePendingIntent, and reports the status to the callback.
     */
    public void removeGeofence(final PendingIntent pendingIntent, final ResultCallback<Status> callback) {
        LocationServices.GeofencingApi.removeGeofences(
                mApiClient,
                pendingIntent
        ).setResultCallback(callback);
    }

    public void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The request is built once and reused by later calls.
        if (mRequest == null) {
            createLocationRequest();
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mApiClient, mRequest, this);
    }

    public void stopLocationUpdates() {
        // Skips removal when the client is not connected, so calling this after onStopDisconnect
        // does nothing.
        if (mApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mApiClient, this);
        }
    }

    private void createLocationRequest() {
        mRequest = new LocationRequest();
        // Asks for a fix about every 60 seconds but accepts fixes as often as every 5 seconds, at
        // high accuracy.
        mRequest.setInterval(60000);
        mRequest.setFastestInterval(5000);
        mRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public LocationManager getLocationManager(Context context) {
        if (mLocationManager != null) {
            return mLocationManager;
        }
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return mLocationManager;
    }

    public boolean isProviderEnabled() {
        try {
            // Any mode other than off counts as enabled; a missing setting is logged and treated
            // as off.
            int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                    return true;
                }
        } catch (Settings.SettingNotFoundException e) {
            Log.d(TAG, "Exception: ", e);
        }
        return false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mListener.onConnectionFailed(connectionResult);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mListener.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mListener.onConnectionSuspended(i);
    }

    @Override
    public void onLocationChanged(Location location) {
        mListener.onLocationChanged(location);
    }
}
