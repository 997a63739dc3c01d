// Stand-in for a Google Play services API handle (no Play services app runs here).
package com.google.android.gms.common.api;

public final class Api {
}
