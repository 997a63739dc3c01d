/*
 * Single no-argument callback that asks the implementer to refresh a distance.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface RefreshDistanceListener {
    void refreshDistance();
}
