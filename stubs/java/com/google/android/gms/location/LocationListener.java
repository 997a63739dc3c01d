// Stand-in for Google Play services' location listener (no Play services app runs here).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
