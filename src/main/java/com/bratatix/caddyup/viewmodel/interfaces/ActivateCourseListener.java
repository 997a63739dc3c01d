/*
 * One-method callback that hands a CaddyCourse to the implementer through onActivateCourse.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import com.bratatix.caddyup.data.models.CaddyCourse;

public interface ActivateCourseListener {
    public void onActivateCourse(CaddyCourse course);
}
