/*
 * Opens each legal link from the login screen and checks the action bar title and a fragment of
 * the HTML loaded into the page's web view. The shown helper waits for the web view to be given
 * data before reading it.
 */
package com.bratatix.caddyup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.TermsPolicyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/** The login screen's links show the terms of use and the privacy policy the server holds. */
public class TermsPolicyTest extends SignInTestCase {

    private static String shown(TermsPolicyActivity page) {
        ShadowWebView web = shadowOf(page.getBinding().termsPolicyContent.termsPolicyWeb);
        await("the page's HTML", () -> web.getLastLoadData() != null);
        // The loaded data is Base64, so it is decoded and read as UTF-8 before the caller searches
        // it for a fragment.
        return new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    @Test
    public void loginLinksShowTheTitledPageWithTheServersHtml() {
        LoginActivity login = login();

        click(login, R.string.privacy_policy);
        TermsPolicyActivity privacy = next(login, TermsPolicyActivity.class);
        assertEquals("Privacy Policy", privacy.getSupportActionBar().getTitle().toString());
        assertTrue(shown(privacy).contains("<h2>Privacy Policy</h2><p>Your club sees your name"));

        // The login activity stays alive after the first link, so the second click is made on it
        // and next takes the intent it started last.
        click(login, R.string.terms_conditions);
        TermsPolicyActivity terms = next(login, TermsPolicyActivity.class);
        assertEquals("Terms of Use", terms.getSupportActionBar().getTitle().toString());
        assertTrue(shown(terms).contains("<h2>Terms of Use</h2><p>Caddies use Caddy Up"));
    }
}
