/*
 * Declares the binding type for the content_user_info layout, with static inflate and bind
 * factories that resolve to a concrete subclass through the data binding library. It also holds
 * the bindable SettingsViewModel field, which subclasses write in setViewModel and getViewModel
 * reads back.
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
 * Binding for content_user_info, the user card: avatar, full name, e-mail and phone. It takes a
 * SettingsViewModel.
 */
public abstract class ContentUserInfoBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel and stays null until then; getViewModel returns it
   * as it is.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected ContentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentUserInfoBinding>inflateInternal(inflater, R.layout.content_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ContentUserInfoBinding bind(@NonNull View view) {
    return (ContentUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_user_info);
  }
}
