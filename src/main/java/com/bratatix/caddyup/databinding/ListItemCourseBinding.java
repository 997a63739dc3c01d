/*
 * Lets callers inflate R.layout.list_item_course, with or without a parent, or wrap an existing
 * view of it through the data binding library, which creates ListItemCourseBindingImpl. Callers
 * reach the row only through getRoot.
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
 * Binding for list_item_course. It holds no named views and declares no variables.
 */
public abstract class ListItemCourseBinding extends ViewDataBinding {
  protected ListItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root; the binding of the inflated layout
    // is returned either way.
    return ViewDataBinding.<ListItemCourseBinding>inflateInternal(inflater, R.layout.list_item_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCourseBinding bind(@NonNull View view) {
    return (ListItemCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_course);
  }
}
