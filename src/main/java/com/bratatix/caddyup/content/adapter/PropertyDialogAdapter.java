/*
 * Lists LLProperty entries inside a dialog, one item_dialog_course row each, showing the name and
 * street. Tapping a row passes that property together with the hosting DialogFragment to the
 * PropertyListDialogListener, so the listener can act on the dialog as well. The row count is read
 * from the list on each call, so it follows changes to that list.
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
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.viewmodel.interfaces.PropertyListDialogListener;

import java.util.List;

public class PropertyDialogAdapter extends RecyclerView.Adapter<PropertyDialogAdapter.ViewHolder> {
    private PropertyListDialogListener mListener;
    private List<LLProperty> mProperties;
    private Context mContext;
    private DialogFragment mDialogFragment;

    public PropertyDialogAdapter(PropertyListDialogListener listener, List<LLProperty> properties,
                                 DialogFragment dialogFragment) {
        this.mListener = listener;
        this.mProperties = properties;
        this.mDialogFragment = dialogFragment;
        // Taken from the fragment when the adapter is built; Fragment.getContext returns null if
        // the fragment is not attached at that moment.
        this.mContext = dialogFragment.getContext();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_course,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener captures this row's property; the listener is
        // replaced on each bind, so a recycled row reports the property it now shows.
        final LLProperty property = mProperties.get(position);
        holder.courseName.setText(property.getName());
        holder.courseAddress.setText(property.getStreet());
        holder.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onPropertySelected(property, mDialogFragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live on each call; a null list would throw here.
        return mProperties.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCourseName)
        TextView courseName;
        @BindView(R.id.tvCourseAddress)
        TextView courseAddress;
        @BindView(R.id.llCourseItem)
        View courseItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
