/*
 * Exercises the loops tab, position 1 of the bottom navigation: how rows render, accepting,
 * declining, the in-transit switch, and requests that fail or are refused. openLoops logs in as
 * Blake and sets the rows field that row, status, statusNow and tap then read, so a test that
 * reopens the tab or logs in as Alex must set rows again itself. Failure checks keep the latest
 * dialog, let over a second pass while the looper idles, then assert the dialog is still the same
 * object.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.PendingLoopFragment;
import com.bratatix.caddyup.server.StandInServer;

import org.junit.Test;

import java.io.IOException;
import java.net.URI;

/** Blake's loop requests at Pine Hollow, the one property he works at. */
public class LoopsTest extends MainTestCase {

    /**
     * Shared by the helpers below; it refers to one fragment's list and goes stale once that
     * fragment is replaced.
     */
    private RecyclerView rows;

    private void openLoops() {
        logInAsBlake();
        tab(1);
        rows = visible(PendingLoopFragment.class).getView().findViewById(R.id.rvItemCurrentLoop);
        // The adapter may be null until the fragment loads, hence the null check before counting
        // Blake's three requests.
        until("the loops", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
    }

    private View row(int position) {
        return row(rows, position);
    }

    private String status(int row) {
        return text(row(row), R.id.confirmedTextView);
    }

    /** The row's status if the row is laid out now, else null: for use while waiting. */
    private String statusNow(int row) {
        rows.scrollToPosition(row);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
        return holder == null ? null : text(holder.itemView, R.id.confirmedTextView);
    }

    /** Accept on a declined row that the server does not answer or refuses: no dialog, still declined. */
    private void acceptShowsNothingAndStaysDeclined(int row) {
        AlertDialog last = dialog();
        tap(row, R.id.loop_button_accept);
        long asked = System.currentTimeMillis();
        // A refusal and a failed request look alike here: neither shows a dialog nor changes the
        // status.
        until("the failed or refused request", () -> System.currentTimeMillis() > asked + 1000);
        assertSame(last, dialog());
        assertEquals("DECLINED", status(row));
    }

    private void tap(int row, int button) {
        row(row).findViewById(button).performClick();
        // A condition that is already true still idles the looper once, so the click's first
        // effects run before the caller goes on.
        until("the answer", () -> true);
    }

    @Test
    public void rowsShowTheCaddysOwnSlotAndTheBadgeCountsThem() {
        openLoops();
        AHBottomNavigation tabs = main.get().findViewById(R.id.bottom_navigation);
        // The badge count matches the three rows openLoops waited for.
        assertEquals("3", text(tabs.getViewAtPosition(1), com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification));

        // Today's tee time: Alex and Dana have agreed, Blake's own slot still waits for him.
        View today = row(0);
        assertEquals("North Course", text(today, R.id.loop_title));
        // A pending request shows a countdown in the status line; after an answer it shows
        // "Confirmed" or "DECLINED" instead.
        assertTrue(status(0).startsWith("Expires in: "));
        assertTrue(today.findViewById(R.id.loop_button_accept).isEnabled());
        // MainTestCase fixes the zone to New York, so the tee time ends in EST or EDT depending on
        // the season.
        assertTrue(text(today, R.id.loop_tee_time).matches("Tee Time: \\d+:\\d\\d [AP]M E[SD]T \\(18 holes\\)"));
        assertEquals("Jordan Miles (Walking)\nPat Quinn (Walking)\nRiley Shaw (Riding)", text(today, R.id.golfer_names));
        assertEquals("Co-Caddies: Alex Rivera, Dana Cole", text(today, R.id.cocaddy_names));
        assertEquals("South Course", text(row(1), R.id.loop_title));
        assertEquals("Morgan Lee (Walking)\nSam Ortiz (Walking)", text(row(1), R.id.golfer_names));
        assertEquals(View.GONE, row(1).findViewById(R.id.cocaddy_names).getVisibility());
    }

    @Test
    public void acceptTodaysLoopThenGoInTransitAndBack() throws IOException {
        openLoops();
        // The latest dialog is still the first-run modal, so the accept's answer is recognised as
        // any dialog other than it.
        AlertDialog modal = dialog();
        tap(0, R.id.loop_button_accept);
        until("the answer", () -> dialog() != modal);
        AlertDialog accepted = dialog();
        assertEquals("You have scheduled a loop.", message(accepted));
        accepted.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row may be rebound after the confirmation, so its status is read afresh on each
        // poll.
        until("the loop confirmed", () -> "Confirmed".equals(statusNow(0)));
        assertFalse(row(0).findViewById(R.id.loop_button_accept).isEnabled());

        Switch transit = row(0).findViewById(R.id.transitSwitch);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.inTransitViewGroup).getVisibility());
        assertTrue(transit.isEnabled());
        assertFalse(transit.isChecked());
        transit.performClick();
        until("the reminder", () -> dialog() != accepted);
        assertEquals("Please remember to Check-in when you have arrived at the property.",
                message(dialog()));
        // The server stores the in-transit time in seconds, hence the division of the millisecond
        // clock by 1000; it must be within a minute of now.
        Long since = ask(client().getUserService().user()).body().getInTransitAt();
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - since) < 60);
        // The switch is looked up again on every poll because the row's views may be rebound.
        until("the switch on", () -> ((Switch) row(0).findViewById(R.id.transitSwitch)).isChecked());

        ((Switch) row(0).findViewById(R.id.transitSwitch)).performClick();
        until("the switch off", () -> !((Switch) row(0).findViewById(R.id.transitSwitch)).isChecked());
        until("off on the server", () -> ask(client().getUserService().user()).body().getInTransitAt() == null);

        // The server starts afresh and no longer knows the session: it refuses the switch.
        AlertDialog reminder = dialog();
        server.stop();
        // Restarting on the same port keeps the app's base URL valid while the server holds no
        // sessions, so the request reaches it and is refused.
        server = StandInServer.start(URI.create(server.getBaseUrl()).getPort());
        ((Switch) row(0).findViewById(R.id.transitSwitch)).performClick();
        until("the error", () -> dialog() != reminder);
        assertEquals("There was a problem. Please check your connection.", message(dialog()));
    }

    @Test
    public void declineAsksFirstAndAcceptWithoutTheServerChangesNothing() {
        openLoops();
        PendingLoopFragment first = visible(PendingLoopFragment.class);
        // The first decline only asks; the negative button dismisses the warning without
        // declining.
        tap(1, R.id.loop_button_decline);
        AlertDialog sure = dialog();
        assertEquals(main.get().getString(R.string.decline_warning_message), message(sure));
        sure.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Returning to the tab builds a new fragment, so rows must be reassigned to its list
        // before the helpers are used again.
        tab(1);
        PendingLoopFragment again = visible(PendingLoopFragment.class);
        assertNotSame(first, again);
        rows = again.getView().findViewById(R.id.rvItemCurrentLoop);
        until("the loops again", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(status(1).startsWith("Expires in: "));

        tap(1, R.id.loop_button_decline);
        // The second confirmation is a new dialog and must already be showing before its button is
        // pressed.
        until("the confirmation", () -> dialog() != sure && dialog().isShowing());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until("the loop declined", () -> "DECLINED".equals(statusNow(1)));

        server.stop();
        acceptShowsNothingAndStaysDeclined(1);
    }

    @Test
    public void refusedAcceptIsNotShownAsAcceptedAndAReplyAfterLeavingIsDropped() {
        // Alex's five requests include an expired one he declined earlier, which is row 3.
        logIn(ALEX, "fairway101");
        tab(1);
        rows = visible(PendingLoopFragment.class).getView().findViewById(R.id.rvItemCurrentLoop);
        until("the loops", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        // The request Alex declined has expired since: the server refuses to accept it now.
        assertTrue(text(row(3), R.id.golfer_names).startsWith("Taylor Reed (Riding)"));
        assertEquals("DECLINED", status(3));
        acceptShowsNothingAndStaysDeclined(3);

        // Alex accepts tomorrow's request and leaves the main screen before the answer comes.
        AlertDialog last = dialog();
        row(1).findViewById(R.id.loop_button_accept).performClick();
        // main is destroyed and set to null so closeMain does not tear the activity down a second
        // time.
        main.pause().stop().destroy();
        main = null;
        long left = System.currentTimeMillis();
        until("the answer", () -> System.currentTimeMillis() > left + 1000);
        // A reply that arrives after the screen is gone shows no dialog.
        assertSame(last, dialog());
    }
}
