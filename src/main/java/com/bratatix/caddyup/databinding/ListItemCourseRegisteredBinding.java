/*
 * Declares the typed API for a registered course row. Callers inflate or bind
 * R.layout.list_item_course_registered, then pass an ItemCourseRegisteredViewModel through
 * setViewModel, which ListItemCourseRegisteredBindingImpl implements by observing the model and
 * scheduling a rebind. getViewModel only reports the value last stored in mViewModel. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent, while the
 * deprecated ones take it explicitly.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ItemCourseRegisteredViewModel;

/**
 * Base binding for R.layout.list_item_course_registered: the check mark of a registered course
 * row, plus the bindable ItemCourseRegisteredViewModel.
 */
public abstract class ListItemCourseRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemCheckCourse;

  @Bindable
  protected ItemCourseRegisteredViewModel mViewModel;

  protected ListItemCourseRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemCheckCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCheckCourse = ivItemCheckCourse;
  }

  /**
   * The subclass stores the model, observes it and schedules a rebind; null clears the row's text
   * and click listener.
   */
  public abstract void setViewModel(@Nullable ItemCourseRegisteredViewModel viewModel);

  @Nullable
  public ItemCourseRegisteredViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ListItemCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both entry points share the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseRegisteredBinding>inflateInternal(inflater, R.layout.list_item_course_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is passed.
    return ViewDataBinding.<ListItemCourseRegisteredBinding>inflateInternal(inflater, R.layout.list_item_course_registered, null, false, component);
  }

  public static ListItemCourseRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCourseRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCourseRegisteredBinding)bind(component, view, R.layout.list_item_course_registered);
  }
}
