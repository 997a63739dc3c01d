/*
 * Exposes the views of activity_login as typed fields, holds the bindable LoginViewModel, and
 * offers static factories that inflate the layout or wrap an inflated view. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() on to its sibling that takes one. Those
 * siblings reach ViewDataBinding.inflateInternal or bind with the layout id, which the library
 * maps to the concrete subclass that fills the fields and implements setViewModel.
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
import com.bratatix.caddyup.viewmodel.LoginViewModel;

/**
 * Base binding for R.layout.activity_login: the included login content and the create-account
 * button, plus the bindable LoginViewModel that it hands on to the content.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A plain Button; the subclass sets its click listener from the view model.
   */
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final ContentLoginBinding loginContent;

  /**
   * Read by the subclass during a pass, both for the button's click listener and for the included
   * content.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton,
      ContentLoginBinding loginContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.loginContent = loginContent;
    // The content binding is registered as contained, so its rebind requests go through this
    // binding.
    setContainedBinding(this.loginContent);
  }

  /**
   * The subclass stores the model, watches it for changes and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree stays detached and takes no layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast after resolving the
    // view against this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
