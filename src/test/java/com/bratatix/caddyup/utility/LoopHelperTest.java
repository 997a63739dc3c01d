/*
 * Builds tee-time JSON whose times are set relative to the current clock, parses it with Gson into
 * TeeTimeResponseV2 objects and checks what LoopHelper.processTeeTimeResponses makes of them for
 * caddy 7. The list is ordered by tee time, and a null input is also covered.
 */
package com.bratatix.caddyup.utility;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tee-time list of the server, parsed as Retrofit's Gson does, turned into the loops the
 * loops tab shows.
 */
public class LoopHelperTest {

    /**
     * The date format and each slot's timezone field both use this zone, so the wall-clock time
     * written into the JSON belongs to the zone the slot declares.
     */
    private static final String ZONE = "Pacific/Pago_Pago";

    /** A tee time in ZONE, hoursAhead from now, with slots for caddies 7 and 8. */
    private static String teeTime(int id, double hoursAhead) {
        // The quoted literal closes the date value and opens the time key, so one format call
        // fills both fields as date","time":"clock time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'\",\"time\":\"'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(ZONE));
        // The product is cast only after multiplying, so fractional hours survive: 2.5 hours gives
        // 9,000,000 ms.
        String when = format.format(new Date(System.currentTimeMillis() + (long) (hoursAhead * 3600000)));
        // Slot 101 is caddy 7's, not yet agreed and with a message; slot 102 is caddy 8's, agreed
        // and of loop type Double.
        return "{\"id\":" + id + ",\"zone_name\":\"North\",\"holes\":18,\"date\":\"" + when + "\",\"slots\":["
                + "{\"id\":101,\"caddy_agree\":0,\"message\":\"Bring towels\",\"timezone\":\"" + ZONE + "\",\"loop_type\":\"Single\","
                + "\"caddy\":{\"id\":7,\"first_name\":\"Ann\"},\"player\":{\"full_name\":\"Pat Golfer\"}},"
                + "{\"id\":102,\"caddy_agree\":1,\"timezone\":\"" + ZONE + "\",\"loop_type\":\"Double\","
                + "\"caddy\":{\"id\":8,\"first_name\":\"Bo\"},\"player\":{\"full_name\":\"Sam Putter\"}}]}";
    }

    private static List<PendingMultiPlayerLoop> process(String json, int caddyId) {
        // The anonymous TypeToken subclass keeps the generic List element type, which Gson needs
        // to build TeeTimeResponseV2 objects instead of maps.
        List<TeeTimeResponseV2> teeTimes = new Gson().fromJson(json, new TypeToken<List<TeeTimeResponseV2>>() {}.getType());
        return LoopHelper.processTeeTimeResponses(teeTimes, caddyId);
    }

    @Test
    public void teeTimesBecomeLoopsSeenFromTheCaddy() {
        // Tee time 11 is one hour ahead, 12 has an empty slots list, and 13 is 2.5 hours ahead.
        List<PendingMultiPlayerLoop> loops = process("[" + teeTime(11, 1) + ",{\"id\":12,\"slots\":[]}," + teeTime(13, 2.5) + "]", 7);

        // Of the three tee times only 11 and 13 are expected to become loops; the one without
        // slots gives none.
        assertEquals(2, loops.size());
        PendingMultiPlayerLoop loop = loops.get(0);
        assertEquals("Bring towels", loop.getMessage());
        // Caddy 7's own slot has caddy_agree 0, so the loop reads as not agreed.
        assertFalse(loop.getCaddyAgree());
        // Caddy 8's slot has caddy_agree 1, so caddy 8 is the one confirmed co-caddy.
        assertEquals(8, loop.getConfirmedCoCaddies().get(0).getId());
        assertEquals(1, loop.getConfirmedCoCaddies().size());
        // Index 1 is the second slot, formatted as full name followed by the loop type in
        // brackets.
        assertEquals("Sam Putter (Double)", LoopHelper.formatNameAndLoopTypeString(loop.getPlayers().get(1), loop.getLoops().get(1)));
        // The tee time is read in the loop's time zone, far from the device's.
        assertTrue(loop.getWithinTwoHours());
        // The second loop is 2.5 hours ahead, past the two-hour limit.
        assertFalse(loops.get(1).getWithinTwoHours());
    }

    @Test
    public void failedRequestGivesNoLoops() {
        // A failed request reaches the helper as a null list and must give an empty list.
        assertTrue(LoopHelper.processTeeTimeResponses(null, 7).isEmpty());
    }
}
