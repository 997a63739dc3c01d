/*
 * A refused login must leave the stored access token empty. An accepted login stores the token
 * from the response body and registers the device's push token, which is checked by unregistering
 * it.
 */
package com.bratatix.caddyup.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.storage.Prefs;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;

import java.io.IOException;

import retrofit2.Response;

/** Log in with e-mail and password; the device is registered for push. */
public class LoginDomainTest extends DomainTestCase {

    /** The logout's unregister, which finds only a registered device. */
    private boolean unregistered(String device) {
        // The IOException is turned into an AssertionError so the method can be polled from a
        // lambda.
        try {
            return client.getDeviceService().unregister(device).execute().isSuccessful();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginStoresTheTokenAndRegistersTheDeviceAndARefusalReachesTheCaller() {
        // Wrong password: the refusal reaches the caller, and logIn stores nothing.
        Response<Access> refused = logIn(ALEX, "fairway");
        assertFalse(refused.isSuccessful());
        assertEquals("", Prefs.getAccessToken());

        Response<Access> accepted = logIn(ALEX, "fairway101");
        assertTrue(accepted.isSuccessful());
        assertEquals(accepted.body().getAccessToken(), Prefs.getAccessToken());
        assertTrue(Prefs.hasValidAccessToken());
        // Registration finishes after login returns, so the wait retries the unregister until it
        // succeeds.
        String device = FirebaseInstanceId.getInstance().getToken();
        await("the device registered", () -> unregistered(device));
    }
}
