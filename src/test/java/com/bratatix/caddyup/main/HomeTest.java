/*
 * Drives the home tab of the main screen after a real login: the first-run modals, choosing a
 * property, checking in and out, and going on and off call. Helpers compare the tab's figures with
 * the dashboard the server reports, feed GPS fixes through the location manager's shadow, and poll
 * with until so the main looper runs between checks. Each test logs in through MainTestCase first.
 * That sets main, app and server and leaves the session in Prefs, which later steps read together
 * with the latest dialog.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.fragment.CourseListDialogFragment;
import com.bratatix.caddyup.content.fragment.PendingLoopFragment;
import com.bratatix.caddyup.data.models.DashboardItem;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.service.GeofenceTransitionsIntentService;
import com.bratatix.caddyup.utility.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home tab, from the login on. */
public class HomeTest extends MainTestCase {

    /**
     * Each pair is a label view and its value view, in the order the dashboard items arrive. Row i
     * is compared with the server's i-th item, so this order must match the server's list, and the
     * array's length (three) is how many items are checked.
     */
    private static final int[][] FIGURES = {
            {R.id.analyticsPositionOneLabel, R.id.tvTotalGolfers},
            {R.id.analyticsPositionTwoLabel, R.id.tvCheckedInCaddies},
            {R.id.analyticsPositionThreeLabel, R.id.tvActiveCaddies}};

    /**
     * Asks the dashboard service directly with the app's session rather than reading the screen,
     * so it gives the counts the screen should catch up to.
     */
    private List<DashboardItem> serverFigures(int propertyId) {
        return ask(client().getDashboardService().getDashboardFromCourse(propertyId)).body();
    }

    /** The dashboard shows the property's figures as the server counts them now. */
    private void awaitServersDashboard(int propertyId) {
        // Both the screen and the server may still be settling, so the dashboard is fetched afresh
        // on every poll and the first mismatch ends that poll with false. It needs at least three
        // items from the server, or get throws.
        until("the dashboard of " + propertyId, () -> {
            List<DashboardItem> items = serverFigures(propertyId);
            for (int i = 0; i < FIGURES.length; i++) {
                // Values are compared as text: a count of 1 becomes "1" through String.valueOf and
                // must equal the value view's text exactly.
                if (!items.get(i).getName().equals(text(home(), FIGURES[i][0]))
                        || !String.valueOf(items.get(i).getValue()).equals(text(home(), FIGURES[i][1]))) {
                    return false;
                }
            }
            return true;
        });
    }

    private String figure(int id) {
        return text(home(), id);
    }

    /** A GPS fix, a minute after the last: the app asks for one a minute. */
    private void locate(double latitude, double longitude) {
        // Idling the looper for a minute first means the time since the previous fix has passed
        // before the new one is simulated.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        // Wall-clock time and elapsed realtime are both set to now, so the fix is current by
        // either clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // A condition that is already true still idles the looper once for 50 ms, so the app has
        // handled the fix before the caller asserts.
        until("the fix", () -> true);
    }

    @Test
    public void firstRunModalsThenTheDashboardOfTheOnlyProperty() {
        // Blake has a single property, so no property dialog is expected on this run.
        MainActivity activity = logIn(BLAKE, "greens102");
        AlertDialog modal = dialog();
        assertEquals(activity.getString(R.string.activate_info_modal_body), message(modal));
        // The check-in modal only appears once the activation modal is dismissed, so the wait is
        // for the latest dialog to differ from the first.
        modal.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        until("the check-in modal", () -> dialog() != modal);
        assertEquals(activity.getString(R.string.checkin_info_modal_body), message(dialog()));

        assertEquals("Blake Morgan", text(activity.findViewById(R.id.navigation), R.id.fullName));
        // With only one property, the main screen selects it by itself; Prefs then holds id 1, the
        // id the dashboard is fetched with.
        until("the one property chosen", () -> "Pine Hollow Golf Club".equals(text(home(), R.id.tvCourseNameSelected)));
        assertEquals(1, Prefs.getInstance().getSelectedProperty().getId());
        awaitServersDashboard(1);
    }

    @Test
    public void choosingAPropertyStoresItChecksOutAndRefreshesDashboardAndBadge() {
        // Alex has two properties, so nothing is selected until he picks one.
        MainActivity activity = logIn(ALEX, "fairway101");
        // Two properties and none chosen yet: nothing to activate or check in to.
        assertEquals("Select Property", text(home(), R.id.tvCourseNameSelected));
        assertFalse(home().findViewById(R.id.btnActivate).isEnabled());
        assertFalse(home().findViewById(R.id.btnCheckIn).isEnabled());

        choose("Pine Hollow Golf Club");
        // The fix at the club is what enables check-in, so it must come before the click.
        locate(35.8801, -78.6420);
        home().findViewById(R.id.btnCheckIn).performClick();
        until("the check-in", () -> "1".equals(figure(R.id.tvCheckedInCaddies)));

        // Switching property while checked in at Pine Hollow should check him out there and reset
        // the button below to "check in".
        choose("Cedar Ridge Country Club");
        assertEquals(2, Prefs.getInstance().getSelectedProperty().getId());
        assertEquals("Cedar Ridge Country Club", text(home(), R.id.tvCourseNameSelected));
        assertEquals(activity.getString(R.string.check_in), text(home(), R.id.btnCheckIn));
        awaitServersDashboard(2);
        AHBottomNavigation tabs = activity.findViewById(R.id.bottom_navigation);
        // Tab position 1 is the loops tab; its badge shows Cedar Ridge's one loop, which is the
        // row checked further down.
        until("the loop badge", () -> "1".equals(text(tabs.getViewAtPosition(1), com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification)));
        // Item 1 of the dashboard pairs with tvCheckedInCaddies in FIGURES, so a value of 0 for
        // property 1 confirms the check-out at Pine Hollow on the server.
        until("the check-out at Pine Hollow", () -> serverFigures(1).get(1).getValue() == 0);

        // Cedar Ridge shows neither golfer names nor co-caddies on its loops.
        tab(1);
        // visible returns the last PendingLoopFragment added, which is the one the tab switch just
        // showed.
        RecyclerView rows = visible(PendingLoopFragment.class).getView().findViewById(R.id.rvItemCurrentLoop);
        until("the loop", () -> rows.getChildCount() == 1);
        assertEquals("Ridge Course", text(rows.getChildAt(0), R.id.loop_title));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.golfer_names).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.cocaddy_names).getVisibility());
    }

    /** Opens the property dialog from the home tab and taps the property of that name. */
    private void choose(String name) {
        // Tapping the selected-property name opens the list dialog; the until below lets it be
        // added before the lookup.
        home().findViewById(R.id.tvCourseNameSelected).performClick();
        until("the property dialog", () -> true);
        CourseListDialogFragment dialog = (CourseListDialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("");
        RecyclerView rows = dialog.getView().findViewById(R.id.rvCourseItem);
        // Waiting for exactly two bound rows ties this helper to a user with two properties, as
        // Alex has.
        until("the properties", () -> rows.getChildCount() == 2);
        // Every row whose name matches is tapped; with distinct names that is just one.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.tvCourseName))) {
                rows.getChildAt(i).findViewById(R.id.llCourseItem).performClick();
            }
        }
        // The dialog closes itself once a row is tapped, and only then is the choice read back
        // from Prefs.
        until("the dialog closed", () -> !dialog.isAdded());
        assertEquals(name, Prefs.getInstance().getSelectedProperty().getName());
    }

    @Test
    public void activateThenDeactivateSetsOnCallOnTheServer() {
        logInAsBlake();
        // Back in the app later: Main connects again and, Pine Hollow chosen, watches its geofence.
        main.pause().stop().restart().resume();
        // After the restart the permission step is gone through again, as logIn does after the
        // first start.
        permissionScreen();
        // The container is shown only while on call, so its visibility marks the state throughout
        // the test.
        View active = home().findViewById(R.id.rlActiveInfoContainer);
        // At the club, then some twenty miles off: the geofence reports the exit.
        locate(35.8801, -78.6420);
        // Running the started geofence service between the two fixes lets the fix at the club be
        // handled before the distant one arrives.
        runStartedService(GeofenceTransitionsIntentService.class);
        locate(35.9132, -79.0558);

        // Activation works from afar; the last test shows the button enabled twenty miles off.
        home().findViewById(R.id.btnActivate).performClick();
        until("on call", () -> active.getVisibility() == View.VISIBLE);
        awaitServersDashboard(1);
        assertEquals("1", figure(R.id.tvActiveCaddies));
        // The location update the exit sends; its answer stamps the line under "Active".
        runStartedService(GeofenceTransitionsIntentService.class);
        // The hour format is taken both before and after the wait, so the assertion still passes
        // if the clock moves on to the next formatted value while the refresh is pending.
        String before = "Last refresh: " + DateUtil.getHourFormat(new Date());
        // The refresh line is found by position: second child of the container's first child, so
        // any change to that layout moves it.
        TextView refresh = (TextView) ((ViewGroup) ((ViewGroup) active).getChildAt(0)).getChildAt(1);
        until("the refresh time", () -> refresh.getText().length() > 0);
        String after = "Last refresh: " + DateUtil.getHourFormat(new Date());
        assertTrue(refresh.getText().toString(), refresh.getText().toString().equals(before) || refresh.getText().toString().equals(after));

        ((ViewGroup) active).getChildAt(1).performClick();
        // Tapping the container's second child goes off call, which hides the container and shows
        // the activate button again.
        until("off call", () -> active.getVisibility() == View.GONE);
        awaitServersDashboard(1);
        assertEquals("0", figure(R.id.tvActiveCaddies));
        assertEquals(View.VISIBLE, home().findViewById(R.id.btnActivate).getVisibility());
    }

    @Test
    public void checkInInsideTheRadiusThenCheckOutAndNotFromAfar() {
        MainActivity activity = logInAsBlake();
        Button checkIn = home().findViewById(R.id.btnCheckIn);
        // With no fix yet the distance to the course is unknown, so check-in stays disabled.
        assertFalse(checkIn.isEnabled());

        locate(35.8801, -78.6420);
        assertTrue(checkIn.isEnabled());
        assertEquals(activity.getString(R.string.on_site), text(home(), R.id.tvDistanceToCourse));
        checkIn.performClick();
        until("checked in", () -> "1".equals(figure(R.id.tvCheckedInCaddies)));
        awaitServersDashboard(1);
        assertEquals(activity.getString(R.string.check_out), checkIn.getText().toString());

        checkIn.performClick();
        until("checked out", () -> "0".equals(figure(R.id.tvCheckedInCaddies)));
        awaitServersDashboard(1);
        // Only the check-out shows this dialog; it is kept below to prove a failed check-out shows
        // nothing new.
        assertEquals("You have been checked out.", message(dialog()));
        assertEquals(activity.getString(R.string.check_in), checkIn.getText().toString());

        // Checked in again, a check-out the server never gets leaves the check-in standing.
        checkIn.performClick();
        until("checked in again", () -> "1".equals(figure(R.id.tvCheckedInCaddies)));
        AlertDialog checkedOut = dialog();
        // Stopping the server makes the next request fail.
        server.stop();
        checkIn.performClick();
        long asked = System.currentTimeMillis();
        // More than a second of wall-clock time is waited out, idling the looper meanwhile, so a
        // failed answer would already have shown a dialog.
        until("the failed request", () -> System.currentTimeMillis() > asked + 1000);
        // assertSame shows no dialog appeared after the failure.
        assertSame(checkedOut, dialog());
        assertEquals(activity.getString(R.string.check_out), checkIn.getText().toString());
        assertTrue(Prefs.getInstance().isCheckedIn());

        // Cedar Ridge is some twenty miles off.
        locate(35.9132, -79.0558);
        // Twenty miles off, check-in is disabled but activation stays enabled, and the distance is
        // shown in miles instead of "on site".
        assertFalse(checkIn.isEnabled());
        assertTrue(home().findViewById(R.id.btnActivate).isEnabled());
        assertTrue(text(home(), R.id.tvDistanceToCourse).endsWith("miles away"));
    }
}
