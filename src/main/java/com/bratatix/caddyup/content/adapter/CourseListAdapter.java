/*
 * Shows the user's registered courses, each row data-bound to a new ItemCourseRegisteredViewModel
 * built from the fragment, the whole list, that row's course and the listener. A check mark is
 * shown only on the course whose primary value is 1. The item count is fixed at construction;
 * refreshAdapter re-binds rows without changing it.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.CourseRegisteredFragment;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.databinding.ListItemCourseRegisteredBinding;
import com.bratatix.caddyup.viewmodel.ItemCourseRegisteredViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ListCoursesListener;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {
    private CourseRegisteredFragment mFragment;
    private List<CaddyCourse> mData;
    /**
     * Snapshot of the list size taken in the constructor; getItemCount keeps returning it after
     * the list changes.
     */
    private Integer mCount;
    private ListCoursesListener mListener;

    public CourseListAdapter(CourseRegisteredFragment fragment, List<CaddyCourse> data, ListCoursesListener listener) {

        this.mFragment = fragment;
        this.mData = data;
        this.mListener = listener;
        mCount = mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_course_registered, parent, false);
        CourseListAdapter.ViewHolder vh = new CourseListAdapter.ViewHolder(itemView);
        return  vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CaddyCourse caddyCourse = mData.get(position);

        // A fresh view model is set on each bind, so a recycled row never keeps the previous
        // course's model.
        holder.binding.setViewModel(new ItemCourseRegisteredViewModel(mFragment, mData, caddyCourse, mListener));
        // Set on every bind so only the primary course shows the check mark, even in a recycled row.
        holder.binding.ivItemCheckCourse.setVisibility(caddyCourse.getPrimaryValue() == 1 ? View.VISIBLE : View.INVISIBLE);
    }



    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * notifyDataSetChanged re-binds every visible row, picking up changes such as a new primary
     * course, while the count stays at mCount.
     */
    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ListItemCourseRegisteredBinding binding;

        public ViewHolder(View itemView) {

            super(itemView);

            // DataBindingUtil.bind attaches the generated binding to the inflated row, so
            // list_item_course_registered must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
