/*
 * Exposes the views of activity_forgot_password as typed fields, holds the bindable
 * ForgotPasswordViewModel, and offers static factories that inflate the layout or wrap an inflated
 * view. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to its
 * sibling that takes one. Those siblings call ViewDataBinding.inflateInternal or bind with the
 * layout id, which the library maps to the concrete subclass that fills the fields and implements
 * setViewModel.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ForgotPasswordViewModel;

/**
 * Base binding for R.layout.activity_forgot_password: the toolbar and the included form, plus the
 * bindable ForgotPasswordViewModel.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ContentForgotPasswordBinding forgotPasswordContent;

  /**
   * A plain Toolbar view found by its id, not an included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentForgotPasswordBinding forgotPasswordContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordContent = forgotPasswordContent;
    // The included content is registered as contained, so its rebind requests go through this
    // binding; the toolbar is a plain view and needs no such step.
    setContainedBinding(this.forgotPasswordContent);
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, watches it for changes and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree stays detached and takes no layout params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast after resolving the
    // view against this layout id.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
