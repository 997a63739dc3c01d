/*
 * Declares the abstract binding for the update-profile screen. It exposes the included form
 * binding, keeps the current UpdateProfileViewModel in a bindable field, and provides static
 * factories that inflate or bind R.layout.activity_update_profile. The concrete subclass
 * implements setViewModel, which writes mViewModel and passes it down to the form on the next
 * rebind; getViewModel returns that field. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.bratatix.caddyup.viewmodel.UpdateProfileViewModel;

/**
 * Base binding for R.layout.activity_update_profile: the included profile form, plus the bindable
 * UpdateProfileViewModel that it hands on to the form.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final ContentUpdateProfileBinding contentUpdateProfile;

  /**
   * Null until setViewModel runs. The subclass writes this field and then notifies BR.viewModel.
   */
  @Bindable
  protected UpdateProfileViewModel mViewModel;

  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentUpdateProfileBinding contentUpdateProfile) {
    // setContainedBinding makes this binding the form's container, so a rebind the form requests
    // is scheduled through this parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentUpdateProfile = contentUpdateProfile;
    setContainedBinding(this.contentUpdateProfile);
  }

  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  @Nullable
  public UpdateProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick the concrete class. The cast assumes the view came from
    // activity_update_profile.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
