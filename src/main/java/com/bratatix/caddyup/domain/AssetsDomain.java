/*
 * Uploads image assets for the current user and turns photos upright according to their EXIF
 * orientation tag. rotateBitmap reads the tag either from the file behind a content Uri, which
 * getPath finds through the media store, or from a fixed avatar file. It then passes the bitmap to
 * rotateImage and mirrorImage, which each return a copy transformed by a Matrix. mRealPath is the
 * only mutable state and holds the last path that getPath resolved.
 */
package com.bratatix.caddyup.domain;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.AssetResponse;
import com.bratatix.caddyup.data.storage.Prefs;

import java.io.File;
import java.io.IOException;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class AssetsDomain {

    private final BrataTixClient mBrataTixClient;
    private final Context mContext;
    /**
     * Last path found by getPath. It is kept between calls, so a query that yields no cursor
     * returns the path from the previous call, or null if there was none.
     */
    private String mRealPath;

    public AssetsDomain(final Context context, final BrataTixClient bratatixClient) {
        mContext = context;
        mBrataTixClient = bratatixClient;
    }

    /**
     * Queues the upload on the asset service with the user id stored in Prefs; the result or
     * failure reaches the callback asynchronously.
     */
    public void uploadImageAsset(final String contentType, final RequestBody body, final Callback<AssetResponse> callback){
        mBrataTixClient.getAssetService().uploadImage(contentType, body, Prefs.getInstance().getUserId())
                .enqueue(callback);
    }


    /**
     * Returns a new bitmap rotated, and mirrored where the tag tells of a flip, to match the EXIF
     * orientation tag of the source file. When fromAvatar is true, the tag is read from a fixed
     * file path and photoUri is ignored. Throws IOException if that file cannot be opened.
     */
    public Bitmap rotateBitmap(Uri photoUri, Bitmap bitmap, Boolean fromAvatar) throws IOException {
        ExifInterface ei;
        if(fromAvatar) {
            File file = new File("storage/emulated/0/avatar.jpeg");
            file.getAbsolutePath();
            ei = new ExifInterface(file.getAbsolutePath());
        }
        else
            ei = new ExifInterface(getPath(photoUri));

        // A missing tag reads as ORIENTATION_UNDEFINED and so leaves the image unturned.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        // Flipped cases turn first and mirror second. For example, TRANSPOSE is a 90 degree turn
        // followed by a left to right mirror, and TRANSVERSE is the same after a -90 degree turn.
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
                return rotateImage(bitmap, 0);
            case ExifInterface.ORIENTATION_NORMAL:
                return rotateImage(bitmap, 0);
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return mirrorImage(bitmap);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return mirrorImage(rotateImage(bitmap, 180));
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return mirrorImage(rotateImage(bitmap, 90));
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return mirrorImage(rotateImage(bitmap, -90));
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, -90);
            default:
                return rotateImage(bitmap, 0);
        }
    }

    /**
     * Positive angles turn clockwise, so -90 is a quarter turn the other way; the filter flag
     * smooths the resampled pixels.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Mirrors left to right, as the flipped EXIF orientations need after their turn.
     */
    private Bitmap mirrorImage(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Resolves a content Uri to a file path by reading the media store's DATA column from the
     * first row of the query; the cursor is closed in finally even when reading throws.
     */
    public String getPath(Uri uri) {
        // try to retrieve the image path from the media store
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
        if( cursor != null ){
            try {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                mRealPath = cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return mRealPath;
    }
}
