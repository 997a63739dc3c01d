/*
 * Abstract binding for the list_check_courses row layout. It exposes no views and holds the row's
 * view model for subclasses to set. Its inflate and bind factories use the default data binding
 * component.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ItemCourseCheckViewModel;

/**
 * Binding for one course row: the course name and address. It takes an ItemCourseCheckViewModel.
 */
public abstract class ListCheckCoursesBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ItemCourseCheckViewModel mViewModel;

  /**
   * No view fields: the subclass keeps every bound view private.
   */
  protected ListCheckCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemCourseCheckViewModel viewModel);

  @Nullable
  public ItemCourseCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListCheckCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListCheckCoursesBinding>inflateInternal(inflater, R.layout.list_check_courses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCheckCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller attaches the returned row.
    return inflate(inflater, null, false);
  }

  public static ListCheckCoursesBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from list_check_courses.
    return (ListCheckCoursesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_check_courses);
  }
}
