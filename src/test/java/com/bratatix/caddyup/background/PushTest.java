/*
 * Hands Intents to CaddyUpMessagingService through deliver and checks what the app then does: the
 * notification and where its tap leads, a badge broadcast, and a reload of the open loops list.
 * The loop's status is changed on the server through BrataTixClient before the push, so the reload
 * shows up as new text in the list. A second test delivers a new token and confirms that the
 * server registered it for the signed-in user.
 */
package com.bratatix.caddyup.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.service.CaddyUpMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;

/** A loop push reaches the app as the push service delivers it; new tokens are registered. */
public class PushTest extends BackgroundTestCase {

    /** Delivers an Intent to the messaging service as the push service does. */
    private void deliver(Intent intent) {
        // Creating the service and then calling startCommand (flags 0, start id 1) hands it the
        // Intent; the Intent's action decides whether it is treated as a message or a new token.
        Robolectric.buildService(CaddyUpMessagingService.class, intent).create().startCommand(0, 1);
    }

    private BrataTixClient client() {
        // This is the app's own shared client, so direct calls carry the same login as the app.
        return BrataTixClient.getInstance(app);
    }

    @Test
    public void aPushNotifiesOpensMainSetsTheBadgeAndReloadsTheOpenLoopsTab() throws IOException {
        MainActivity main = openMain();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        await("the loops", () -> main.findViewById(R.id.rvItemCurrentLoop) != null
                && ((RecyclerView) main.findViewById(R.id.rvItemCurrentLoop)).getChildCount() > 0);
        RecyclerView loops = main.findViewById(R.id.rvItemCurrentLoop);
        TextView status = loops.getChildAt(0).findViewById(R.id.confirmedTextView);
        assertTrue(status.getText().toString().startsWith("Expires in"));
        // Declining loop 5013 on the server before the push means the reload after the push must
        // show "DECLINED" where the expiry text was.
        assertTrue(client().getPendingLoopsService().updateStatus(5013, "declined").execute().isSuccessful());

        // The "custom" extra carries the loop id 5013 alongside the text; the notification is
        // posted under id 101.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("message", "Your loop changed").putExtra("custom", "5013"));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Notification notification = notifications.getNotification(101);
        assertEquals("Caddy Up", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your loop changed", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // No launcher here takes ShortcutBadger's own ways, so the app broadcasts the count.
        Intent badge = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        // The last broadcast carries the badge count, which is 1 after this one push.
        assertEquals(1, badge.getIntExtra("badge_count", 0));
        await("the list reloaded", () -> "DECLINED".equals(
                ((TextView) loops.getChildAt(0).findViewById(R.id.confirmedTextView)).getText().toString()));

        // A message without data still replaces the notification, with no text.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT));
        // The count stays at 1 because the second message reuses id 101 and replaces the first
        // notification.
        assertEquals(1, notifications.size());
        notification = notifications.getNotification(101);
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Its tap carries this message's payload, not the earlier one's.
        assertNull(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("payload"));
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServerForTheSignedInUser() {
        // A token is only tied to a user when someone is signed in, so the test logs in first.
        logIn();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "rotated-token"));
        // The logout's unregister finds only a device registered for the signed-in user.
        await("the token registered", () -> {
            // The IOException is rethrown as an AssertionError so the lambda can return a boolean;
            // the wait retries until the registration has reached the server.
            try {
                return client().getDeviceService().unregister("rotated-token").execute().isSuccessful();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
