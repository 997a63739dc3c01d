/*
 * Robolectric tests that feed locations to the app and check how the home screen and the geofence
 * service react, using helpers from BackgroundTestCase: openMain starts the home screen,
 * permissionScreen handles the permission request, fix feeds a location, and runStartedService
 * runs a service the app has started. The third argument of fix decides whether the home screen
 * also sees the fix; with false, only the geofence path reacts. Services finish after the call
 * that starts them, so the tests wait on stored Prefs values, notification text or the check-out
 * service's enabled state rather than asserting at once.
 */
package com.bratatix.caddyup.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.service.CheckOutOnExitGeofenceService;
import com.bratatix.caddyup.service.GeofenceTransitionsIntentService;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** The device's locations reach Main; the geofence of the selected property fires. */
public class GeofenceTest extends BackgroundTestCase {

    @Test
    public void locationsMoveTheHomeDistanceAndCrossingTheGeofenceMarksOnSiteThenSendsTheLocation() {
        // The permission is granted before Main opens so that the home screen registers for
        // location updates; the last test shows that without it no listener exists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openMain();
        permissionScreen();
        TextView distance = main.findViewById(R.id.tvDistanceToCourse);

        // Both the home screen and the geofence see this fix, so the latitude is stored as the
        // string "35.95" and the label shows the distance in whole miles.
        fix(AWAY_LAT, AWAY_LON, true);
        assertEquals("35.95", Prefs.getInstance().getLastLatitude());
        assertEquals("5 miles away", distance.getText().toString());

        // At the site the label changes to "On site" and the check-in button is enabled.
        fix(SITE_LAT, SITE_LON, true);
        assertEquals("On site", distance.getText().toString());
        assertTrue(main.findViewById(R.id.btnCheckIn).isEnabled());
        // The geofence transition arrives as a started service, which has to be run before Prefs
        // records that the caddy is inside.
        runStartedService(GeofenceTransitionsIntentService.class);
        await("inside the geofence", () -> Prefs.getInstance().isInsideGeofence());

        // Only the geofence sees this fix: the distance shown is the server's; not checked in, no alarm.
        fix(AWAY_LAT, AWAY_LON, false);
        // On leaving, the transition service fetches the distance from the server and stores
        // "5.82"; the label still reads "5 miles away" because the home screen never saw this fix.
        runStartedService(GeofenceTransitionsIntentService.class);
        await("the distance from the server", () -> !Prefs.getInstance().getLastCourseDistance().isEmpty());
        assertEquals("5.82", Prefs.getInstance().getLastCourseDistance());
        assertEquals("5 miles away", distance.getText().toString());
        assertFalse(Prefs.getInstance().isInsideGeofence());
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void leavingWhileActiveAndCheckedInSetsTheAlarmReturningCancelsItAndTheAlarmChecksOut() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openMain();
        permissionScreen();
        fix(SITE_LAT, SITE_LON, true);
        runStartedService(GeofenceTransitionsIntentService.class);
        await("inside the geofence", () -> Prefs.getInstance().isInsideGeofence());
        // Arriving and, checked in, leaving are each told in a notification, as set by default.
        ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
        // Arrival and leaving both use notification id 1, so the leaving text later replaces the
        // arrival text.
        await("the arrival told", () -> notices.getNotification(1) != null
                && "Arriving at the club".equals(notices.getNotification(1).extras.getString(Notification.EXTRA_TEXT)));
        TextView checkIn = main.findViewById(R.id.btnCheckIn);
        checkIn.performClick();
        // The click checks in on the server; the stored check-in response shows that the answer
        // has arrived.
        await("checked in on the server", () -> Prefs.getInstance().getCheckinResponse() != null);
        // The stored state the alarm asks for; the home screen never sets both itself.
        Prefs.getInstance().putIsActive(true);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The check-out service's enabled state is how the test sees whether the alarm is
        // currently set or cancelled.
        ComponentName checkOut = new ComponentName(app, CheckOutOnExitGeofenceService.class);
        PackageManager packages = app.getPackageManager();

        // The service is enabled once the alarm is set, and disabled once it is cancelled.
        fix(AWAY_LAT, AWAY_LON, false);
        runStartedService(GeofenceTransitionsIntentService.class);
        await("the alarm set", () -> packages.getComponentEnabledSetting(checkOut) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        await("the leaving told", () ->
                "Leaving the club".equals(notices.getNotification(1).extras.getString(Notification.EXTRA_TEXT)));
        // The alarm must fire 300000 ms after now on the elapsed-time clock; the 1000 ms tolerance
        // covers the time the services took to run.
        assertEquals(SystemClock.elapsedRealtime() + 300000, alarms.peekNextScheduledAlarm().getTriggerAtMs(), 1000);

        // Coming back inside the geofence cancels the alarm and disables the check-out service
        // again.
        fix(SITE_LAT, SITE_LON, false);
        runStartedService(GeofenceTransitionsIntentService.class);
        await("the alarm cancelled", () -> packages.getComponentEnabledSetting(checkOut) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // On site the home screen takes the caddy off call; he is on call again when he leaves.
        Prefs.getInstance().putIsActive(true);
        fix(AWAY_LAT, AWAY_LON, false);
        runStartedService(GeofenceTransitionsIntentService.class);
        await("the alarm set again", () -> packages.getComponentEnabledSetting(checkOut) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        // Firing the alarm starts the check-out service, which has to be run; after check-out the
        // button reads "Check In" again.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        runStartedService(CheckOutOnExitGeofenceService.class);
        await("checked out", () -> !Prefs.getInstance().isCheckedIn());
        assertEquals("Check In", checkIn.getText().toString());
    }

    @Test
    public void withPermissionRefusedNoLocationIsUsedAndWithLocationOffTheSettingsOpen() {
        MainActivity main = openMain();
        DexterActivity screen = permissionScreen();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The refusal is answered through the permission screen's own request code, so the app
        // handles it as a real denial.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        fix(SITE_LAT, SITE_LON, true);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // After the denial the fix reaches no listener, and the last latitude stays empty.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        assertEquals("", Prefs.getInstance().getLastLatitude());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setLocationEnabled(false);
        // Cycling Main through pause, stop, restart and resume makes it check again, now with the
        // permission granted but location turned off.
        mainController.pause().stop().restart().resume();
        // Idling the main looper runs the work that the resume posted before the permission screen
        // is handled.
        ShadowLooper.idleMainLooper();
        permissionScreen();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
