/*
 * Account creation host that needs no view model: it declares Void as the model type, returns null
 * from getViewModel and false from isViewModelNecessary, and hides the title. On setup it pushes a
 * new ClaimAccountFragment into container_create_account, so that fragment supplies all visible
 * content.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.ClaimAccountFragment;
import com.bratatix.caddyup.databinding.ActivityCreateAccountBinding;

public class CreateAccountActivity extends BaseActivity<ActivityCreateAccountBinding, Void> {

    @Override
    public int getLayout() {
        return R.layout.activity_create_account;
    }

    @Override
    public boolean isViewModelNecessary() {
        return false;
    }

    @Override
    public Void getViewModel() {
        return null;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().createAccountToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityCreateAccountBinding binding) {
        addFragmentToStack(R.id.container_create_account, ClaimAccountFragment.newInstance());
    }

    @Override
    public int customHomeIcon() {
        // Dark gray close icon replaces the default home icon.
        return R.drawable.icon_close_dark_gray;
    }
}
