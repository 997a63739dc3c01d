/*
 * Parses an availability JSON with Gson, the way the server echoes it, and builds a ScheduleItem
 * from it. The flags arrive as the strings "0" and "1" and must become booleans, while the date
 * string becomes the item's key.
 */
package com.bratatix.caddyup.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.google.gson.Gson;

import org.junit.Test;

/** The availability the server echoes back becomes the day's schedule item. */
public class ScheduleItemTest {

    @Test
    public void echoedAvailabilityBecomesScheduleItem() {
        // Only is_available_am is "1", so only isAvailableAm may come back true.
        ScheduleAvailabilityRequest echo = new Gson().fromJson(
                "{\"is_available\":\"0\",\"is_available_am\":\"1\",\"is_available_pm\":\"0\",\"date\":\"2026-12-18\"}",
                ScheduleAvailabilityRequest.class);
        ScheduleItem item = new ScheduleItem(echo);
        assertFalse(item.isAvailable());
        assertTrue(item.isAvailableAm());
        assertFalse(item.isAvailablePm());
        assertEquals("2026-12-18", item.getDateKey());
    }
}
