/*
 * Shows the user's courses. initComponents asks a new CoursesViewModel to load data for the
 * property selected in Prefs, and the view model answers through onDataLoad, which puts a
 * UserCourseAdapter over the list into the binding's recycler view. The activity serves as both
 * the course-list listener and the primary-course selection listener.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.UserCourseAdapter;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ActivityCoursesBinding;
import com.bratatix.caddyup.viewmodel.CoursesViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.CourseListListener;
import com.bratatix.caddyup.viewmodel.interfaces.SelectPrimaryCourseListener;

import java.util.List;

public class CoursesActivity extends BaseActivity<ActivityCoursesBinding, CoursesViewModel> implements CourseListListener, SelectPrimaryCourseListener<CaddyCourse> {

    private static final String TAG = CoursesActivity.class.getName();

    private UserCourseAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_courses;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().coursesToolbar.toolbar;
    }

    @Override
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }

    @Override
    public CoursesViewModel getViewModel() {
        // This activity is passed twice, once for each listener role it implements.
        return new CoursesViewModel(this, this);
    }

    @Override
    public void initComponents(ActivityCoursesBinding binding) {
        getViewModel().loadData(Prefs.getInstance().getSelectedProperty());
    }

    @Override
    public void onDataLoad(List<CaddyCourse> caddyCourseList) {

        // Each load builds a new adapter, so a later onDataLoad replaces the list shown rather
        // than adding to it.
        mAdapter = new UserCourseAdapter(this, caddyCourseList, this);
        getBinding().coursesCheckList.rvItemCurrentLoop.setAdapter(mAdapter);
    }

    /**
     * Empty body: selecting a course in the list has no effect on this screen.
     */
    @Override
    public void onCourseSelected(CaddyCourse data) {

    }

}
