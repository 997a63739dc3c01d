/*
 * Tests three screens started directly by Intent rather than from the drawer. Settings shows the
 * logged-in user's card, and each of its buttons starts a screen. The logout button clears the
 * stored token and starts login with the task cleared. Notification settings reads its switches
 * from Prefs and writes each change back at once. Contact sends the complaint to the test server,
 * which records it with the sender's e-mail, and the field is emptied only after the complaint is
 * accepted.
 */
package com.bratatix.caddyup.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bratatix.caddyup.content.ChangePasswordActivity;
import com.bratatix.caddyup.content.ContactActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.NotificationSettingActivity;
import com.bratatix.caddyup.content.ProfileActivity;
import com.bratatix.caddyup.content.SettingsActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ContentNotificationSettingBinding;
import com.bratatix.caddyup.databinding.ContentSettingsBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings, Notification settings and Contact, each started by an explicit Intent. */
public class SettingsScreensTest extends AccountTestCase {

    @Test
    public void settingsShowTheUserAndLeadToProfilePasswordAndLogout() {
        MainActivity main = logIn(ALEX, ALEX_PASSWORD);
        SettingsActivity settings = start(SettingsActivity.class, new Intent(main, SettingsActivity.class));
        ContentSettingsBinding content = settings.getBinding().settingsContent;
        // texts walks only the card's views, so the string holds exactly the name, e-mail and
        // phone, one a line, and equals can be used.
        String card = texts(content.userInfo.getRoot());
        assertEquals("Alex Rivera\nalex.rivera@caddyup.test\n9195550101\n", card);

        content.profileButton.performClick();
        // Each started screen is set up, which also checks that the Intent names the right class.
        // Settings stays open, so its next button can still be pressed.
        start(ProfileActivity.class, awaitNext(settings));
        content.resetPasswordButton.performClick();
        start(ChangePasswordActivity.class, awaitNext(settings));
        content.logoutButton.performClick();
        Intent login = awaitNext(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK keeps Back from returning to the logged-in screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout leaves an empty token, not null.
        assertEquals("", Prefs.getAccessToken());
    }

    @Test
    public void notificationSwitchesShowAndStoreThePreferences() {
        // The preferences are set before the screen is built, so its switches show them. The exit
        // preference is not set here, yet its switch must show on.
        Prefs.getInstance().setNotificationEnabled(true);
        Prefs.getInstance().setEnterGeofenceNotification(false);
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        ContentNotificationSettingBinding switches = screen.getBinding().contentNotificationSetting;
        assertTrue(switches.pendingLoopSwitch.isChecked());
        assertFalse(switches.enterGeofenceSwitch.isChecked());
        assertTrue("on until turned off", switches.exitGeofenceSwitch.isChecked());

        switches.pendingLoopSwitch.setChecked(false);
        switches.enterGeofenceSwitch.setChecked(true);
        switches.exitGeofenceSwitch.setChecked(false);
        // No save button is pressed, so each switch must write to Prefs on its own change.
        assertFalse(Prefs.getInstance().isNotificationEnabled());
        assertTrue(Prefs.getInstance().getEnterGeofenceNotification());
        assertFalse(Prefs.getInstance().getExitGeofenceNotification());
    }

    @Test
    public void complaintIsSentWithTheUsersEmailAndClearedOnceAccepted() {
        MainActivity main = logIn(ALEX, ALEX_PASSWORD);
        ContactActivity contact = start(ContactActivity.class, new Intent(main, ContactActivity.class));
        EditText complaint = contact.getBinding().contactContent.complaint;

        // A blank complaint is refused by the server and stays.
        complaint.setText("   ");
        contact.getBinding().contactContent.sendButton.performClick();
        // A refusal changes nothing on screen, so the test waits a fixed second while idling the
        // looper. That lets the answer arrive before the check that the text stayed.
        long later = System.currentTimeMillis() + 1000;
        await("the refusal", () -> System.currentTimeMillis() > later);
        assertEquals("   ", complaint.getText().toString());

        complaint.setText("The cart barn lights are out.");
        contact.getBinding().contactContent.sendButton.performClick();
        await("the accepted complaint", () -> complaint.getText().length() == 0);
        // Exactly one complaint is recorded, so the server did not store the blank one.
        assertEquals(1, server.complaints().size());
        // The server keeps each complaint as a pair: the sender's e-mail, then the text.
        assertArrayEquals(new String[] {ALEX, "The cart barn lights are out."}, server.complaints().get(0));
    }
}
