/*
 * Callback that passes a CaddyCourse together with a DialogFragment, so the implementer can act on
 * both.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import androidx.fragment.app.DialogFragment;

import com.bratatix.caddyup.data.models.CaddyCourse;

public interface CourseListDialogListener {
    public void onCourseSelected(CaddyCourse course, DialogFragment dialog);
}
