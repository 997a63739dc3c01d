/*
 * Tests the first-run WelcomeActivity: a four-page pager with one dot per page, where Next moves
 * page and active dot together and, on the last page, reads "Got it" with Skip blank. Leaving by
 * Got it starts LoginActivity, finishes the welcome screen and clears the first-launch flag in
 * Prefs. Leaving by Skip also starts login, and a second WelcomeActivity then goes to login
 * without a click.
 */
package com.bratatix.caddyup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.WelcomeActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ContentWelcomeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The first-run pager, its dots, Next, Skip and "got it", then Login. */
public class WelcomeTest extends SignInTestCase {

    private static WelcomeActivity welcome() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** The index of the one dot drawn in the active colour. */
    private static int activeDot(WelcomeActivity activity, LinearLayout dots) {
        // -1 means no dot has the active colour; the assertion fails if a second dot has it, so
        // the result is the single active index or -1.
        int active = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((TextView) dots.getChildAt(i)).getCurrentTextColor() == ContextCompat.getColor(activity, R.color.active)) {
                assertEquals("one active dot", -1, active);
                active = i;
            }
        }
        return active;
    }

    @Test
    public void nextWalksThePagesAndGotItOpensLogin() {
        WelcomeActivity welcome = welcome();
        // On a first launch the welcome screen starts nothing by itself.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ContentWelcomeBinding content = welcome.getBinding().welcomeContent;
        ViewPager pager = content.welcomePager;
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, content.layoutDots.getChildCount());
        assertEquals(0, activeDot(welcome, content.layoutDots));
        assertNotNull(withText(pager, welcome.getString(R.string.welcome_title_1)));

        // Each click moves one page; after the third, page 3 is current and dot 3 alone is active.
        for (int page = 1; page < 4; page++) {
            content.nextText.performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, activeDot(welcome, content.layoutDots));
        }
        assertEquals("Got it", content.nextText.getText().toString());
        assertEquals("", content.skipText.getText().toString());
        assertFalse(welcome.isFinishing());

        content.nextText.performClick();
        next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
        // Leaving through Got it clears the first-launch flag.
        assertFalse(Prefs.getInstance().isFirstTimeLaunch());
    }

    @Test
    public void skipOpensLoginAndAReturningUserGoesStraightThere() {
        WelcomeActivity first = welcome();
        first.getBinding().welcomeContent.skipText.performClick();
        next(first, LoginActivity.class);
        assertTrue(first.isFinishing());

        // After the earlier skip, this launch starts LoginActivity and finishes without any click.
        WelcomeActivity again = welcome();
        next(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }
}
