/*
 * Gives callers typed access to the RecyclerView of the course_registered_list layout through
 * inflate and bind factories. Each factory resolves to inflateInternal or bind with this layout's
 * id. The non-deprecated ones supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, so all paths share one call per kind.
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

/**
 * Binding for the course_registered_list layout: the list of the courses a user is registered
 * with.
 */
public abstract class CourseRegisteredListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courses;

  /**
   * The local field count is passed on for the subclass; this type observes nothing itself.
   */
  protected CourseRegisteredListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courses = courses;
  }

  @NonNull
  public static CourseRegisteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseRegisteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseRegisteredListBinding>inflateInternal(inflater, R.layout.course_registered_list, root, attachToRoot, component);
  }

  @NonNull
  public static CourseRegisteredListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseRegisteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseRegisteredListBinding>inflateInternal(inflater, R.layout.course_registered_list, null, false, component);
  }

  public static CourseRegisteredListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseRegisteredListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseRegisteredListBinding)bind(component, view, R.layout.course_registered_list);
  }
}
