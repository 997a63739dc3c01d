/*
 * Looks up the course name, address and clickable container views of a property row and stores
 * them in PropertyDialogAdapter.ViewHolder. unbind clears those three fields and throws if it is
 * called a second time.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class PropertyDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyDialogAdapter.ViewHolder target;

  @UiThread
  public PropertyDialogAdapter$ViewHolder_ViewBinding(PropertyDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'courseName'", TextView.class);
    target.courseAddress = Utils.findRequiredViewAsType(source, R.id.tvCourseAddress, "field 'courseAddress'", TextView.class);
    // Kept as a plain View with no type check, since it only needs to take a click listener.
    target.courseItem = Utils.findRequiredView(source, R.id.llCourseItem, "field 'courseItem'");
  }

  @Override
  public void unbind() {
    PropertyDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.courseAddress = null;
    target.courseItem = null;
  }
}
