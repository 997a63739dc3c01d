// Stand-in for Google Play services' result callback (no Play services app runs here).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
