/*
 * Holds one in-transit flag, in a field named is_in_transit, set only through the constructor.
 */
package com.bratatix.caddyup.data.api.request;

public class SetInTransitRequest {
    boolean is_in_transit;

    public SetInTransitRequest(boolean isInTransit) {
        this.is_in_transit = isInTransit;
    }
}
