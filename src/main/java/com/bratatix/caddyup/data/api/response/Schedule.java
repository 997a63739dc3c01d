/*
 * Holds the ScheduleItem list under "data"; the setter replaces the whole list, and getItems
 * returns that same list.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedule {

    @SerializedName("data")
    List<ScheduleItem> mItems;

    public List<ScheduleItem> getItems() {
        return mItems;
    }

    public void setItems(List<ScheduleItem> items) {
        mItems = items;
    }
}
