/*
 * Declares the binding API for the settings screen. It offers public handles to the content and
 * toolbar includes, a bindable view model slot, and factories that either inflate
 * activity_settings or bind an existing view. The concrete subclass fills the final fields through
 * the protected constructor and supplies setViewModel.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.SettingsViewModel;

/**
 * Binding for activity_settings: the toolbar include and the content_settings include (the user
 * card and the settings actions). It takes the SettingsViewModel that BaseActivity hands it.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ContentSettingsBinding settingsContent;

  @NonNull
  public final ToolbarBinding settingsToolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSettingsBinding settingsContent, ToolbarBinding settingsToolbar) {
    // Registers each include as contained in this binding, so a rebind request from an include is
    // handled in this binding's pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContent = settingsContent;
    setContainedBinding(this.settingsContent);
    this.settingsToolbar = settingsToolbar;
    setContainedBinding(this.settingsToolbar);
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The layout id selects which binding class the library builds for the view.
    return (ActivitySettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
  }
}
