/*
 * Gives typed access to the two text views of R.layout.nav_header, fullName and rank. Callers
 * inflate it, attached or not, or wrap an existing header view through bind. Each route ends in a
 * data binding library call with this layout id, which builds the concrete subclass and passes it
 * the views in that order.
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
 * Binding for the nav_header layout: the user's full name and rank in the drawer header.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView rank;

  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullName, TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.rank = rank;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false uses root only for layout params.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the header is not attached.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    // The view must be an inflated nav_header root for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
