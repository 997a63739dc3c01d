/*
 * Gives typed access to the Toolbar of R.layout.logo_toolbar. Inflation and binding go through the
 * data binding library, which builds LogoToolbarBindingImpl and hands it the Toolbar it found by
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for the logo_toolbar layout: the Toolbar, with the logo, an activity sets as its action
 * bar.
 */
public abstract class LogoToolbarBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the one with id toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  protected LogoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static LogoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LogoToolbarBinding>inflateInternal(inflater, R.layout.logo_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LogoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is neither attached nor given layout params from a container.
    return ViewDataBinding.<LogoToolbarBinding>inflateInternal(inflater, R.layout.logo_toolbar, null, false, component);
  }

  public static LogoToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a logo_toolbar layout for the result to be this type.
    return (LogoToolbarBinding)bind(component, view, R.layout.logo_toolbar);
  }
}
