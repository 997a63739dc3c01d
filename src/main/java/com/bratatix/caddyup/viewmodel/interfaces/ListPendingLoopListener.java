/*
 * Callback for PendingMultiPlayerLoop items: three methods act on one item each, and onDataLoad
 * delivers the whole list.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;

import java.util.List;

public interface ListPendingLoopListener {
    public void onAccept(PendingMultiPlayerLoop pm);

    public void onDecline(PendingMultiPlayerLoop pm);

    public void onTransit(PendingMultiPlayerLoop pm, boolean isCompleted);

    public void onDataLoad(List<PendingMultiPlayerLoop> pm);
}
