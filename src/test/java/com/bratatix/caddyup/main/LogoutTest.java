/*
 * Logs out through the drawer's menu item and checks both outcomes. While the server answers,
 * logout clears the access token in Prefs and starts the login screen on a cleared task, and the
 * server no longer knows the device. Without the server an error dialog shows and the session
 * stays as it was.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;

/** Logging out from the drawer. */
public class LogoutTest extends MainTestCase {

    /**
     * performIdentifierAction runs the menu item's action without drawing or opening the drawer.
     */
    private void logOut() {
        NavigationView drawer = main.get().findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
    }

    @Test
    public void logoutUnregistersTheDeviceClearsTheSessionAndShowsLogin() {
        logIn(ALEX, "fairway101");
        // Both tokens are read before logging out, since logout clears the access token from
        // Prefs.
        String token = Prefs.getAccessToken();
        String device = FirebaseInstanceId.getInstance().getToken();
        logOut();
        Intent[] next = new Intent[1];
        // A one-element array carries the found Intent out of the lambda, which cannot assign a
        // local variable.
        await("the login screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", Prefs.getAccessToken());

        // The old session still holds on the server, and the device is no longer registered.
        Prefs.getInstance().setAccessToken(token);
        Prefs.getInstance().setTokenType("Bearer");
        assertEquals(404, ask(client().getDeviceService().unregister(device)).code());
    }

    @Test
    public void withoutTheServerTheUserStaysLoggedIn() {
        logIn(ALEX, "fairway101");
        server.stop();
        logOut();
        until("the error", () -> "Please try again".equals(message(dialog())));
        assertFalse(Prefs.getAccessToken().isEmpty());
        assertEquals(101, Prefs.getInstance().getUserResponse().getId());
        // No activity started means the login screen was never opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
