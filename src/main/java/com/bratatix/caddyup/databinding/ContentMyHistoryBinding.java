/*
 * Exposes the single RecyclerView of the content_my_history layout as a public final field and
 * provides static factories that inflate that layout or wrap an existing view of it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants.
 * Those variants call ViewDataBinding.inflateInternal or bind with R.layout.content_my_history,
 * and subclasses supply the list view through the protected constructor.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;

public abstract class ContentMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemMyHistoryEntry;

  protected ContentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemMyHistoryEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemMyHistoryEntry = rvItemMyHistoryEntry;
  }

  @NonNull
  public static ContentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMyHistoryBinding>inflateInternal(inflater, R.layout.content_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMyHistoryBinding>inflateInternal(inflater, R.layout.content_my_history, null, false, component);
  }

  public static ContentMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMyHistoryBinding)bind(component, view, R.layout.content_my_history);
  }
}
