/*
 * Lets the user pick a new profile picture, crop it and upload it. onProfilePictureClick asks for
 * camera and storage permission and opens an image chooser. The picked image goes to cropping. The
 * cropped result is decoded, rotated using the originally picked URI, encoded to a string and
 * handed to the view model's upload along with that URI's MIME type. onDialogShow and
 * onDialogDismiss show and hide a dotted progress overlay.
 */
package com.bratatix.caddyup.content;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityUpdateProfileBinding;
import com.bratatix.caddyup.utility.BitmapToString;
import com.bratatix.caddyup.utility.ChooserDialogManager;
import com.bratatix.caddyup.utility.PermissionRequester;
import com.bratatix.caddyup.viewmodel.UpdateProfileViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnUpdateProfilePicture;
import com.soundcloud.android.crop.Crop;
import com.trncic.library.DottedProgressBar;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateProfileActivity extends BaseActivity<ActivityUpdateProfileBinding, UpdateProfileViewModel> implements  OnUpdateProfilePicture, OnProgressDialogListener {

    private final static String TAG = UpdateProfileActivity.class.getName();
    /**
     * Request code for the chooser. The literal 05 is octal but equals 5.
     */
    private final static int IMAGE_PICKER = 05;

    private RelativeLayout mProgressView;
    private DottedProgressBar mDots;
    private Uri mOriginalPath;

    @Override
    public UpdateProfileViewModel getViewModel() {
        return new UpdateProfileViewModel(this,this,getAssetDomain(),getUserDomain(),this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == IMAGE_PICKER){
            // The camera may answer with no intent, or with one that carries no URI: then there is
            // nothing to crop.
            if (data != null && data.getData() != null) beginCrop(data.getData());
            // The picked URI is kept for the crop step, which takes the rotation and the MIME type
            // from it rather than from the cropped file.
            mOriginalPath = data == null ? null : data.getData();
        }
        else if(resultCode == RESULT_OK && requestCode == Crop.REQUEST_CROP){
            Uri resultPath = Crop.getOutput(data);
            // Try-with-resources closes the stream. On IOException the stack trace is printed and
            // nothing is uploaded.
            try (InputStream in = getContentResolver().openInputStream(resultPath)) {
                Bitmap originalBitmap = BitmapFactory.decodeStream(in);
                // The image travels as a text/plain body holding the encoded string, not as binary
                // data.
                RequestBody profileImage = RequestBody.create(MediaType.parse("text/plain"),
                        BitmapToString.getInstance().getEncodedImage(getAssetDomain().rotateBitmap(mOriginalPath,originalBitmap,false)));
                String fileType = getMimeType(mOriginalPath);
                getViewModel().uploadAssetToServer(profileImage,fileType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProfilePictureClick() {
        // IMAGE_PICKER is the request code that onActivityResult later matches.
        PermissionRequester.getInstance(this)
                .requestCameraAndStoragePermission(new ChooserDialogManager(getApplicationContext()).imageSelector(), IMAGE_PICKER);
    }

    @Override
    public void initComponents(ActivityUpdateProfileBinding binding) {
        mProgressView = binding.contentUpdateProfile.updateProgress.dottedProgress;
        mDots = binding.contentUpdateProfile.updateProgress.dots;
        // GONE keeps the overlay from taking any layout space until the first onDialogShow.
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void onDialogShow() {
        mProgressView.setVisibility(View.VISIBLE);
        mDots.startProgress();
    }

    @Override
    public void onDialogDismiss() {
        mDots.stopProgress();
        // After a dismissal the overlay is INVISIBLE, so it keeps its layout space, unlike the
        // GONE set at start.
        mProgressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_profile;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }


}
