/*
 * Callback that delivers a list of MyHistoryEntry responses to the implementer through onDataLoad.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import com.bratatix.caddyup.data.api.response.MyHistoryEntry;

import java.util.List;

public
interface ListMyHistoryEntryListener {
    void onDataLoad(List<MyHistoryEntry> myHistoryEntryList);
}
