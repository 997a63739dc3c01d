/*
 * Dialog that lists the properties in a user response so one can be picked. getInstance stores the
 * response as a Parceler parcel under "courses". onAttach takes the host context as the selection
 * listener, onCreateView unwraps the response and binds the RecyclerView through ButterKnife, and
 * onViewCreated fills the list with a PropertyDialogAdapter. This order matters, because the
 * adapter needs both the listener and the response to be set first.
 */
package com.bratatix.caddyup.content.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.PropertyDialogAdapter;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.viewmodel.interfaces.PropertyListDialogListener;

import java.util.List;

import org.parceler.Parcels;

public class CourseListDialogFragment extends DialogFragment {

    private static final String TAG = CourseListDialogFragment.class.getName();
    @BindView(R.id.rvCourseItem)
    RecyclerView courseItemList;
    private PropertyListDialogListener mListener;
    private UserResponse mResponse;

    /**
     * The response travels in the arguments bundle, which, unlike a constructor parameter,
     * survives when the fragment is recreated.
     */
    public static CourseListDialogFragment getInstance(UserResponse response) {
        CourseListDialogFragment fragment = new CourseListDialogFragment();
        Bundle bundle = new Bundle();
        Parcelable coursesParcel = Parcels.wrap(response);
        bundle.putParcelable("courses", coursesParcel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Dialog onCreateDialog(Bundle savedInstance) {
        Dialog dialog = super.onCreateDialog(savedInstance);
        // Makes the dialog span the full screen width while being only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                     ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layout = dialog.getWindow().getAttributes();
        layout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layout);
        // Window features must be requested before content is added, and this runs before the
        // fragment's view is placed in the dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_list_dialog_fragment, container);

        // Requires the fragment to be created through getInstance, since otherwise there are no
        // arguments to read.
        Parcelable coursesParcel = getArguments().getParcelable("courses");
        mResponse = Parcels.unwrap(coursesParcel);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<LLProperty> properties = mResponse.getProperties();
        // The adapter receives the host listener, the property list and this dialog.
        RecyclerView.Adapter adapter = new PropertyDialogAdapter(mListener, properties, this);
        courseItemList.setAdapter(adapter);
        courseItemList.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement PropertyListDialogListener. Otherwise attaching
            // fails with a ClassCastException that carries a fixed message.
            mListener = (PropertyListDialogListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException("We couldn't cast the element");
        }
    }
}
