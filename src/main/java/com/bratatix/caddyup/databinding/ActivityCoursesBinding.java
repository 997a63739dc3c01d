/*
 * Declares the typed binding for the courses screen layout: public fields expose the toolbar and
 * course-list include bindings, and a bindable view model field is read through getViewModel and
 * set by the subclass's setViewModel. The static inflate and bind methods either inflate
 * activity_courses or attach to a root view already inflated from it.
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
import com.bratatix.caddyup.viewmodel.CoursesViewModel;

/**
 * Binding for activity_courses: the toolbar include and the content_courses include (the course
 * list). It takes the CoursesViewModel that BaseActivity hands it.
 */
public abstract class ActivityCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ContentCoursesBinding coursesCheckList;

  @NonNull
  public final ToolbarBinding coursesToolbar;

  @Bindable
  protected CoursesViewModel mViewModel;

  protected ActivityCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCoursesBinding coursesCheckList, ToolbarBinding coursesToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesCheckList = coursesCheckList;
    // Makes the course-list include a contained binding of this one so its rebinds run through
    // this parent; the toolbar is linked next.
    setContainedBinding(this.coursesCheckList);
    this.coursesToolbar = coursesToolbar;
    setContainedBinding(this.coursesToolbar);
  }

  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCoursesBinding>inflateInternal(inflater, R.layout.activity_courses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attachment; the caller adds the returned
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityCoursesBinding bind(@NonNull View view) {
    return (ActivityCoursesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_courses);
  }
}
