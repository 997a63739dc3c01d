/*
 * Logs in, then changes on-call and check-in state through OnCallDomain and CheckInOutDomain, and
 * after each change reads the matching count from the dashboard, which DashboardDomain fetches
 * again every time.
 */
package com.bratatix.caddyup.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratatix.caddyup.data.api.response.CheckinResponse;
import com.bratatix.caddyup.data.models.DashboardItem;

import org.junit.Test;

import java.util.List;

import okhttp3.ResponseBody;

/** Going on call and checking in, as the home dashboard counts them. */
public class HomeDomainsTest extends DomainTestCase {

    /**
     * Asks for the dashboard with argument 1 and returns the value of the item whose name matches;
     * a missing name fails the test with that name as the message.
     */
    private int dashboard(String figure) {
        Answer<List<DashboardItem>> items = new Answer<>();
        new DashboardDomain(client).getDashboardData(1, items);
        for (DashboardItem item : items.data()) {
            if (item.getName().equals(figure)) {
                return item.getValue();
            }
        }
        throw new AssertionError(figure);
    }

    @Test
    public void onCallCountsUntilDeactivated() {
        logIn(ALEX, "fairway101");
        OnCallDomain onCall = new OnCallDomain(client);
        Answer<ResponseBody> on = new Answer<>(), off = new Answer<>();
        // Going on call passes "101" and a latitude and longitude, all as strings.
        onCall.activate("101", "35.88", "-78.64", on);
        assertTrue(on.response().isSuccessful());
        assertEquals(1, dashboard("Active Caddies"));
        onCall.deactivate(off);
        assertTrue(off.response().isSuccessful());
        assertEquals(0, dashboard("Active Caddies"));
    }

    @Test
    public void checkInCountsUntilCheckOutAndCheckOutNeedsACheckIn() {
        logIn(ALEX, "fairway101");
        CheckInOutDomain checkIns = new CheckInOutDomain(client);
        Answer<CheckinResponse> in = new Answer<>(), out = new Answer<>(), again = new Answer<>();
        checkIns.checkIn(1, in);
        assertTrue(in.response().isSuccessful());
        assertEquals(1, dashboard("Checked In Caddies"));
        checkIns.checkOut(out);
        assertTrue(out.response().isSuccessful());
        assertEquals(0, dashboard("Checked In Caddies"));
        // With no check-in left, a second check-out must be refused by the server.
        checkIns.checkOut(again);
        assertFalse(again.response().isSuccessful());
    }
}
