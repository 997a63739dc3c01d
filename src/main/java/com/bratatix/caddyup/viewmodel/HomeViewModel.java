/*
 * Backs the home screen's data binding: it exposes the user's name, rank, avatar, chosen course
 * name and refresh time, and turns button clicks into server calls that activate or deactivate the
 * user, check in to or out of a course, and reload the dashboard. Everything it reads or changes
 * goes through the HomeFragment: its preferences store, its domain objects, and its
 * setActive/setCheckedIn setters that drive the screen. Results arrive in asynchronous callbacks,
 * which set those flags from the server's answer. Each successful activate, deactivate, check-in
 * or check-out ends in updateDashboard, which refetches the dashboard for the fragment's currently
 * selected property.
 */
package com.bratatix.caddyup.viewmodel;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.content.fragment.CourseListDialogFragment;
import com.bratatix.caddyup.content.fragment.HomeFragment;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.response.CheckinResponse;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.DashboardItem;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.viewmodel.interfaces.ActivateCheckInListener;
import com.bratatix.caddyup.viewmodel.interfaces.CheckInCourseListener;
import com.bratatix.caddyup.viewmodel.interfaces.RefreshDistanceListener;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeViewModel extends BaseObservable {

    private static final String TAG = HomeViewModel.class.getName();

    private UserResponse mUserResponse;

    /**
     * Source of the preferences store, the on-call, check-in and dashboard domains, and the
     * selected property, so this view model must not outlive the fragment.
     */
    private final HomeFragment mFragment;

    private LLProperty mCaddyCourse;

    private String mCourseName;

    private ActivateCheckInListener mListener;

    private CheckInCourseListener mCheckInListener;

    private RefreshDistanceListener mDistanceListener;

    private String mFullName;

    private String mUserRank;

    private String mAvatar;

    /**
     * Mirrors the refresh-time preference. It is loaded in the constructor and written back by
     * setRefreshTime, so a value set earlier is shown again when the screen is rebuilt.
     */
    private String mRefreshTime;

    private Integer callCount;

    public HomeViewModel(UserResponse userResponse, HomeFragment fragment, LLProperty course,
                         ActivateCheckInListener listener, CheckInCourseListener checkInListener,
                         RefreshDistanceListener distanceListener) {
        this.mUserResponse = userResponse;
        this.mFragment = fragment;
        this.mListener = listener;
        this.mCheckInListener = checkInListener;
        this.mDistanceListener = distanceListener;
        mRefreshTime = mFragment.getCaddyPreferences().getRefreshTimeFromActivate();
        callCount = 0;

        // Without a course, a default property named "Select Property" is used, so the course-name
        // binding shows that prompt and course.getName() below is not called on null.
        if (course == null) {
            course = LLProperty.withDefaults();
            course.setName("Select Property");
        }

        // Initialize private variable
        this.mCaddyCourse = course;
        this.mCourseName = course.getName();
    }

    @Bindable
    public String getCourseName() {
        return mCourseName;
    }

    @Bindable
    public void setCourseName(String courseName) {
        mCourseName = courseName;
        // Tells bound views to re-read getCourseName, so a new selection shows without rebinding.
        notifyPropertyChanged(BR.courseName);
    }

    public String getFullName() {
        // Built once on first read and cached, so later changes to the user response are not
        // shown. A null first or last name becomes the text "null" through string concatenation.
        if (mFullName == null) {
            mFullName = mUserResponse.getFirstName() + " " + mUserResponse.getLastName();
        }

        return mFullName;
    }

    public String getUserRank() {
        // Cached like the full name. If the response has no rank, the field stays null and is
        // re-read on each call.
        if (mUserRank == null) {
            mUserRank = mUserResponse.getRank();
        }

        return mUserRank;
    }

    public String getAvatar() {
        if (mAvatar == null) {
            mAvatar = mUserResponse.getAvatar();
        }

        return mAvatar;
    }

    @Bindable
    public String getRefreshTime() { return mRefreshTime; }

    @Bindable
    public void setRefreshTime(String refreshTime) {
        mRefreshTime = refreshTime;
        // Saved to preferences before views are notified, so the constructor of the next instance
        // starts from this value.
        mFragment.getCaddyPreferences().setRefreshTimeFromActivate(mRefreshTime);
        notifyPropertyChanged(BR.refreshTime);
    }

    public void onSelectCourseClick(View view) {
        // The course list dialog is shown through the fragment's FragmentManager with an empty
        // tag.
        getCourseDialog(mUserResponse).show(mFragment.getFragmentManager(), "");
    }

    private CourseListDialogFragment getCourseDialog(final UserResponse userResponse) {
        return CourseListDialogFragment.getInstance(userResponse);
    }

    /**
     * Activate the user
     */
    public void activate(View view) {
        // The request sends the stored user id and last known latitude and longitude. The
        // fragment's active flag then follows the server: true only on a successful response,
        // false on an error response or a failed call.
        Prefs preferences = mFragment.getCaddyPreferences();
        String userId = preferences.getUserId();
        String lat = preferences.getLastLatitude();
        String lon = preferences.getLastLongitude();
        mFragment.getOnCallDomain().activate(userId, lat, lon, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    mFragment.setActive(true);
                    updateDashboard();
                } else {
                    mFragment.setActive(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mFragment.setActive(false);
            }
        });
    }

    public void checkInCourse(View view) {
        // The checked-in state is read from preferences, not from the fragment. A negative id
        // means no real property is chosen, so the screen is marked not checked in and no request
        // is sent. Otherwise a tap checks out if already checked in, and checks in if not.
        LLProperty selectedCourse = mFragment.getSelectedProperty();

        // Check that a property has been selected
        if (selectedCourse.getId() < 0) {
            mFragment.setCheckedIn(false);
        } else if (mFragment.getCaddyPreferences().isCheckedIn()) {
            checkout();
        } else {
            checkin(selectedCourse.getId());
        }
    }

    /**
     * Check out from the course
     */
    public void checkout() {
        // With no stored check-in response there is nothing to close on the server, so only the
        // local flag is cleared.
        if (mFragment.getCaddyPreferences().getCheckinResponse() == null) {
            mFragment.setCheckedIn(false);
        } else { // Check out from the course
            // The confirmation dialog is built before the request but shown only on a successful
            // response. A failed call leaves everything as it was.
            AlertDialog.Builder checkedout = new AlertDialog.Builder(mFragment.getContext());
            checkedout.setTitle("Checked Out!");
            checkedout.setMessage("You have been checked out.");
            checkedout.setNegativeButton("OK", null);

            mFragment.getCheckInOutDomain().checkOut(new Callback<CheckinResponse>() {
                @Override
                public void onResponse(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                    // Until the server confirms, the check-in stands and the screen stays checked in.
                    if (response.isSuccessful()) {
                        checkedout.show();
                        mFragment.setCheckedIn(false);
                        updateDashboard();
                    }
                }

                @Override
                public void onFailure(Call<CheckinResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Check in to the course
     *
     * @param propertyId the id of the selected course
     */
    private void checkin(Integer propertyId) {
        // Check-in is optimistic: the screen shows checked in before the request and goes back to
        // false on an error response or a failed call. On success the response body is stored in
        // preferences, which is what checkout tests for before calling the server.
        mFragment.setCheckedIn(true);
        mFragment.getCheckInOutDomain().checkIn(propertyId, new Callback<CheckinResponse>() {
            @Override
            public void onResponse(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                if (response.isSuccessful()) {
                    mFragment.getCaddyPreferences().setCheckinResponse(response.body());
                    updateDashboard();
                    callCount = 0;
                } else {
                    mFragment.setCheckedIn(false);
                }
            }

            @Override
            public void onFailure(Call<CheckinResponse> call, Throwable t) {
                mFragment.setCheckedIn(false);
            }
        });
    }

    public void deactivate(View view) {
        // Mirrors activate: a successful response sets the fragment inactive. On an error response
        // or a failed call the active flag is set back to true.
        mFragment.getOnCallDomain().deactivate(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    mFragment.setActive(false);
                    updateDashboard();
                } else {
                    mFragment.setActive(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mFragment.setActive(true);
            }
        });
    }

    /**
     * Update the user's dashboard
     */
    public void updateDashboard() {
        // Get the latest dashboard
        mFragment.getDashboardDomain().getDashboardData(
                mFragment.getSelectedProperty().getId(), new BrataTixCallback<List<DashboardItem>>() {
                    // The dashboard is fetched for the property selected at the time of the call.
                    // On success the fragment is updated and the same list is cached in
                    // preferences as the last dashboard.
                    @Override
                    public void onSuccess(List<DashboardItem> data) {
                        mFragment.updateDashboard(data);
                        mFragment.getCaddyPreferences().setLastDashboardInfo(data);
                    }

                    // Data and network failures are only logged, so the fragment keeps whatever
                    // dashboard it last showed.
                    @Override
                    public void onDataFailure() {
                        Timber.e("Data Error.");
                    }

                    @Override
                    public void onNetworkFailure(Throwable t) {
                        Timber.e("Network Error: " + t);
                    }
                });
    }
}
