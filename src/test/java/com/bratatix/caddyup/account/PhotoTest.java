package com.bratatix.caddyup.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratatix.caddyup.Gallery;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.EditProfileActivity;
import com.bratatix.caddyup.content.ProfileActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.karumi.dexter.DexterActivity;
import com.soundcloud.android.crop.CropImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/** Edit profile → photo from the gallery, cropped, sent (the way round it was seen) and shown back. */
public class PhotoTest extends AccountTestCase {

    private static final int RED = 0xFFD02020, BLUE = 0xFF2020D0;

    private static void writePhoto(File file, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, x < size / 2 ? RED : BLUE);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPhotoIsCroppedSentAndShown() throws IOException {
        ProfileActivity profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);
        profile.getBinding().profileContent.editProfileButton.performClick();
        EditProfileActivity edit = start(EditProfileActivity.class, awaitNext(profile));
        String oldAvatar = Prefs.getInstance().getUserResponse().getAvatar();

        // Camera and storage are asked for through Dexter's screen, and allowed.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.getBinding().editProfileContent.editProfileImage.performClick();
        start(DexterActivity.class, awaitNext(edit));
        Intent chooser = awaitNext(edit);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The camera answers with no intent, then with one that carries no picture: nothing to crop.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(edit).getNextStartedActivity());

        // The gallery answers with a media store picture, a front camera's, stored mirrored.
        Gallery.picture = new File(edit.getExternalFilesDir(null), "DCIM/photo.jpg");
        writePhoto(Gallery.picture, 300);
        ExifInterface exif = new ExifInterface(Gallery.picture.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_FLIP_HORIZONTAL));
        exif.saveAttributes();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        // The crop screen writes its square to the output it was given; the app halves a large one.
        Intent crop = awaitNext(edit);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, crop.getData());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(new File(output.getPath()), 1200);
        CircleImageView shown = edit.getBinding().editProfileContent.profilePicture;
        shown.setImageDrawable(null);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        await("the new photo", () -> !oldAvatar.equals(Prefs.getInstance().getUserResponse().getAvatar()));
        BufferedImage sent = ImageIO.read(new URL(Prefs.getInstance().getUserResponse().getAvatar()));
        assertEquals(600, sent.getWidth());
        // Mirrored back: the left side is now blue, the right one red.
        int left = sent.getRGB(10, 100), right = sent.getRGB(590, 100);
        assertTrue((left & 0xFF) > 0x80 && (left >> 16 & 0xFF) < 0x80);
        assertTrue((right >> 16 & 0xFF) > 0x80 && (right & 0xFF) < 0x80);
        awaitPhoto(shown);
    }
}
