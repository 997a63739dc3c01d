/*
 * Attaches and releases the views of a course dialog row holder. The constructor finds the name
 * and address text views and the clickable row container by id and stores them in the holder;
 * unbind nulls them again.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class CourseDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDialogAdapter.ViewHolder target;

  @UiThread
  public CourseDialogAdapter$ViewHolder_ViewBinding(CourseDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'courseName'", TextView.class);
    target.courseAddress = Utils.findRequiredViewAsType(source, R.id.tvCourseAddress, "field 'courseAddress'", TextView.class);
    target.courseItem = Utils.findRequiredView(source, R.id.llCourseItem, "field 'courseItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDialogAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.courseAddress = null;
    target.courseItem = null;
  }
}
