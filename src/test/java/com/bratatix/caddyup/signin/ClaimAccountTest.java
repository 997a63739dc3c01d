package com.bratatix.caddyup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.Gallery;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.CreateAccountActivity;
import com.bratatix.caddyup.content.EnableFeaturesActivity;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.UpdateProfileActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.server.StandInServer;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

/** A new user claims his account, every step from the login screen to the main screen. */
public class ClaimAccountTest extends SignInTestCase {

    /** A picture of that size, saved as a JPEG file. */
    private static void save(int width, int height, File file) throws IOException {
        // try-with-resources closes the stream whether or not compress throws, so the file handle
        // never outlives this call.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB_8888 bitmap written as JPEG at quality 90; only its width and height
            // matter, since the test later decodes the upload and compares its size.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Types the PIN one character a field, leaving the fields past its end blank, and goes on. */
    private static void pin(Activity activity, String pin) {
        // The four PIN boxes in screen order. A shorter PIN clears the trailing boxes (for "123",
        // pin1 to pin3 get "1", "2", "3" and pin4 gets ""), and characters past the fourth are
        // never typed.
        int[] fields = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(i < pin.length() ? pin.substring(i, i + 1) : "");
        }
        // Next is pressed at once, so whatever the screen checks about the PIN happens on this
        // click.
        click(activity, R.string.next);
    }

    /** Picks a 60x40 picture from the gallery on the profile step and crops it to 40x40. */
    private static void choosePhoto(UpdateProfileActivity profile) throws IOException {
        // The source picture is 60x40 in the activity's cache directory, so a 40x40 upload later
        // shows that the cropped file was sent and not this one.
        File picture = new File(profile.getCacheDir(), "picture.jpg");
        save(60, 40, picture);
        // Gallery gets the file through a static field before it is registered as the provider for
        // authority "media", the authority of the URI handed back to the chooser below.
        Gallery.picture = picture;
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The permissions are granted before the click, so the Dexter permission activity it
        // starts can go on to the picker without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.uploadProfilePic).performClick();
        // The click's first started activity is set up as DexterActivity; running it completes the
        // permission check, after which the profile screen starts the chooser.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's result is a content URI under the registered "media" authority.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Handling the picked image starts a crop activity whose MediaStore.EXTRA_OUTPUT holds the
        // target URI; the test writes a 40x40 JPEG to that path and returns the same URI as the
        // cropper's result.
        Intent crop = shadowOf(profile).getNextStartedActivity();
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        save(40, 40, new File(cropped.getPath()));
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
    }

    /**
     * One claim from the login screen through to MainActivity, checking at each step what the
     * earlier step sent to the server or stored.
     */
    @Test
    public void aNewUserClaimsHisAccountThroughToTheMainScreen() throws IOException {
        LoginActivity login = login();
        click(login, R.string.create_account);
        CreateAccountActivity claim = next(login, CreateAccountActivity.class);

        // "1234" is the PIN this flow accepts; the second test shows "123" and "9999" refused.
        pin(claim, "1234");
        type(claim, R.string.hint_first_name, "Cassie");
        type(claim, R.string.hint_last_name, "Lane");
        type(claim, R.string.hint_email, "casey@caddyup.test");
        click(claim, R.string.next);

        // A one-element array lets the lambda hand the found view back out; the greeting exists
        // only once the server has answered with the account's courses, and it must name the typed
        // first name.
        TextView[] greeting = new TextView[1];
        await("the courses", () -> (greeting[0] = claim.findViewById(R.id.greetingTextView)) != null);
        assertEquals("Hi Cassie, we found that you're registered with:", greeting[0].getText().toString());
        RecyclerView courses = claim.findViewById(R.id.courses);
        // The server offers three courses here; the second row is tapped, and the loop then checks
        // that row 1 alone shows its check mark.
        assertEquals(3, courses.getAdapter().getItemCount());
        courses.getChildAt(1).performClick();
        // Runs the work the row click posted on the main looper before the check marks are read.
        ShadowLooper.idleMainLooper();
        assertEquals("South Course", ((TextView) withText(courses.getChildAt(1), "South Course")).getText().toString());
        for (int row = 0; row < 3; row++) {
            assertEquals(row == 1, courses.getChildAt(row).findViewById(R.id.ivItemCheckCourse).getVisibility() == View.VISIBLE);
        }
        click(claim, R.string.next);

        type(claim, R.string.hint_password, "tee-time");
        type(claim, R.string.hint_confirm_password, "tee-time");
        click(claim, R.string.next);
        UpdateProfileActivity profile = next(claim, UpdateProfileActivity.class);
        // The claim screen is finishing once the profile screen has started.
        assertTrue(claim.isFinishing());
        // Asks the zone service directly: the course with id "12" must now have primary value 1
        // and each other course 0, with the course name as the failure message.
        for (CaddyCourse course : BrataTixClient.getInstance(profile).getZoneService().courses("1").execute().body()) {
            assertEquals(course.getName(), course.getId().equals("12") ? 1 : 0, course.getPrimaryValue());
        }
        // withText searches the whole window, so this passes if any view shows the value as its
        // text or hint.
        assertNotNull(withText(profile.getWindow().getDecorView(), "9195550103"));

        ImageView photo = profile.findViewById(R.id.uploadProfilePic);
        // The first drawable is kept so the second await can tell, by reference, when the uploaded
        // photo replaces it.
        Drawable placeholder = photo.getDrawable();
        choosePhoto(profile);
        // The avatar URL in Prefs is empty until the upload succeeds; the image fetched from that
        // URL must be the 40x40 crop, not the 60x40 source.
        await("the photo uploaded", () -> !Prefs.getInstance().getAvatarURL().isEmpty());
        await("the photo shown", () -> photo.getDrawable() != placeholder);
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(Prefs.getInstance().getAvatarURL()).openStream());
        assertEquals(40, uploaded.getWidth());
        assertEquals(40, uploaded.getHeight());

        type(profile, R.string.hint_city, "Raleigh");
        click(profile, R.string.next);
        EnableFeaturesActivity features = next(profile, EnableFeaturesActivity.class);
        // The profile details land in Prefs' stored user response, whose avatar must equal the
        // uploaded URL.
        assertEquals("Raleigh", Prefs.getInstance().getUserResponse().getCity());
        assertEquals(Prefs.getInstance().getAvatarURL(), Prefs.getInstance().getUserResponse().getAvatar());
        click(features, R.string.continue_text);
        // MainActivity is only checked as started, not set up.
        started(features, MainActivity.class);
    }

    /**
     * Each step is fed input it refuses; every refusal shows a dialog, and no screen starts until
     * valid input is given.
     */
    @Test
    public void eachStepRefusesWhatItsCodeRefuses() throws IOException {
        LoginActivity login = login();
        click(login, R.string.create_account);
        CreateAccountActivity claim = next(login, CreateAccountActivity.class);
        String invalidPin = claim.getString(R.string.message_invalid_pin);
        // A three-digit PIN and a wrong four-digit one both bring the invalid-PIN message;
        // dialogMessage dismisses each dialog so the next one can be read.
        pin(claim, "123");
        assertEquals(invalidPin, dialogMessage());
        pin(claim, "9999");
        assertEquals(invalidPin, dialogMessage());

        pin(claim, "1234");
        // With one-letter names the last-name error comes first, and only once the last name is
        // fixed does the first-name error show.
        type(claim, R.string.hint_first_name, "C");
        type(claim, R.string.hint_last_name, "L");
        click(claim, R.string.next);
        assertEquals(claim.getString(R.string.error_last_name), dialogMessage());
        type(claim, R.string.hint_last_name, "Lane");
        click(claim, R.string.next);
        assertEquals(claim.getString(R.string.error_first_name), dialogMessage());
        type(claim, R.string.hint_first_name, "Casey");
        // An address with no dot in its domain is refused as malformed; the well-formed one typed
        // next is refused by the server, which brings the network error message.
        type(claim, R.string.hint_email, "casey@caddyup");
        click(claim, R.string.next);
        assertEquals(claim.getString(R.string.error_invalid_email), dialogMessage());
        type(claim, R.string.hint_email, "alex.rivera@caddyup.test");
        click(claim, R.string.next);
        assertEquals(claim.getString(R.string.error_network_message), dialogMessage());

        type(claim, R.string.hint_email, "casey@caddyup.test");
        click(claim, R.string.next);
        await("the courses", () -> claim.findViewById(R.id.greetingTextView) != null);
        click(claim, R.string.next);
        // Mismatched passwords and a one-character password bring the same message, and the claim
        // screen starts nothing.
        String invalidPassword = claim.getString(R.string.error_invalid_password);
        type(claim, R.string.hint_password, "tee-time");
        type(claim, R.string.hint_confirm_password, "tee-times");
        click(claim, R.string.next);
        assertEquals(invalidPassword, dialogMessage());
        type(claim, R.string.hint_password, "t");
        type(claim, R.string.hint_confirm_password, "t");
        click(claim, R.string.next);
        assertEquals(invalidPassword, dialogMessage());
        assertNull(shadowOf(claim).getNextStartedActivity());

        type(claim, R.string.hint_password, "tee-time");
        type(claim, R.string.hint_confirm_password, "tee-time");
        click(claim, R.string.next);
        UpdateProfileActivity profile = next(claim, UpdateProfileActivity.class);
        // The progress view is read through the binding; after each failed request it must not be
        // visible.
        View progress = profile.getBinding().contentUpdateProfile.updateProgress.dottedProgress;
        String error = claim.getString(R.string.error_network_message);
        // The server starts afresh and no longer knows the session: it refuses the details.
        server.stop();
        // Reusing the old base URL's port keeps the app pointing at the new server.
        server = StandInServer.start(URI.create(server.getBaseUrl()).getPort());
        click(profile, R.string.next);
        assertEquals(error, dialogMessage());
        assertNotEquals(View.VISIBLE, progress.getVisibility());

        // The server gone: the photo and the details are not sent.
        server.stop();
        // With no server the photo upload fails with the network message and hidden progress, Next
        // fails the same way, and the profile screen starts nothing.
        choosePhoto(profile);
        assertEquals(error, dialogMessage());
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        click(profile, R.string.next);
        assertEquals(error, dialogMessage());
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
