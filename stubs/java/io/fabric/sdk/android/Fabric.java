// Stand-in for Fabric's kit loader (crash reporting and analytics), which no registry serves.
// Starting the kits is a no-op: nothing is reported here.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
