/*
 * Walks the password and PIN change flows end to end against the test server. The password test
 * first types with key events and then sets the text directly. It checks that the update button
 * enables only when both fields are filled and long enough. It ends by clearing stored preferences
 * and logging in again with the new password. The PIN test verifies the current PIN, then sets a
 * new one through an enter-and-confirm pair, recovering once from a mismatch. Last, it proves the
 * new PIN by reopening verification with the password-change option.
 */
package com.bratatix.caddyup.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.ChangePasswordActivity;
import com.bratatix.caddyup.content.ChangePinActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.VerifyCurrentPinActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.widget.PinEntryView;

import org.junit.Test;

/** Change password (drawer) and Change PIN (VerifyCurrentPinActivity by Intent). */
public class PasswordAndPinTest extends AccountTestCase {

    @Test
    public void changedPasswordLogsInAfterAMismatchIsRefused() {
        ChangePasswordActivity screen = openFromDrawer(R.id.nav_change_password, ChangePasswordActivity.class);
        EditText newPassword = screen.findViewById(R.id.new_password_text);
        EditText confirm = screen.findViewById(R.id.confirm_password_text);
        View update = screen.findViewById(R.id.update_password_button);

        type(newPassword, "b");
        type(confirm, "b");
        // With "b" in each field the button stays off. The next call appends to the new password
        // only, so the fields hold "birdie202" and "b" when the button is pressed.
        assertFalse("one character is too short", update.isEnabled());
        type(newPassword, "irdie202");
        assertTrue(update.isEnabled());
        // Because the two fields differ, the press is refused. Once the shake has played, both
        // fields are empty and the screen stays open.
        update.performClick();
        shake();
        assertEquals("", newPassword.getText().toString());
        assertEquals("", confirm.getText().toString());
        assertFalse(screen.isFinishing());

        // Entered as the on-screen keyboard does, with no key events.
        newPassword.setText("birdie202");
        // Both fields were cleared, so setting one alone must leave the button off. This also
        // shows the enabling follows text changes, not only key events.
        assertFalse("no confirmation yet", update.isEnabled());
        confirm.setText("birdie202");
        assertTrue(update.isEnabled());
        update.performClick();
        await("the saved password", screen::isFinishing);

        // Clearing the preferences drops the stored session, so the next logIn must go through the
        // server and succeeds only with the new password.
        Prefs.getInstance().clearPreferences();
        logIn(ALEX, "birdie202");
    }

    private VerifyCurrentPinActivity verifyPin(MainActivity main, int option) {
        // The extra picks the flow. Option 0 shows the old-PIN header and leads to
        // ChangePinActivity; option 1 shows the plain PIN header and leads to
        // ChangePasswordActivity, as the test asserts.
        return start(VerifyCurrentPinActivity.class, new Intent(main, VerifyCurrentPinActivity.class)
                .putExtra("changePinOrPasswordOption", option));
    }

    private static PinEntryView pinOf(Activity screen) {
        return screen.findViewById(R.id.pinEntryView);
    }

    private static void enterPin(Activity screen, String pin) {
        type(screen.findViewById(R.id.frame_layout), pin);
    }

    private static String header(Activity screen) {
        return ((TextView) screen.findViewById(R.id.pinEntryViewHeader)).getText().toString();
    }

    @Test
    public void pinIsChangedAfterTheCurrentOneIsVerified() {
        MainActivity main = logIn(ALEX, ALEX_PASSWORD);
        VerifyCurrentPinActivity verify = verifyPin(main, 0);
        assertEquals(verify.getString(R.string.enter_your_old_pin), header(verify));
        enterPin(verify, "1111");
        // Refused by the server: the entry shakes, then is cleared and open again.
        await("the refusal", () -> {
            shake();
            return pinOf(verify).getText().isEmpty();
        });
        assertTrue(verify.findViewById(R.id.frame_layout).isEnabled());
        assertFalse(verify.isFinishing());

        enterPin(verify, "2468");
        Intent next = awaitNext(verify);
        // The verified PIN is carried on to the change screen in the currentPin extra.
        assertEquals("2468", next.getStringExtra("currentPin"));
        ChangePinActivity change = start(ChangePinActivity.class, next);
        assertEquals(change.getString(R.string.enter_new_pin), header(change));
        enterPin(change, "1357");
        assertEquals(change.getString(R.string.confirm_new_pin), header(change));
        // A different second entry is a mismatch. After the shake the header is back at the first
        // prompt, so both of the next two entries must be the new PIN.
        enterPin(change, "9999");
        shake();
        assertEquals("a mismatch starts over", change.getString(R.string.enter_new_pin), header(change));
        enterPin(change, "1357");
        enterPin(change, "1357");
        // The change screen finishes only once the new PIN has been saved.
        await("the saved PIN", change::isFinishing);

        // The new PIN now opens the password change.
        VerifyCurrentPinActivity again = verifyPin(main, 1);
        assertEquals(again.getString(R.string.enter_your_pin), header(again));
        enterPin(again, "1357");
        start(ChangePasswordActivity.class, awaitNext(again));
    }
}
