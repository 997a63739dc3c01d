package com.bratatix.caddyup.utility;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a bitmap into the Base64 text of its JPEG encoding, ready to be sent as a request body.
 */
public class BitmapToString {

    private static BitmapToString sInstance;

    public static BitmapToString getInstance() {
        if (sInstance == null) {
            sInstance = new BitmapToString();
        }
        return sInstance;
    }

    public String getEncodedImage(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
