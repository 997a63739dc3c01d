/*
 * Declares the typed binding for the create-password layout. It holds the included progress
 * overlay's binding as a public field and a view-model slot that a concrete subclass fills in
 * through setViewModel. Each static inflate or bind overload ends in the library's inflateInternal
 * or bind with this layout's resource id, so callers get this abstract type back without naming
 * the subclass. The overloads without a component pass DataBindingUtil's default component.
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
import com.bratatix.caddyup.viewmodel.CreatePasswordViewModel;

/**
 * Base binding for R.layout.fragment_create_password: the included progress overlay, plus the
 * bindable CreatePasswordViewModel.
 */
public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  /**
   * Child binding for the included overlay. The constructor registers it with setContainedBinding,
   * which makes this binding its container.
   */
  @NonNull
  public final CustomProgressBinding createPasswordDialog;

  @Bindable
  protected CreatePasswordViewModel mViewModel;

  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBinding createPasswordDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPasswordDialog = createPasswordDialog;
    setContainedBinding(this.createPasswordDialog);
  }

  /**
   * Abstract so the subclass can register the model for change notifications and mark it dirty. A
   * null argument is allowed.
   */
  public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_create_password layout for the cast to hold.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
