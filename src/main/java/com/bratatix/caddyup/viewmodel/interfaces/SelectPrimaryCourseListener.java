/*
 * Generic callback: one method takes a single T and the other takes a list of T.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import java.util.List;

public interface SelectPrimaryCourseListener<T> {
    public void onCourseSelected(T course);
    public void onDataLoad(List<T> courseList);
}
