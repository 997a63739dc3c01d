/*
 * Lists courses inside a dialog and reports a tapped course, together with the dialog, to the
 * listener. Binding reorders the shared course list in place so that an "All" entry at the end
 * moves to the front. The first row shows no address.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.viewmodel.interfaces.CourseListDialogListener;

import java.util.Collections;
import java.util.List;

public class CourseDialogAdapter extends RecyclerView.Adapter<CourseDialogAdapter.ViewHolder> {

    private List<CaddyCourse> mCourses;
    private CourseListDialogListener mListener;
    private Context mContext;
    private DialogFragment mDialogFragment;

    public CourseDialogAdapter(CourseListDialogListener listener,
                               List<CaddyCourse> courses, DialogFragment dialogFragment) {
        this.mListener = listener;
        this.mCourses = courses;
        mDialogFragment = dialogFragment;
        this.mContext = dialogFragment.getContext();
    }

    @NonNull
    @Override
    public CourseDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_course, parent, false);
        return new CourseDialogAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDialogAdapter.ViewHolder holder, int position) {
        // Needs a non-empty list whose first course has a non-null name; the reversal changes the
        // caller's list itself, e.g. [A, B, All] becomes [All, B, A].
        if (!mCourses.get(0).getName().equals("All")) {
            // Reverse list when it does not start with the "All" entry
            Collections.reverse(mCourses);
        }

        final CaddyCourse caddyCourse = mCourses.get(position);

        holder.courseName.setText(caddyCourse.getName());

        // Row 0 is left without an address, matching the "All" entry that the reversal puts first.
        if (position == 0) {
            holder.courseAddress.setText("");
        } else {
            holder.courseAddress.setText(caddyCourse.getCourseAddress());
        }

        // caddyCourse is captured when the row is bound, so a click reports the course shown in
        // that row at that time.
        holder.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCourseSelected(caddyCourse, mDialogFragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCourses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCourseName)
        TextView courseName;
        @BindView(R.id.tvCourseAddress)
        TextView courseAddress;
        @BindView(R.id.llCourseItem)
        View courseItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
