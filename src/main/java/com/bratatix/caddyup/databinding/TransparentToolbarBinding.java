/*
 * Exposes the Toolbar of the transparent_toolbar layout, with inflate and bind factories for it.
 * The overloads without a component fill in DataBindingUtil's default component. They forward to
 * the deprecated forms, which inflate or bind R.layout.transparent_toolbar.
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
 * Binding for the transparent_toolbar layout: a Toolbar without background for an activity's
 * action bar.
 */
public abstract class TransparentToolbarBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view the subclass found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  protected TransparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is also added to root.
    return ViewDataBinding.<TransparentToolbarBinding>inflateInternal(inflater, R.layout.transparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root that is not attached to any parent.
    return ViewDataBinding.<TransparentToolbarBinding>inflateInternal(inflater, R.layout.transparent_toolbar, null, false, component);
  }

  public static TransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransparentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of a transparent_toolbar layout for the cast to hold.
    return (TransparentToolbarBinding)bind(component, view, R.layout.transparent_toolbar);
  }
}
