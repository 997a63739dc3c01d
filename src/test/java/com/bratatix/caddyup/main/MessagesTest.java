/*
 * Opens the messages tab (position 3) as Blake and checks that it lists day headers with each
 * day's message under it, newest day first. It then opens one message in full and goes back. Day
 * headers are built from the current time, so they agree with messages the server dates relative
 * to now.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.messages.MessageDetailFragment;
import com.bratatix.caddyup.content.messages.MessagesFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Pine Hollow's messages, newest day first, and one message read in full. */
public class MessagesTest extends MainTestCase {

    /**
     * The format uses the default zone, which MainTestCase sets to New York; 1500 minutes is 25
     * hours before now, and 4400 minutes about three days.
     */
    private static String day(long minutesAgo) {
        return new SimpleDateFormat("EEEE, MMMM d, yyyy").format(new Date(System.currentTimeMillis() - minutesAgo * 60_000));
    }

    @Test
    public void messagesByDayThenOneInFullAndBack() {
        logInAsBlake();
        tab(3);
        MessagesFragment messages = visible(MessagesFragment.class);
        RecyclerView list = messages.getView().findViewById(R.id.recyclerView);
        // The six items are headers and messages taken together; rows 0, 2 and 4 are headers, each
        // followed by its message.
        until("the messages", () -> list.getAdapter().getItemCount() == 6);
        assertEquals(day(45), text(row(list, 0), R.id.textView));
        assertEquals("The South Course closes at 4 pm today for aeration.", text(row(list, 1), R.id.messageTextView));
        assertEquals(day(1500), text(row(list, 2), R.id.textView));
        assertEquals("Caddy meeting on Saturday at 7 am in the pro shop.", text(row(list, 3), R.id.messageTextView));
        assertEquals(day(4400), text(row(list, 4), R.id.textView));

        row(list, 3).performClick();
        // The detail is shown on top while the list fragment stays the same instance, not one
        // replaced by a new fragment.
        until("the message in full", () -> visible(MessagesFragment.class) == messages && detail() != null);
        assertEquals("Caddy meeting on Saturday at 7 am in the pro shop.", text(detail().getView(), R.id.messageTextView));
        detail().getView().findViewById(R.id.backButton).performClick();
        until("back to the list", () -> detail() == null);
        assertTrue(messages.isVisible());
        assertFalse(messages.isRemoving());
    }

    /**
     * visible throws an AssertionError when no such fragment is present, which is turned into null
     * so the absence can be polled for.
     */
    private MessageDetailFragment detail() {
        try {
            return visible(MessageDetailFragment.class);
        } catch (AssertionError none) {
            return null;
        }
    }
}
