/*
 * Stores an e-mail and a password through the Prefs singleton and reads both back, checking that
 * they come back exactly as typed.
 */
package com.bratatix.caddyup.data;

import static org.junit.Assert.assertEquals;

import com.bratatix.caddyup.KeyStoreStandIn;
import com.bratatix.caddyup.data.storage.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remember me: what the login stores is what the next login screen fills in. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    static {
        // Runs once when the class loads, before any test touches Prefs.
        KeyStoreStandIn.install();
    }

    @Test
    public void rememberedCredentialsComeBackAsTyped() {
        Prefs prefs = Prefs.getInstance();
        prefs.setUserEmail("alex.rivera@caddyup.test");
        // The password has spaces, a semicolon, a hash and quotes, so any character lost or
        // changed in storage would fail the test.
        prefs.setUserPassword("two words; #1 \"quoted\"");
        assertEquals("alex.rivera@caddyup.test", prefs.getUserEmail());
        assertEquals("two words; #1 \"quoted\"", prefs.getUserPassword());
    }
}
