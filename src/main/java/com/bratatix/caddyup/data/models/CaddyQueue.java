/*
 * Wraps the data array of a caddy-queue response as a list of CaddyQueueData; the list stays null
 * if the payload has no data key.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaddyQueue {
    @SerializedName("data")
    private List<CaddyQueueData> mCaddyQueueData;

    public CaddyQueue() {
    }


    public List<CaddyQueueData> getCaddyQueueData() {
        return mCaddyQueueData;
    }

    public void setCaddyQueueData(List<CaddyQueueData> caddyQueueData) {
        this.mCaddyQueueData = caddyQueueData;
    }
}
