package com.bratatix.caddyup.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The account screens as a caddy reaches them: through the login screen and the main screen. */
abstract class AccountTestCase extends ServerTestCase {

    static final String ALEX = "alex.rivera@caddyup.test";
    static final String ALEX_PASSWORD = "fairway101";

    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the credentials into the login screen and logs in; returns the main screen. */
    static MainActivity logIn(String email, String password) {
        Intent next = logInOnLoginScreen(email, password);
        // The main screen asks for the location through Dexter's screen, and the caddy allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class, next);
        permissionScreen();
        return main;
    }

    /** Picks the drawer item on the main screen; returns the screen it opens. */
    static <A extends Activity> A openFromDrawer(MainActivity main, int item, Class<A> screen) {
        NavigationView drawer = main.findViewById(R.id.navigation);
        drawer.getMenu().performIdentifierAction(item, 0);
        return start(screen, awaitNext(main));
    }

    static <A extends Activity> A openFromDrawer(int item, Class<A> screen) {
        return openFromDrawer(logIn(ALEX, ALEX_PASSWORD), item, screen);
    }

    /** Types the text key by key, as a hardware keyboard does. */
    static void type(View view, String text) {
        view.requestFocus();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            view.dispatchKeyEvent(key);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets a refusal's shake play to its end. */
    static void shake() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Waits for a picture loaded from the server, not the app's stand-in photo. */
    static Bitmap awaitPhoto(ImageView view) {
        Drawable[] shown = new Drawable[1];
        await("a photo", () -> (shown[0] = view.getDrawable()) instanceof BitmapDrawable);
        Bitmap photo = ((BitmapDrawable) shown[0]).getBitmap();
        assertNotEquals(R.drawable.profile_photo, shadowOf(photo).getCreatedFromResId());
        return photo;
    }

    /** Every text the view shows, one a line, in layout order. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The view showing exactly this text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }
}
