package com.bratatix.caddyup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** The sign-in screens as a new user meets them: the login screen first, then what it opens. */
abstract class SignInTestCase extends ServerTestCase {

    static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Starts the activity that {@code from} started last, as Android would, once it has. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The Intent with which {@code from} started an activity of that type, once it has. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " started", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The shown view whose text, or hint, is {@code text}. */
    static View withText(View root, CharSequence text) {
        if (root instanceof TextView && (text.toString().equals(((TextView) root).getText().toString())
                || text.toString().equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(Activity activity, int text) {
        View view = withText(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull(activity.getString(text), view);
        view.performClick();
    }

    /** Types into the field with that hint, once the screen shows it. */
    static void type(Activity activity, int hint, String text) {
        View[] field = new View[1];
        await(activity.getString(hint), () -> (field[0] = withText(activity.getWindow().getDecorView(), activity.getString(hint))) != null);
        ((TextView) field[0]).setText(text);
    }

    /** The message of the dialog on screen, once one shows; dismissed once read. */
    static String dialogMessage() {
        await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }
}
