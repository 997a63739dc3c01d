package com.bratatix.caddyup.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Builds the picker that lets the user take a photo or choose one from the gallery. The camera
 * writes to the fixed file that the profile screens read back when the result has no URI.
 */
public class ChooserDialogManager {

    private static final String CAMERA_OUTPUT = "file:///storage/emulated/0/avatar.jpeg";

    private final Context mContext;

    public ChooserDialogManager(Context context) {
        mContext = context;
    }

    public Intent imageSelector() {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(CAMERA_OUTPUT));
        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        return chooser;
    }
}
