package com.bratatix.caddyup;

import static org.junit.Assert.fail;

import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Runs a test against a fresh stand-in server on this machine, the app pointed at it through the
 * base-URL setting. Retrofit answers on the main looper, so tests wait with {@link #await}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty(Config.BASE_URL_PROPERTY, server.getBaseUrl());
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
}
