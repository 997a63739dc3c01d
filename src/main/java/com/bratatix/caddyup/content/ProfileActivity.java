/*
 * Profile screen that loads the stored user's avatar into the profile image view with Glide. If
 * loading fails, a bundled drawable is shown instead. The layout, toolbar, up button and view
 * model are supplied to the base activity through its hooks.
 */
package com.bratatix.caddyup.content;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityProfileBinding;
import com.bratatix.caddyup.viewmodel.ProfileViewModel;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> {

    private static final String TAG = ProfileActivity.class.getName();

    @Override
    public ProfileViewModel getViewModel() {
        return new ProfileViewModel(this);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().profileToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityProfileBinding binding) {
        // The avatar string goes to Glide as it is. On a failed load, error() puts profile_photo
        // in its place.
        String profilePhoto = getUserFromPreferences().getAvatar();
        ImageView mUserProfileImage = findViewById(R.id.user_profile_image);
        // Because the application context is used, Glide ties this request to the application
        // rather than to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(profilePhoto).error(R.drawable.profile_photo)
                .into(mUserProfileImage);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }
}
