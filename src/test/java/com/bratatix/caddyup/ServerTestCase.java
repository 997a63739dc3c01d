package com.bratatix.caddyup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.EditText;

import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.server.StandInServer;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs a test against a fresh stand-in server on this machine, the app pointed at it through the
 * base-URL setting. Retrofit answers on the main looper, so tests wait with {@link #await}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    static {
        // Retrofit posts its callbacks to the main looper only on a VM that calls itself Dalvik,
        // as a device does.
        System.setProperty("java.vm.name", "Dalvik");
        // The device's key store, which seals the remembered password.
        KeyStoreStandIn.install();
    }

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty(Config.BASE_URL_PROPERTY, server.getBaseUrl());
        // Dexter keeps its instance in a static that outlives the test's application, which an
        // app's process never does; each test starts with it made afresh, as the application makes it.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        Dexter.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty(Config.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs, as Android would, the next service started of this class; others are passed over. */
    protected static <T extends Service> void runStartedService(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** The activity started next, once one has been; Android keeps one queue of them for all contexts. */
    protected static Intent awaitNext(ContextWrapper from) {
        Intent[] next = new Intent[1];
        await("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types the credentials into a fresh login screen and logs in; returns the Intent of the screen it starts. */
    protected static Intent logInOnLoginScreen(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginEmailField)).setText(email);
        ((EditText) login.findViewById(R.id.loginPasswordField)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return awaitNext(login);
    }

    /** The permission check Main starts once connected: Dexter's screen, shown. */
    protected static DexterActivity permissionScreen() {
        Intent intent = awaitNext(RuntimeEnvironment.getApplication());
        assertEquals(DexterActivity.class.getName(), intent.getComponent().getClassName());
        DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
