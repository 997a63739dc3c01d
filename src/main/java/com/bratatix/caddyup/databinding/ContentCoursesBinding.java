/*
 * Declares the view handle for content_courses, exposing its RecyclerView. It provides inflate,
 * which creates a new view tree through the default binding component, and bind, which wraps a
 * view already inflated from that layout.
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
 * Binding for content_courses. It holds only the RecyclerView of courses.
 */
public abstract class ContentCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemCurrentLoop;

  protected ContentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemCurrentLoop) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the reference stays fixed for the binding's lifetime.
    this.rvItemCurrentLoop = rvItemCurrentLoop;
  }

  @NonNull
  public static ContentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentCoursesBinding>inflateInternal(inflater, R.layout.content_courses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the new view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ContentCoursesBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return (ContentCoursesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_courses);
  }
}
