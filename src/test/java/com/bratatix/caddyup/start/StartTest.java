/*
 * Launches the app as the launcher would, from the package manager's launch intent, and follows
 * the splash, its consent dialog, login, and the main screen with its first-run dialog. Each
 * window reached is printed as its shown texts and drawn with native graphics at the configured
 * 360x640 dp size into a PNG. Two more tests check that refusing consent is stored and not asked
 * again, the next splash going on after a delay, and that cancelling the dialog still leads to
 * login.
 */
package com.bratatix.caddyup.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.LauncherActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.storage.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: the app launched as Android launches it, each screen it reaches printed and
 * saved under target/screenshots/ as a user goes on: splash with the consent dialog, login, main
 * with its first-run information.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends ServerTestCase {

    @Test
    public void launchAsksConsentOnceThenLogsInToMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent must name LauncherActivity.
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // The splash's shown texts must include "Caddy Up".
        assertTrue(show("splash", splash.getWindow().getDecorView()).contains("Caddy Up"));
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        show("consent", consent.getWindow().getDecorView());
        // Accepting consent turns notifications on in Prefs once the click's posted work has run.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Prefs.getInstance().isNotificationEnabled());

        Activity login = next(splash, LoginActivity.class);
        ((TextView) login.findViewById(R.id.loginEmailField)).setText("alex.rivera@caddyup.test");
        ((TextView) login.findViewById(R.id.loginPasswordField)).setText("fairway101");
        show("login", login.getWindow().getDecorView());
        login.findViewById(R.id.loginButton).performClick();
        // peek leaves MainActivity's intent for next to consume.
        await("main", () -> shadowOf(login).peekNextStartedActivity() != null);

        Activity main = next(login, MainActivity.class);
        show("main", main.getWindow().getDecorView());
        // The main screen shows a dialog on first run, and its window is captured as well.
        show("main-info", ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void cancelStoresTheRefusalAndTheNextLaunchGoesOnWithoutAsking() {
        // The consent dialog shows as soon as the splash is set up; its negative button stores the
        // refusal, and login starts.
        Activity first = Robolectric.setupActivity(LauncherActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Prefs.getInstance().isNotificationEnabled());
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Clearing the recorded dialogs lets a null latest dialog prove that the second launch
        // asked nothing.
        ShadowDialog.reset();
        Activity second = Robolectric.setupActivity(LauncherActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // Without the dialog nothing starts at once; login starts only after the main looper is
        // advanced by one second.
        assertNull(shadowOf(second).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheConsentDialogGoesOnToLogin() {
        Activity splash = Robolectric.setupActivity(LauncherActivity.class);
        // Cancelling the dialog, as Back does, also leads to login.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the activity that the given one started, as Android would. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Unlike the waiting next of the sign-in tests, this one requires the intent to be started
        // already, and it idles the looper after setup so that posted work such as dialogs runs.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** Prints the shown texts of a window and saves it as a PNG; returns the texts. */
    private static List<String> show(String name, View root) throws Exception {
        // Idling first lets pending layout and posted work finish before the texts are read and
        // the view is drawn.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(name + ": " + texts);
        // The bitmap takes the root's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots if needed; a file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only shown, non-empty TextViews count; once laid out, the layout's text is the text as
        // drawn, which can differ from getText, for example after an all-caps transformation.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            texts.add((text.getLayout() != null ? text.getLayout().getText() : text.getText()).toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
