// Stand-in for Google Play services' location request (no Play services app runs here).
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long mInterval = 3600000;
    private int mPriority;

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    /**
     * Other apps' fixes are not shared here, so no fix comes sooner than the interval.
     */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    long getInterval() {
        return mInterval;
    }

    int getPriority() {
        return mPriority;
    }
}
