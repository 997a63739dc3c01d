/*
 * Backs one row of the registered-courses list. Tapping a row marks that course as the only
 * primary course in the list it shares with the other rows, then reports it to the listener.
 */
package com.bratatix.caddyup.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.content.fragment.CourseRegisteredFragment;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.viewmodel.interfaces.ListCoursesListener;

import java.util.List;

public class ItemCourseRegisteredViewModel extends BaseObservable {

    private static final String TAG = ItemCourseRegisteredViewModel.class.getName();

    private String mName;

    private CaddyCourse mCaddyCourse;

    private CourseRegisteredFragment mFragment;

    /**
     * The same list object the other rows hold, so primary values changed here are seen by every
     * row.
     */
    private List<CaddyCourse> mCourses;

    private ListCoursesListener<CaddyCourse> mListener;

    public ItemCourseRegisteredViewModel(CourseRegisteredFragment fragment,
                                         final List<CaddyCourse> courses,
                                         CaddyCourse caddyCourse,
                                         ListCoursesListener listener) {
        mFragment = fragment;
        mCourses = courses;
        mCaddyCourse = caddyCourse;
        mListener = listener;
        mName = caddyCourse.getName();

    }

    @Bindable
    public String getName() {
        return mName;
    }

    @Bindable
    public void setName(String name) {
        mName = name;
    }

    public void onCourseSelected(View view) {
        // Every course in the list is reset to 0 before this course is set to 1. Doing it in the
        // other order would clear this course again whenever it is in the list. The listener runs
        // last, so it sees the updated values.
        for (CaddyCourse item : mCourses) {
            item.setPrimaryValue(0);
        }
        mCaddyCourse.setPrimaryValue(1);
        mListener.onCourseSelected(mCaddyCourse);
    }

}
