/*
 * Supplies the base activity with the settings layout, its toolbar, an up button, and a close icon
 * for that button.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.databinding.ActivitySettingsBinding;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.viewmodel.SettingsViewModel;

/**
 * Settings screen. Its view model receives a LoginDomain built on the shared BrataTixClient
 * instance.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding,SettingsViewModel> {
    @Override
    public SettingsViewModel getViewModel() {
        // Each call to getViewModel builds a new view model and a new LoginDomain.
        return new SettingsViewModel(this,new LoginDomain(BrataTixClient.getInstance(this)));
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().settingsToolbar.toolbar;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_settings;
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
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }
}
