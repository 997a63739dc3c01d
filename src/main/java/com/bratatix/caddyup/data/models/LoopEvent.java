package com.bratatix.caddyup.data.models;

import java.util.Map;

/**
 * EventBus event for a loop push message, carrying the message data.
 */
public class LoopEvent {

    private final Map<String, String> mData;

    public LoopEvent(Map<String, String> data) {
        mData = data;
    }
}
