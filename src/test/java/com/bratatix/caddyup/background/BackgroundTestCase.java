package com.bratatix.caddyup.background;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.storage.Prefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Blake signed in through the login screen, Main open with his one property, Pine Hollow (radius
 * 1 mile), selected. Locations come as a device's GPS fixes through Android's LocationManager.
 */
abstract class BackgroundTestCase extends ServerTestCase {

    static final double SITE_LAT = 35.8801, SITE_LON = -78.6420;
    /** About five miles north of the site. */
    static final double AWAY_LAT = 35.95, AWAY_LON = -78.70;

    Application app;
    ActivityController<MainActivity> mainController;

    @Before
    public void takeTheApp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeMain() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
    }

    /** Signs in as Blake on the login screen; returns the Intent of the screen it starts. */
    Intent logIn() {
        return logInOnLoginScreen("blake.morgan@caddyup.test", "greens102");
    }

    /** Opens Main as the login starts it and waits for Blake's property to be selected. */
    MainActivity openMain() {
        mainController = Robolectric.buildActivity(MainActivity.class, logIn()).setup();
        await("the property selected", () -> Prefs.getInstance().getSelectedProperty() != null);
        return mainController.get();
    }

    /**
     * A GPS fix. The app's location updates come at most once a minute, so a fix a minute later
     * reaches them; a fix at once reaches only the geofences.
     */
    void fix(double latitude, double longitude, boolean aMinuteLater) {
        if (aMinuteLater) {
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }
}
