/*
 * Exposes the views of the content_profile layout (an edit button, email, full name and phone
 * texts, a publish switch and a profile image) as public final fields, together with a bindable
 * ProfileViewModel. A subclass hands the views to the protected constructor and implements
 * setViewModel, while getViewModel returns whatever is stored in mViewModel. Static inflate
 * overloads and bind route to ViewDataBinding with R.layout.content_profile. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ProfileViewModel;

public abstract class ContentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Switch publishSwitch;

  @NonNull
  public final ImageView userProfileImage;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The three TextView parameters are matched by position, so passing email, fullName and phone in
   * another order compiles yet binds the wrong views.
   */
  protected ContentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editProfileButton, TextView email, TextView fullName, TextView phone,
      Switch publishSwitch, ImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileButton = editProfileButton;
    this.email = email;
    this.fullName = fullName;
    this.phone = phone;
    this.publishSwitch = publishSwitch;
    this.userProfileImage = userProfileImage;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, null, false, component);
  }

  public static ContentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentProfileBinding)bind(component, view, R.layout.content_profile);
  }
}
