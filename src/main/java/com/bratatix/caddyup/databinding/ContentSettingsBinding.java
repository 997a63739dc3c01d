/*
 * Declares the view handle for content_settings. It holds references to the logout, profile and
 * reset password buttons and to the nested binding of the included user info layout, plus a
 * bindable SettingsViewModel slot that the subclass's setViewModel fills and getViewModel reads
 * back. The inflate and bind factories create the concrete binding through the default component.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.SettingsViewModel;

/**
 * Binding for content_settings: the included user card and the profile, reset password and logout
 * buttons. It takes a SettingsViewModel and hands it on to the user card.
 */
public abstract class ContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final Button resetPasswordButton;

  /**
   * This is a binding, not a view; the included user info layout's views are reached through it.
   */
  @NonNull
  public final ContentUserInfoBinding userInfo;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected ContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, Button profileButton, Button resetPasswordButton,
      ContentUserInfoBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.profileButton = profileButton;
    this.resetPasswordButton = resetPasswordButton;
    this.userInfo = userInfo;
    // Ties the included binding to this one, so it is bound together with this binding.
    setContainedBinding(this.userInfo);
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new view unattached.
    return inflate(inflater, null, false);
  }

  public static ContentSettingsBinding bind(@NonNull View view) {
    return (ContentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_settings);
  }
}
