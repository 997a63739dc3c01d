/*
 * Shows the courses registered to a user. The user response arrives Parceler-wrapped in the
 * arguments, is unwrapped once and cached. It then goes both to the view model and, in
 * initComponents, to a CourseListAdapter placed on the binding's nested course list. Selecting a
 * course only refreshes that adapter.
 */
package com.bratatix.caddyup.content.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.CourseListAdapter;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.databinding.FragmentCourseRegisteredBinding;
import com.bratatix.caddyup.viewmodel.CourseRegisteredViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ListCoursesListener;

import java.util.List;

import org.parceler.Parcels;

public class CourseRegisteredFragment extends BaseFragment<FragmentCourseRegisteredBinding, CourseRegisteredViewModel>
        implements ListCoursesListener<CaddyCourse> {

    private static final String TAG = CourseRegisteredFragment.class.getName();
    private UserResponse mResponse;
    private CourseListAdapter mAdapter;

    public CourseRegisteredFragment() {

    }

    /**
     * The response is stored under "userBody", the key that getUserResponse reads back.
     */
    public static CourseRegisteredFragment newInstance(UserResponse userBody) {
        CourseRegisteredFragment courseRegisteredFragment = new CourseRegisteredFragment();

        Bundle args = new Bundle();
        Parcelable parcel = Parcels.wrap(userBody);
        args.putParcelable("userBody", parcel);
        courseRegisteredFragment.setArguments(args);
        return courseRegisteredFragment;
    }

    @Override
    public CourseRegisteredViewModel getViewModel() {
        return new CourseRegisteredViewModel(this, getTransaction(), getUserResponse());
    }

    /**
     * Unwraps the response on the first call and reuses it afterwards. getViewModel usually
     * triggers the first call during onCreateView, before initComponents runs.
     */
    private UserResponse getUserResponse() {
        if (mResponse == null) {
            Parcelable courseParcel = getArguments().getParcelable("userBody");
            mResponse = Parcels.unwrap(courseParcel);
        }
        return mResponse;
    }

    @Override
    public void initComponents(FragmentCourseRegisteredBinding binding) {
        // Follows the chain from data to courses to the caddy course list, and expects each level
        // of that chain to be present.
        onDataLoad(getUserResponse().getData().getCourses().getCaddyCourse());
    }

    @Override
    public void onDataLoad(List<CaddyCourse> list) {
        // Each load replaces any previous adapter, and mAdapter keeps the latest one for
        // onCourseSelected.
        mAdapter = new CourseListAdapter(this, list, this);
        getBinding().coursesList.courses.setAdapter(mAdapter);
    }

    @Override
    public void onCourseSelected(CaddyCourse response) {
        // Relies on onDataLoad having set mAdapter first.
        mAdapter.refreshAdapter();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_course_registered;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }
}
