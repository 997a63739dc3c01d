/*
 * Exposes the two text views of the include_brand_logo layout. Static factories either inflate the
 * layout or wrap an existing view of it. Overloads without a component argument use the default
 * data binding component.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for the include_brand_logo layout: the app name and the line below it.
 */
public abstract class IncludeBrandLogoBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoTextView;

  @NonNull
  public final TextView poweredByTextView;

  /**
   * Stores the two views taken from the subclass's slot array.
   */
  protected IncludeBrandLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoTextView,
      TextView poweredByTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoTextView = logoTextView;
    this.poweredByTextView = poweredByTextView;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static IncludeBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_brand_logo and casts the result to this type.
    return ViewDataBinding.<IncludeBrandLogoBinding>inflateInternal(inflater, R.layout.include_brand_logo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBrandLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<IncludeBrandLogoBinding>inflateInternal(inflater, R.layout.include_brand_logo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static IncludeBrandLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBrandLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of include_brand_logo.
    return (IncludeBrandLogoBinding)bind(component, view, R.layout.include_brand_logo);
  }
}
