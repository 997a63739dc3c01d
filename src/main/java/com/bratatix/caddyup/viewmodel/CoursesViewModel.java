/*
 * Loads the courses for one property and hands them to a listener supplied by the activity.
 * loadData sends nothing when no property is given. Otherwise it asks the zone service for that
 * property's courses through the shared client. The callback passes a successful body to the
 * listener, or shows the activity's network-error dialog.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.CoursesActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.viewmodel.interfaces.CourseListListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesViewModel extends BaseObservable {

    private static final String TAG = CoursesViewModel.class.getName();

    /**
     * The activity supplies the error dialogs; its application context is used only to get the
     * client singleton.
     */
    private final CoursesActivity mActivity;
    private final Context mContext;
    private final CourseListListener mListener;
    private BrataTixClient mBrataTixClient;

    public CoursesViewModel(CoursesActivity activity, CourseListListener listener) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mListener = listener;
        mBrataTixClient = BrataTixClient.getInstance(mContext);
    }

    public void loadData(LLProperty currentProperty) {

        // Nothing to load without a property
        if (currentProperty == null) {
            return;
        }

        // The property id is sent as a decimal string, so id 7 is requested as "7". The request is
        // asynchronous, and loadData returns before any result arrives.
        mBrataTixClient.getZoneService().courses(String.valueOf(currentProperty.getId())).enqueue(new Callback<List<CaddyCourse>>() {
            @Override
            public void onResponse(Call<List<CaddyCourse>> call, Response<List<CaddyCourse>> response) {
                // Only successful responses reach the listener. Error statuses and failures show the
                // network error.
                if (response.isSuccessful()) {
                    mListener.onDataLoad(response.body());
                } else {
                    mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                }
            }

            @Override
            public void onFailure(Call<List<CaddyCourse>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
            }
        });

    }

}
