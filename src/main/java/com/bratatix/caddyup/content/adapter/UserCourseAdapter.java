/*
 * Shows courses as list_check_courses rows through data binding. Each row gets an
 * ItemCourseCheckViewModel built from its own course, the whole course list and the primary-course
 * listener. The row count is cached, and only refreshAdapter changes it, by swapping the list and
 * redrawing every row.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.databinding.ListCheckCoursesBinding;
import com.bratatix.caddyup.viewmodel.ItemCourseCheckViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.SelectPrimaryCourseListener;

import java.util.List;

public class UserCourseAdapter extends RecyclerView.Adapter<UserCourseAdapter.ViewHolder> {
    private Context mContext;
    private List<CaddyCourse> mCourses;
    private int mCount;
    private SelectPrimaryCourseListener mListener;

    public UserCourseAdapter(Context context, List<CaddyCourse> coursesToCheck, SelectPrimaryCourseListener<CaddyCourse> listener) {
        this.mContext = context;
        this.mCourses = coursesToCheck;
        this.mListener = listener;
        // Throws if the list passed in is null; only refreshAdapter accepts null.
        this.mCount = mCourses.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_check_courses,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
        CaddyCourse course = mCourses.get(position);
        // A new view model is built on every bind. It gets the full list as well as its own
        // course.
        ItemCourseCheckViewModel viewModel = new ItemCourseCheckViewModel(course,
                mCourses, this.mListener);
        vh.binding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return this.mCount;
    }

    public void refreshAdapter(List<CaddyCourse> courses) {
        this.mCourses = courses;
        // A null list gives zero rows, so onBindViewHolder is never asked to index into it.
        this.mCount = courses != null ? courses.size() : 0;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListCheckCoursesBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a binding to the view already inflated by the adapter; this only works if
            // list_check_courses is a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
