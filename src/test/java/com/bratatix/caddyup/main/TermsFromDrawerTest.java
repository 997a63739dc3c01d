/*
 * Logs in as Alex, opens the terms from the drawer, then builds the terms screen from the Intent
 * that was started. It checks the title and that the WebView was given the server's HTML.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.TermsPolicyActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/** From the drawer: the terms of use the server holds, under their title. */
public class TermsFromDrawerTest extends MainTestCase {

    @Test
    public void drawerOpensTheTermsWithTheServersHtml() {
        logIn(ALEX, "fairway101");
        NavigationView drawer = main.get().findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(R.id.nav_terms, 0);
        Intent[] next = new Intent[1];
        // The main activity starts the terms screen itself, so its shadow is the one holding the
        // Intent.
        await("the terms screen", () -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        // Building the screen from the captured Intent passes on whatever extras the drawer put in
        // it.
        TermsPolicyActivity terms = Robolectric.buildActivity(TermsPolicyActivity.class, next[0]).setup().get();
        assertEquals("Terms of Use", terms.getSupportActionBar().getTitle().toString());
        ShadowWebView web = shadowOf(terms.getBinding().termsPolicyContent.termsPolicyWeb);
        await("the page's HTML", () -> web.getLastLoadData() != null);
        // The page data is Base64-encoded, so it is decoded as UTF-8 text before searching for the
        // heading.
        assertTrue(new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8)
                .contains("<h2>Terms of Use</h2>"));
    }
}
