/*
 * Checks the profile screen and the edit form against the test server and against the user the app
 * keeps in Prefs. Viewing compares the joined screen texts and waits for the photo to load from
 * the server. Editing changes the first name and the publish switch, waits for the stored user to
 * update, reads the server's publish flag and reopens the profile. The failure test goes through
 * three outcomes in turn: checks on the device that send nothing, a server refusal for an e-mail
 * that is taken, and a stopped server.
 */
package com.bratatix.caddyup.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.EditProfileActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.ProfileActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ContentEditProfileBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Profile and Edit profile, from the drawer. */
public class ProfileTest extends AccountTestCase {

    @Test
    public void profileShowsTheStoredUser() {
        ProfileActivity profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);
        String shown = texts(profile);
        // The shown text is the assertion message, so a failure prints what the screen really
        // held.
        assertTrue(shown, shown.contains("Alex Rivera\nalex.rivera@caddyup.test\n9195550101\n"
                + "12 Birdie Lane\nRaleigh, NC 27601\n"));
        // The photo arrives after the texts. awaitPhoto also refuses the bundled placeholder
        // drawable.
        awaitPhoto(profile.getBinding().profileContent.userProfileImage);
    }

    @Test
    public void editedDetailsAreSavedAndShownOnProfile() {
        MainActivity main = logIn(ALEX, ALEX_PASSWORD);
        ProfileActivity profile = openFromDrawer(main, R.id.nav_profile, ProfileActivity.class);
        profile.getBinding().profileContent.editProfileButton.performClick();
        EditProfileActivity edit = start(EditProfileActivity.class, awaitNext(profile));
        ContentEditProfileBinding form = edit.getBinding().editProfileContent;
        assertEquals("Alex", form.editProfileName.getText().toString());
        assertEquals("Rivera", form.editProfileLastName.getText().toString());
        assertEquals(ALEX, form.editProfileEmail.getText().toString());

        form.editProfileName.setText("Alexis");
        // The switch starts on for this account. The click turns it off, which the server records
        // as 0 below.
        assertTrue(form.publishSwitch.isChecked());
        form.publishSwitch.performClick();
        form.updatePasswordButton.performClick();
        // The test waits on the stored user rather than on the screen, because the save updates
        // Prefs when the server answers.
        await("the saved profile", () -> "Alexis".equals(Prefs.getInstance().getUserResponse().getFirstName()));
        assertEquals(Integer.valueOf(0), server.publishInfo(ALEX));

        // Reopening from the same main screen builds a new ProfileActivity, which reads the
        // updated stored user.
        String shown = texts(openFromDrawer(main, R.id.nav_profile, ProfileActivity.class));
        assertTrue(shown, shown.contains("Alexis Rivera\n"));
    }

    @Test
    public void invalidOrRefusedDetailsAreNotSaved() {
        ProfileActivity profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);
        profile.getBinding().profileContent.editProfileButton.performClick();
        EditProfileActivity edit = start(EditProfileActivity.class, awaitNext(profile));
        ContentEditProfileBinding form = edit.getBinding().editProfileContent;

        // Checked on the device: nothing is sent.
        form.editProfileLastName.setText("");
        form.editProfileEmail.setText("alex.rivera@");
        form.updatePasswordButton.performClick();
        // Only the invalid fields get an error. The untouched first name has none.
        assertNull(form.editProfileName.getError());
        assertEquals(edit.getString(R.string.error_last_name), form.editProfileLastName.getError().toString());
        assertEquals(edit.getString(R.string.error_invalid_email), form.editProfileEmail.getError().toString());

        // Refused by the server: Blake's e-mail is taken.
        form.editProfileLastName.setText("Rivers");
        form.editProfileEmail.setText("blake.morgan@caddyup.test");
        form.updatePasswordButton.performClick();
        View progress = form.editProfileProgress.dottedProgress;
        // The progress indicator appears at once while the request is out, and it is hidden when
        // the answer comes.
        assertEquals(View.VISIBLE, progress.getVisibility());
        await("the refusal", () -> progress.getVisibility() == View.GONE);
        // After the refusal, the stored user keeps the old last name and e-mail, although the form
        // now holds new ones.
        assertEquals("Rivera", Prefs.getInstance().getUserResponse().getLastName());
        assertEquals(ALEX, Prefs.getInstance().getUserResponse().getEmail());
        String error = edit.getString(R.string.error_network_message);
        // A server refusal shows the same message as a network failure, and the last step relies
        // on that.
        assertEquals(error, shownMessage());

        // Not sent: the server is gone.
        ShadowDialog.getLatestDialog().dismiss();
        // With the server stopped, the request cannot connect, so the save fails without any
        // answer.
        server.stop();
        form.updatePasswordButton.performClick();
        await("the failure", () -> error.equals(shownMessage()));
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** The message of the dialog on screen, or null. */
    private static String shownMessage() {
        // The latest dialog may be one already dismissed, so isShowing tells a dialog on screen
        // from an old one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
