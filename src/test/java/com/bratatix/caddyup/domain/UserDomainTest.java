/*
 * Fetches the profile through UserDomain before and after logging in, then saves edited details
 * and fetches the profile again to check that each field changed.
 */
package com.bratatix.caddyup.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratatix.caddyup.data.api.response.UserResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile with the caddy's properties, and its edit. */
public class UserDomainTest extends DomainTestCase {

    private UserResponse profile(UserDomain users) {
        // data() is null when the server's answer carried no usable data.
        Answer<UserResponse> answer = new Answer<>();
        users.getUserByEmail(answer);
        return answer.data();
    }

    @Test
    public void profileNeedsLoginAndShowsTheEditedDetails() {
        UserDomain users = new UserDomain(RuntimeEnvironment.getApplication(), client);
        // Before login the profile request returns no usable data, so the result is null.
        assertNull(profile(users));

        logIn(ALEX, "fairway101");
        UserResponse profile = profile(users);
        assertEquals(101, profile.getId());
        assertEquals("Alex", profile.getFirstName());
        assertEquals("Cedar Ridge Country Club", profile.getProperties().get(1).getName());

        // In the order the edit screens pass the fields.
        Answer<UserResponse> saved = new Answer<>();
        // The fields are passed in the order the edit screens use; the argument before the
        // callback is null.
        users.updateProfile("Alexis", "Rivera", "9195550199", ALEX, "5 Eagle Way", "Durham", "NC", "27701", null, saved);
        assertTrue(saved.response().isSuccessful());
        profile = profile(users);
        assertEquals("Alexis", profile.getFirstName());
        assertEquals("9195550199", profile.getPhoneNumber());
        assertEquals("5 Eagle Way", profile.getStreetAddress());
        assertEquals("Durham", profile.getCity());
        assertEquals("NC", profile.getState());
        assertEquals("27701", profile.getZip());
    }
}
