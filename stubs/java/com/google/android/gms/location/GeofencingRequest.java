// Stand-in for Google Play services' geofencing request (no Play services app runs here).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {

    /** The transition reported at once when the device already is inside a geofence being added. */
    public static final int INITIAL_TRIGGER_ENTER = Geofence.GEOFENCE_TRANSITION_ENTER;

    private final List<Geofence> mGeofences;
    private final int mInitialTrigger;

    private GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
        mGeofences = geofences;
        mInitialTrigger = initialTrigger;
    }

    List<Geofence> getGeofences() {
        return mGeofences;
    }

    int getInitialTrigger() {
        return mInitialTrigger;
    }

    public static final class Builder {
        private final List<Geofence> mGeofences = new ArrayList<>();
        private int mInitialTrigger;

        public Builder setInitialTrigger(int initialTrigger) {
            mInitialTrigger = initialTrigger;
            return this;
        }

        public Builder addGeofence(Geofence geofence) {
            mGeofences.add(geofence);
            return this;
        }

        public GeofencingRequest build() {
            return new GeofencingRequest(mGeofences, mInitialTrigger);
        }
    }
}
