/*
 * Declares the binding API for the profile screen. It offers public handles to the content and
 * toolbar includes, a bindable view model slot, and factories that either inflate activity_profile
 * or bind an existing view. The concrete subclass fills the final fields and implements
 * setViewModel.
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
import com.bratatix.caddyup.viewmodel.ProfileViewModel;

/**
 * Binding for activity_profile: the toolbar include and the content_profile include (the stored
 * user's profile). It takes the ProfileViewModel that BaseActivity hands it.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ContentProfileBinding profileContent;

  @NonNull
  public final ToolbarBinding profileToolbar;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentProfileBinding profileContent, ToolbarBinding profileToolbar) {
    // Each include is registered as contained in this binding, so its rebind requests are served
    // by this binding's pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContent = profileContent;
    setContainedBinding(this.profileContent);
    this.profileToolbar = profileToolbar;
    setContainedBinding(this.profileToolbar);
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, the root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The layout id picks the binding class the library builds for the view.
    return (ActivityProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
