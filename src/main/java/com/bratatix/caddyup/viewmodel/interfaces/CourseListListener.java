/*
 * Callback that delivers a list of CaddyCourse objects to the implementer.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import com.bratatix.caddyup.data.models.CaddyCourse;

import java.util.List;

public interface CourseListListener {
    public void onDataLoad(List<CaddyCourse> courseList);
}
