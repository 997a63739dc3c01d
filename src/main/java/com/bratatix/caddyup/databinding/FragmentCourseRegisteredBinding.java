/*
 * Declares the course-registered screen's binding type. It holds the included
 * CourseRegisteredListBinding, the login button and the bindable CourseRegisteredViewModel. Static
 * factories inflate or bind R.layout.fragment_course_registered. The overloads without a component
 * use DataBindingUtil's default component, and subclasses supply setViewModel.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.CourseRegisteredViewModel;

public abstract class FragmentCourseRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final CourseRegisteredListBinding coursesList;

  @NonNull
  public final Button loginButton;

  @Bindable
  protected CourseRegisteredViewModel mViewModel;

  /**
   * Registers coursesList as a contained binding of this one. The caller passes the child binding
   * and button already found in the layout.
   */
  protected FragmentCourseRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CourseRegisteredListBinding coursesList, Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesList = coursesList;
    setContainedBinding(this.coursesList);
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable CourseRegisteredViewModel viewModel);

  @Nullable
  public CourseRegisteredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseRegisteredBinding>inflateInternal(inflater, R.layout.fragment_course_registered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<FragmentCourseRegisteredBinding>inflateInternal(inflater, R.layout.fragment_course_registered, null, false, component);
  }

  public static FragmentCourseRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseRegisteredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view and casts the result. The view is expected to come from
    // fragment_course_registered.
    return (FragmentCourseRegisteredBinding)bind(bindingComponent, view, R.layout.fragment_course_registered);
  }
}
