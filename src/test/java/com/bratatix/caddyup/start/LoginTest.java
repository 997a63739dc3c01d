package com.bratatix.caddyup.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;


import com.bratatix.caddyup.CaddyUpApplication;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Log in on the login screen (remember me; device registered); a stored session skips it. */
public class LoginTest extends ServerTestCase {

    private static final String ALEX = "alex.rivera@caddyup.test";

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void logIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.loginEmailField)).setText(email);
        ((TextView) login.findViewById(R.id.loginPasswordField)).setText(password);
        // Idling afterwards runs what the click posted, so checks made right after see the outcome
        // of on-screen validation.
        login.findViewById(R.id.loginButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String started(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call gives the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void badInputIsRefusedOnTheScreenAndAWrongPasswordShowsTheLoginError() {
        Activity login = open(null);
        View progress = login.findViewById(R.id.customProgress);
        // An empty e-mail, an e-mail with no domain, and a one-character password are each refused
        // without the progress view ever showing.
        for (String[] refused : new String[][] {{"", "fairway101"}, {"alex.rivera", "fairway101"}, {ALEX, "f"}}) {
            logIn(login, refused[0], refused[1]);
            assertNotEquals(View.VISIBLE, progress.getVisibility());
        }

        logIn(login, ALEX, "fairway");
        // A wrong password reaches the server: exactly one dialog with the login error title
        // shows, no screen starts, and the access token stays empty.
        await("the login error", () -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(login.getString(R.string.error_login_title), title.getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        assertNull(started(login));
        assertEquals("", Prefs.getAccessToken());
    }

    @Test
    public void aProfileThatCannotBeFetchedAfterTheTokenShowsAnError() throws Exception {
        Activity login = open(null);
        // Reflection reaches the client's Retrofit instance to read the dispatcher of its OkHttp
        // client, which counts calls in flight.
        Field retrofit = BrataTixClient.class.getDeclaredField("mRetrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(BrataTixClient.getInstance(login))).callFactory()).dispatcher();
        ((TextView) login.findViewById(R.id.loginEmailField)).setText(ALEX);
        ((TextView) login.findViewById(R.id.loginPasswordField)).setText("fairway101");
        login.findViewById(R.id.loginButton).performClick();
        // Once the token is answered, its callback waits on the main looper; the server stops
        // before the profile is asked for.
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms and gives up after 10 s, so a server that never answers ends the wait
        // rather than hanging the test.
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        server.stop();
        await("the error", () -> ShadowDialog.getLatestDialog() != null);
        // The token is already stored while the error shows, the progress is hidden and no screen
        // starts.
        assertFalse(Prefs.getAccessToken().isEmpty());
        assertEquals(login.getString(R.string.error_network_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNotEquals(View.VISIBLE, login.findViewById(R.id.customProgress).getVisibility());
        assertNull(started(login));
    }

    @Test
    public void theRightPasswordStoresTheSessionThatTheNextStartResumesAndRemembersTheUser() throws IOException {
        Activity login = open(null);
        logIn(login, ALEX, "fairway101");
        // peek leaves the intent for started to consume and check.
        await("main", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
        UserResponse user = Prefs.getInstance().getUserResponse();
        // Id 101 and two properties are what the server returns for this account.
        assertEquals(101, user.getId());
        assertEquals(2, user.getProperties().size());
        // The remembered password is kept sealed, never as typed, and opens for the next login screen.
        assertFalse(login.getSharedPreferences("bratatixAppSharePreference", 0).getAll().toString().contains("fairway101"));
        assertEquals("fairway101", Prefs.getInstance().getUserPassword());
        // The token the app registered at login; the await keeps trying until the server accepts
        // its unregister.
        String device = FirebaseInstanceId.getInstance().getToken();
        await("the device registered", () -> unregistered(device));

        // With the session stored, a fresh login screen starts MainActivity at once and finishes
        // itself.
        Activity resumed = open(null);
        assertEquals(MainActivity.class.getName(), started(resumed));
        assertTrue(resumed.isFinishing());

        CaddyUpApplication app = (CaddyUpApplication) RuntimeEnvironment.getApplication();
        // forceLogout starts the login screen from the application; the screen opened from that
        // intent starts nothing and shows the remembered e-mail.
        app.forceLogout();
        Activity next = open(shadowOf(app).getNextStartedActivity());
        assertNull(started(next));
        assertEquals(ALEX, ((TextView) next.findViewById(R.id.loginEmailField)).getText().toString());

        ((CompoundButton) next.findViewById(R.id.rememberMeSwitch)).setChecked(false);
        // Logging in with remember me off makes the next logout leave the e-mail field empty.
        logIn(next, ALEX, "fairway101");
        await("main", () -> shadowOf(next).peekNextStartedActivity() != null);
        app.forceLogout();
        Activity forgotten = open(shadowOf(app).getNextStartedActivity());
        assertEquals("", ((TextView) forgotten.findViewById(R.id.loginEmailField)).getText().toString());
    }

    /** The logout's unregister, which finds only a registered device. */
    private static boolean unregistered(String device) {
        try {
            return BrataTixClient.getInstance(RuntimeEnvironment.getApplication())
                    .getDeviceService().unregister(device).execute().isSuccessful();
        } catch (IOException e) {
            // unregistered declares no checked exception, so an IOException from the call is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
