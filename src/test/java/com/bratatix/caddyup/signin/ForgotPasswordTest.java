package com.bratatix.caddyup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.ForgotPasswordActivity;
import com.bratatix.caddyup.content.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** Login, Forgot password; a malformed e-mail is refused, a known one gets a reset e-mail. */
public class ForgotPasswordTest extends SignInTestCase {

    @Test
    public void aMalformedEmailIsRefusedAndAValidOneIsSentBackToLogin() {
        LoginActivity login = login();
        click(login, R.string.forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        EditText email = forgot.getBinding().forgotPasswordContent.emailEt;

        email.setText("alex.rivera@caddyup");
        click(forgot, R.string.send);
        // Runs whatever the Send click posted, so the missing started activity is not a matter of
        // timing.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(forgot).getNextStartedActivity());
        assertFalse(forgot.isFinishing());

        email.setText("alex.rivera@caddyup.test");
        click(forgot, R.string.send);
        next(forgot, LoginActivity.class);
        assertTrue(forgot.isFinishing());
        // The server records each reset request it receives; the list must hold only this address,
        // once.
        assertEquals(Collections.singletonList("alex.rivera@caddyup.test"), server.passwordResetRequests());
    }
}
