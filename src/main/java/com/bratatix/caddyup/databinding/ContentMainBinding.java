/*
 * Exposes the two views of the content_main layout, a bottom navigation bar and a frame for
 * content, as public final fields, and offers static factories that either inflate that layout or
 * wrap an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.content_main. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies both views through the
 * protected constructor.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bratatix.caddyup.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Only subclasses call this; they pass the views found in the inflated layout, and
   * _localFieldCount tells the base class how many observable objects it tracks.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, nothing is attached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
