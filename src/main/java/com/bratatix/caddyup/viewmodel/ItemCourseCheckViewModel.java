/*
 * Holds the display text for one course row in a list of courses to check. The name is copied from
 * the course, and a one-line address is built once in the constructor.
 */
package com.bratatix.caddyup.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.viewmodel.interfaces.SelectPrimaryCourseListener;

import java.util.List;

public class ItemCourseCheckViewModel extends BaseObservable {

    private static final String TAG = ItemCourseCheckViewModel.class.getName();

    private String mCourseName = "";

    private String mCourseAddress = "";

    private CaddyCourse mCaddyCourse;

    private List<CaddyCourse> mCaddyCourses;

    private SelectPrimaryCourseListener mListener;

    public ItemCourseCheckViewModel(CaddyCourse caddyCourse,
                                    List<CaddyCourse> caddyCourses,
                                    SelectPrimaryCourseListener listener) {
        mCaddyCourse = caddyCourse;
        mCaddyCourses = caddyCourses;
        mListener = listener;
        mCourseName = caddyCourse.getName();
        // The entry named "All" gets an empty address. Any other course joins street, city, state
        // and zip with single spaces, so "1 Main St", "Springfield", "IL", "62701" becomes "1 Main
        // St Springfield IL 62701". The name must be non-null here, or equals throws.
        if (caddyCourse.getName().equals("All")) {
            mCourseAddress = "";
        } else {
            mCourseAddress = caddyCourse.getStreet() + " " + caddyCourse.getCity() + " " + caddyCourse.getState() + " " + caddyCourse.getZip();
        }
    }

    @Bindable
    public String getCourseName() {
        return mCourseName;
    }

    @Bindable
    public void setCourseName(String courseName) {
        // No change notice is sent, so bound views show the new value only when they next read the
        // getter.
        mCourseName = courseName;
    }

    @Bindable
    public String getCourseAddress() {
        return mCourseAddress;
    }

    @Bindable
    public void setCourseAddress(String courseAddress) {
        mCourseAddress = courseAddress;
    }

    public void selectPrimaryCourse(View view) {
    }
}
