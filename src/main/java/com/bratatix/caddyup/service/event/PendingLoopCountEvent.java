package com.bratatix.caddyup.service.event;

/**
 * Sticky EventBus event with the number of pending loops, shown on the loops tab badge.
 */
public class PendingLoopCountEvent {

    private final int mCount;

    public PendingLoopCountEvent(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }
}
