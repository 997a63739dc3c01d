/*
 * Declares the typed handle for the content_login layout. It holds public final references to each
 * bound view and to two included layout bindings, plus a protected view model reference that the
 * subclass fills in. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.content_login. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.LoginViewModel;

public abstract class ContentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBinding customProgress;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginEmailField;

  @NonNull
  public final EditText loginPasswordField;

  @NonNull
  public final IncludeBrandLogoBinding logoContent;

  @NonNull
  public final Switch rememberMeSwitch;

  @NonNull
  public final TextView serverTextView;

  @NonNull
  public final View verticalSeparator;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ContentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBinding customProgress, TextView forgotPasswordTextView,
      LinearLayout formContainer, Button loginButton, EditText loginEmailField,
      EditText loginPasswordField, IncludeBrandLogoBinding logoContent, Switch rememberMeSwitch,
      TextView serverTextView, View verticalSeparator) {
    // _localFieldCount sets how many observed objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgress = customProgress;
    // Links the included custom_progress binding to this one as its container; logoContent is
    // linked the same way below.
    setContainedBinding(this.customProgress);
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.formContainer = formContainer;
    this.loginButton = loginButton;
    this.loginEmailField = loginEmailField;
    this.loginPasswordField = loginPasswordField;
    this.logoContent = logoContent;
    setContainedBinding(this.logoContent);
    this.rememberMeSwitch = rememberMeSwitch;
    this.serverTextView = serverTextView;
    this.verticalSeparator = verticalSeparator;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no layout params
    // from a parent.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, null, false, component);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from content_login; the cast relies on that layout mapping to
    // this binding class.
    return (ContentLoginBinding)bind(component, view, R.layout.content_login);
  }
}
