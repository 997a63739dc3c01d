/*
 * The first test lists pending tee times through LoopsDomain, turns them into caddy 102's loops
 * with LoopHelper, answers two of them through TeeTimePlayerDomain and lists them again to see the
 * answers. The second test reads the schedule over a date range, sets availability for a day that
 * has none yet, and checks that the day appears with those flags. Each request waits on an Answer,
 * so the steps run one after another.
 */
package com.bratatix.caddyup.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.utility.LoopHelper;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/** The caddy's loops and answers, his schedule and availability. */
public class LoopsDomainTest extends DomainTestCase {

    /**
     * Fetches tee times with argument 1; processTeeTimeResponses keeps the ones where caddyId
     * holds a slot and builds one loop for each.
     */
    private List<PendingMultiPlayerLoop> loops(int caddyId) {
        Answer<List<TeeTimeResponseV2>> teeTimes = new Answer<>();
        new LoopsDomain(client).listPendingLoopsV2(1, teeTimes);
        return LoopHelper.processTeeTimeResponses(teeTimes.response().body(), caddyId);
    }

    /**
     * Answers the loop as caddy 102: accept when the flag is true, decline otherwise; returns
     * whether the server took the answer.
     */
    private boolean answered(PendingMultiPlayerLoop loop, boolean accept) {
        Answer<ResponseBody> answer = new Answer<>();
        TeeTimePlayerDomain answers = new TeeTimePlayerDomain(client);
        if (accept) {
            answers.acceptLoop(loop, 102, answer);
        } else {
            answers.declineLoop(loop, 102, answer);
        }
        return answer.response().isSuccessful();
    }

    @Test
    public void teeTimesBecomeTheCaddysLoopsAndHisAnswersShowInTheNextList() {
        logIn(BLAKE, "greens102");
        List<PendingMultiPlayerLoop> loops = loops(102);
        // Three tee times include caddy 102, so three loops come back.
        assertEquals(3, loops.size());
        // Blake's slot is the third of the first tee time and the second of the next one.
        PendingMultiPlayerLoop soon = loops.get(0), tomorrow = loops.get(1);
        assertFalse(soon.getCaddyAgree());
        assertEquals(2, soon.getConfirmedCoCaddies().size());
        assertEquals("Riley Shaw (Riding)",
                LoopHelper.formatNameAndLoopTypeString(soon.getPlayers().get(2), soon.getLoops().get(2)));
        assertTrue(soon.getWithinTwoHours());
        assertNull(tomorrow.getMessage());
        assertFalse(tomorrow.getWithinTwoHours());

        // Accepting tomorrow's loop and declining the soon one shows in the next list as declined
        // at index 0 and agreed at index 1.
        assertTrue(answered(tomorrow, true));
        assertTrue(answered(soon, false));
        loops = loops(102);
        assertTrue(loops.get(0).isDeclined());
        assertTrue(loops.get(1).getCaddyAgree());
    }

    private List<ScheduleItem> schedule(Date from, Date to) {
        Answer<List<ScheduleItem>> days = new Answer<>();
        new LoopsDomain(client).caddySchedule(from, to, days);
        return days.response().body();
    }

    @Test
    public void availabilitySetForADayShowsInTheSchedule() {
        logIn(ALEX, "fairway101");
        Date today = new Date();
        // Two days ahead is 2 * 24 * 3600 * 1000 = 172800000 ms; the long literal keeps the
        // multiplication in long.
        Date dayAfter = new Date(today.getTime() + 2 * 24 * 3600 * 1000L);
        List<ScheduleItem> days = schedule(today, dayAfter);
        // Before the change the range holds two days, today available and the second available in
        // the morning only.
        assertEquals(2, days.size());
        assertTrue(days.get(0).isAvailable());
        assertTrue(days.get(1).isAvailableAm());
        assertFalse(days.get(1).isAvailable());

        Answer<ScheduleAvailabilityRequest> echo = new Answer<>();
        // Only the middle flag is true, and only isAvailablePm comes back true for that day.
        new LoopsDomain(client).setAvailability("101", dayAfter, false, true, false, echo);
        // The yyyy-MM-dd key in the US locale must match the key the echoed answer produces.
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dayAfter);
        assertEquals(key, new ScheduleItem(echo.response().body()).getDateKey());
        days = schedule(today, dayAfter);
        // The newly set day is added as a third entry, last in the list.
        assertEquals(3, days.size());
        ScheduleItem set = days.get(2);
        assertEquals(key, set.getDateKey());
        assertFalse(set.isAvailableAm());
        assertTrue(set.isAvailablePm());
        assertFalse(set.isAvailable());
    }
}
