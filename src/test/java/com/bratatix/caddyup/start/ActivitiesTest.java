package com.bratatix.caddyup.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Every activity of the manifest opens, with a stored session and the extras it reads. */
public class ActivitiesTest extends ServerTestCase {

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.loginEmailField)).setText("alex.rivera@caddyup.test");
        ((TextView) login.findViewById(R.id.loginPasswordField)).setText("fairway101");
        login.findViewById(R.id.loginButton).performClick();
        // peekNextStartedActivity leaves the intent in place; a started activity shows the login
        // answered and the session is stored.
        await("the session", () -> shadowOf(login).peekNextStartedActivity() != null);

        Map<String, String> failed = new LinkedHashMap<>();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo(login.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = new Intent().setClassName(login, info.name)
                    .putExtra("isTermsPolicy", login.getString(R.string.terms_conditions))
                    .putExtra("currentPin", "2468")
                    .putExtra("changePinOrPasswordOption", 1);
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                // Gives each screen 300 ms after setup inside the try, so a crash in the callbacks
                // of its first requests is recorded for that activity.
                long end = System.currentTimeMillis() + 300;
                await("answers", () -> System.currentTimeMillis() > end);
            } catch (Throwable t) {
                t.printStackTrace();
                failed.put(info.name, t.toString());
            }
        }
        // Comparing with Map.of() prints every failure at once, in the listed order kept by
        // LinkedHashMap.
        assertEquals(Map.of(), failed);
    }
}
