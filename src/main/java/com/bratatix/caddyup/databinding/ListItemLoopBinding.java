/*
 * Every inflate or bind overload ends in one data binding library call with
 * R.layout.list_item_loop. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent, and the deprecated ones pass the caller's component
 * through. The result is ListItemLoopBindingImpl, whose root is reachable through getRoot.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for the list_item_loop layout. The rows are filled by PendingLoopAdapter and
 * LoopViewBinder through ButterKnife, so the binding exposes no views.
 */
public abstract class ListItemLoopBinding extends ViewDataBinding {

  /**
   * The subclass passes a field count of zero, as the layout has nothing to observe.
   */
  protected ListItemLoopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLoopBinding>inflateInternal(inflater, R.layout.list_item_loop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLoopBinding>inflateInternal(inflater, R.layout.list_item_loop, null, false, component);
  }

  public static ListItemLoopBinding bind(@NonNull View view) {
    // The view must be the root of an inflated list_item_loop for the cast in the overload below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLoopBinding)bind(component, view, R.layout.list_item_loop);
  }
}
