// Stand-in for Google Play services' call status (no Play services app runs here).
package com.google.android.gms.common.api;

public final class Status {

    public static final int SUCCESS = 0;

    private final int mStatusCode;
    private final String mStatusMessage;

    public Status(int statusCode, String statusMessage) {
        mStatusCode = statusCode;
        mStatusMessage = statusMessage;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }
}
