/*
 * Holds the typed views of the update-profile layout and the view model that the concrete binding
 * reads. The constructor registers the included progress binding as contained, which makes this
 * binding its parent. The subclass implements setViewModel to store mViewModel and schedule a
 * rebind. The static inflate and bind overloads all resolve to R.layout.content_update_profile and
 * fill in the default component when none is given.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for R.layout.content_update_profile: the profile picture and the included progress
 * overlay, plus the bindable UpdateProfileViewModel.
 */
public abstract class ContentUpdateProfileBinding extends ViewDataBinding {
  /**
   * Child binding for the progress overlay; the constructor registers it as contained.
   */
  @NonNull
  public final CustomProgressBinding updateProgress;

  @NonNull
  public final CircleImageView uploadProfilePic;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected UpdateProfileViewModel mViewModel;

  protected ContentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBinding updateProgress,
      CircleImageView uploadProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateProgress = updateProgress;
    // Marks the included progress binding as a child of this one, so the library tracks it as part
    // of this binding.
    setContainedBinding(this.updateProgress);
    this.uploadProfilePic = uploadProfilePic;
  }

  /**
   * Implementations store the value in mViewModel, mark it dirty and request a rebind, as the
   * concrete class does.
   */
  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  @Nullable
  public UpdateProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library created for it.
    return ViewDataBinding.<ContentUpdateProfileBinding>inflateInternal(inflater, R.layout.content_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUpdateProfileBinding>inflateInternal(inflater, R.layout.content_update_profile, null, false, component);
  }

  public static ContentUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id selects the binding
    // class.
    return (ContentUpdateProfileBinding)bind(component, view, R.layout.content_update_profile);
  }
}
