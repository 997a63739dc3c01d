/*
 * Wraps a single ScheduleItem under "data"; it is null when that key is absent.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

public class ScheduleResponse {

    @SerializedName("data")
    ScheduleItem mItem;

    public ScheduleItem getItem() {
        return mItem;
    }

    public void setItem(ScheduleItem item) {
        mItem = item;
    }
}
