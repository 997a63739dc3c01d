package com.bratatix.caddyup.service.event;

/**
 * EventBus event for a geofence transition of the selected property: 1 on enter, 0 on exit.
 */
public class GeofenceTransitionEvent {

    private final int mEventValue;

    public GeofenceTransitionEvent(int eventValue) {
        mEventValue = eventValue;
    }

    public int getEventValue() {
        return mEventValue;
    }
}
