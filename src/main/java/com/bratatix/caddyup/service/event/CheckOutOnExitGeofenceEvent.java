package com.bratatix.caddyup.service.event;

/**
 * EventBus event posted after the caddy was checked out for having left the property.
 */
public class CheckOutOnExitGeofenceEvent {
}
