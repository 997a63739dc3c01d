/*
 * Profile editing screen that takes a photo or picked image, crops, shrinks and rotates it, and
 * hands it to EditProfileViewModel for upload. A tap on the profile picture asks
 * PermissionRequester for camera and storage access with a chooser intent under IMAGE_PICKER. The
 * result reaches onActivityResult: a returned URI goes to beginCrop and comes back under
 * Crop.REQUEST_CROP, while a result without a URI is read from a fixed file and uploaded
 * uncropped. The activity also implements the view model's progress and field-error callbacks,
 * showing a dotted progress bar and errors on the name and email fields.
 */
package com.bratatix.caddyup.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityEditProfileBinding;
import com.bratatix.caddyup.utility.ChooserDialogManager;
import com.bratatix.caddyup.utility.PermissionRequester;
import com.bratatix.caddyup.viewmodel.EditProfileViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnRequiredFieldsMissingOrInvalidFormat;
import com.bratatix.caddyup.viewmodel.interfaces.OnUpdateProfilePicture;
import com.soundcloud.android.crop.Crop;

import java.io.IOException;
import java.io.InputStream;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel>
implements OnUpdateProfilePicture, OnProgressDialogListener, OnRequiredFieldsMissingOrInvalidFormat {

    private static final String TAG = EditProfileActivity.class.getName();

    /**
     * Request code for the chooser; onActivityResult compares it with requestCode to tell this
     * result from the crop result.
     */
    private static final Integer IMAGE_PICKER = 5;

    /**
     * Source image URI kept between the chooser result and the crop result, where it is passed to
     * rotateBitmap with the cropped bitmap.
     */
    private Uri mOriginalPath;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public EditProfileViewModel getViewModel() {
        // This activity is passed three times, once for each callback interface it implements.
        return new EditProfileViewModel(this, getUserDomain(), getAssetDomain(),
                this, this, this);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().editProfileToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityEditProfileBinding binding) {
        // Indicator starts hidden; onDialogShow makes it visible when the view model reports work
        // in progress.
        getBinding().editProfileContent.editProfileProgress.dottedProgress.setVisibility(View.GONE);
        getBinding().editProfileContent.editProfileProgress.dots.startProgress();
    }

    @Override
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }

    @Override
    public void onProfilePictureClick() {
        PermissionRequester.getInstance(EditProfileActivity.this).requestCameraAndStoragePermission(
                new ChooserDialogManager(getApplicationContext()).imageSelector(), IMAGE_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICKER) {
            // The camera may answer with no intent, or with one that carries no URI: then there is
            // nothing to crop.
            if (data != null && data.getData() != null) beginCrop(data.getData());
            // Recorded even when cropping starts, so the later crop result can use the source URI;
            // null when no URI came back.
            mOriginalPath = data == null ? null : data.getData();
            if(mOriginalPath == null) {
                // Without a URI the image is read from this fixed file, rotated with flag true and
                // uploaded with no crop step.
                mOriginalPath = Uri.parse("file:///storage/emulated/0/avatar.jpeg");
                try (InputStream in = getContentResolver().openInputStream(mOriginalPath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    Bitmap rotatedBitmap = getAssetDomain().rotateBitmap(mOriginalPath, bitmap, true);
                    getViewModel().uploadAssetToServer(rotatedBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == Crop.REQUEST_CROP) {
            Uri output = Crop.getOutput(data);
            try (InputStream in = getContentResolver().openInputStream(output)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Halves both sides until each is at most 1000: 3000x2000 becomes 1500x1000, then
                // 750x500.
                while (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                    bitmap = getResizedBitmap(bitmap, bitmap.getHeight() / 2, bitmap.getWidth() / 2);
                }
                // Uses the URI saved at the chooser step and flag false, where the uncropped path
                // passes true.
                Bitmap rotatedBitmap = getAssetDomain().rotateBitmap(mOriginalPath, bitmap, false);
                getViewModel().uploadAssetToServer(rotatedBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scale factors are target over current size, for example 1500 to 750 gives 0.5; the new
     * bitmap is drawn through that matrix without filtering.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false);
    }

    @Override
    public void onDialogShow() {
        getBinding().editProfileContent.editProfileProgress.dottedProgress.setVisibility(View.VISIBLE);
        getBinding().editProfileContent.editProfileProgress.dots.startProgress();
    }

    @Override
    public void onDialogDismiss() {
        getBinding().editProfileContent.editProfileProgress.dottedProgress.setVisibility(View.GONE);
        getBinding().editProfileContent.editProfileProgress.dots.stopProgress();
    }

    @Override
    public void checkEmpty() {
        // Both name fields are checked on each call, so each empty one gets its own error.
        displayError(getBinding().editProfileContent.editProfileName, R.id.editProfileName);
        displayError(getBinding().editProfileContent.editProfileLastName, R.id.editProfileLastName);
    }

    @Override
    public void checkInvalidFormat() {
        displayError(getBinding().editProfileContent.editProfileEmail, R.id.editProfileEmail);
    }

    /**
     * An empty field gets its own field's message. The format check runs only for the email field,
     * and only when it is non-empty.
     */
    private void displayError(EditText editText, Integer id) {
        if (isEmpty(editText.getText().toString())) {
            // Chooses the message by view id: last-name id gives error_last_name, email id gives
            // error_invalid_email, and any other id falls through to error_first_name.
            editText.setError(getResources().getString(id == R.id.editProfileLastName ? R.string.error_last_name
                    : id == R.id.editProfileEmail ? R.string.error_invalid_email : R.string.error_first_name));
        } else if (!isValid(editText.getText().toString()) && id == R.id.editProfileEmail) {
            editText.setError(getResources().getString(R.string.error_invalid_email));
        }
    }

    private boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    private boolean isValid(CharSequence email) {
        // Format rule is left to the user domain's isValidEmail.
        return getUserDomain().isValidEmail(email);
    }
}
