/*
 * Starts an intent for a result, but only after the user grants camera, read-storage and
 * write-storage permission together. Each getInstance call builds a new requester around the given
 * activity. That activity's startActivityForResult later delivers requestCode to its
 * onActivityResult.
 */
package com.bratatix.caddyup.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Asks for the camera and storage permissions through Dexter, then starts the given intent for a
 * result once all of them are granted.
 */
public class PermissionRequester {

    /**
     * The activity that launches the intent and so receives its result.
     */
    private final Activity mActivity;

    private PermissionRequester(Activity activity) {
        mActivity = activity;
    }

    public static PermissionRequester getInstance(Activity activity) {
        return new PermissionRequester(activity);
    }

    public void requestCameraAndStoragePermission(final Intent intent, final int requestCode) {
        MultiplePermissionsListener permissionsListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // If any of the three is denied, nothing is started and the caller gets no
                // callback.
                if (report.areAllPermissionsGranted()) {
                    mActivity.startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without first showing the user a
                // rationale.
                token.continuePermissionRequest();
            }
        };
        Dexter.checkPermissions(permissionsListener, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
