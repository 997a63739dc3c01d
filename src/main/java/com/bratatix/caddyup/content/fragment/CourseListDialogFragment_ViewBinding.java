/*
 * Binds and releases the dialog's course list. The constructor looks up rvCourseItem in the
 * inflated view and assigns it to the target's field, and unbind sets that field back to null.
 */
package com.bratatix.caddyup.content.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class CourseListDialogFragment_ViewBinding implements Unbinder {
    private CourseListDialogFragment target;
    public CourseListDialogFragment_ViewBinding(CourseListDialogFragment target, View source) {
        this.target = target;
        // Fails with an exception if the view is missing or is not a RecyclerView.
        target.courseItemList = Utils.findRequiredViewAsType(source, R.id.rvCourseItem, "field 'courseItemList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListDialogFragment target = this.target;
        // A second call to unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.courseItemList = null;

    }
}
