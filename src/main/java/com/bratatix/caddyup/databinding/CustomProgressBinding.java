/*
 * Wraps the custom_progress layout and exposes its root RelativeLayout and its DottedProgressBar
 * as final fields. Static inflate and bind factories resolve to inflateInternal or bind with this
 * layout's id, and the non-deprecated forms supply DataBindingUtil's default component. Other
 * bindings embed this one as an include, as FragmentClaimAccountBinding and
 * FragmentCreateAccountBindingImpl do.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.trncic.library.DottedProgressBar;

/**
 * Binding for the custom_progress overlay: the RelativeLayout a screen shows while it waits, and
 * its dots.
 */
public abstract class CustomProgressBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, not a child; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final RelativeLayout dottedProgress;

  @NonNull
  public final DottedProgressBar dots;

  protected CustomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dottedProgress,
      DottedProgressBar dots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedProgress = dottedProgress;
    this.dots = dots;
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the four-argument overload, so each inflate path with a parent shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomProgressBinding>inflateInternal(inflater, R.layout.custom_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomProgressBinding>inflateInternal(inflater, R.layout.custom_progress, null, false, component);
  }

  public static CustomProgressBinding bind(@NonNull View view) {
    // Finds or builds the binding for view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomProgressBinding)bind(component, view, R.layout.custom_progress);
  }
}
