/*
 * Shows a caddy's home screen: the selected course's name, up to three dashboard figures, the
 * distance to the course, and the Activate and Check In buttons whose states follow from that
 * distance. The dashboard is first drawn from the copy cached in preferences, then fetched again
 * for the selected property and re-cached on success. The active and checked-in flags are written
 * to preferences by setActive and setCheckedIn. Both then call updateGeoFencing, which compares
 * the last known distance with the property's radius to choose which button is usable. Leaving the
 * site checks out, and reaching it deactivates. Host activity callbacks are taken from the context
 * in onAttach and handed to every view model built by getViewModel.
 */
package com.bratatix.caddyup.content.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.DashboardItem;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.FragmentHomeBinding;
import com.bratatix.caddyup.domain.GeofenceDomain;
import com.bratatix.caddyup.viewmodel.HomeViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ActivateCheckInListener;
import com.bratatix.caddyup.viewmodel.interfaces.ActivateCourseListener;
import com.bratatix.caddyup.viewmodel.interfaces.CheckInCourseListener;
import com.bratatix.caddyup.viewmodel.interfaces.RefreshDistanceListener;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Acts as both the activate/check-in listener and the check-in listener given to its own view
 * model.
 */
public class HomeFragment
        extends BaseFragment<FragmentHomeBinding, HomeViewModel>
        implements ActivateCheckInListener, CheckInCourseListener {

    private static final String TAG = HomeFragment.class.getName();

    private UserResponse mUserResponse;
    private GeofenceDomain mGeofenceDomain;

    /**
     * Both listeners come from casting the host context in onAttach, and stay null if the host
     * does not implement them.
     */
    private ActivateCourseListener mListener;
    private RefreshDistanceListener mDistanceListener;

    /**
     * The response is stored under "userBody" as a Parceler wrapper, the same key getUserResponse
     * reads back.
     */
    public static HomeFragment getInstance(UserResponse userResponse) {
        HomeFragment fragment = new HomeFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("userBody", Parcels.wrap(userResponse));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }

    /**
     * Each call builds a new HomeViewModel from the current user, selected property and listeners,
     * so deactivate and checkout calls in this class run on fresh instances.
     */
    @Override
    public HomeViewModel getViewModel() {
        return new HomeViewModel(getUserResponse(),
                this,
                getSelectedProperty(),
                this,
                this,
                mDistanceListener);
    }

    @Override
    public void initComponents(FragmentHomeBinding binding) {
        super.initComponents(binding);

        // Opening the home screen clears the launcher badge count.
        ShortcutBadger.removeCount(getContext().getApplicationContext());
        // The cached dashboard is drawn first so figures show at once; updateDashboardData then
        // replaces them when the fetch succeeds.
        updateDashboard(getCaddyPreferences().getLastDashboardInfo());
        updateDashboardData();

        // setActive and setCheckedIn each run updateGeoFencing, so the buttons are first set by
        // distance and then overridden below when no property is selected.
        setActive(getCaddyPreferences().isActive());
        setCheckedIn(getCaddyPreferences().isCheckedIn());

        if (getSelectedProperty() == null) {
            getBinding().btnActivate.setEnabled(false);
            getBinding().btnActivate.setAlpha(0.2f);
            getBinding().btnCheckIn.setEnabled(false);
            getBinding().btnCheckIn.setAlpha(0.2f);
        }
    }

    /**
     * Unwrapped lazily on first use and kept, so the arguments bundle is read only once.
     */
    private UserResponse getUserResponse() {
        if (mUserResponse == null) {
            mUserResponse = Parcels.unwrap(getArguments().getParcelable("userBody"));
        }
        return mUserResponse;
    }

    // MARK: - Actions

    public void updateCourseName(CaddyCourse caddyCourse) {
        getBinding().tvCourseNameSelected.setText(caddyCourse.getName());
    }

    public void updatePropertyName(String propertyName) {
        getBinding().tvCourseNameSelected.setText(propertyName);
    }

    /**
     * With no selected property, or a radius that is not an integer string, it returns and leaves
     * the buttons as they were. Within the radius (for example radius "500" and distance 320.5,
     * since 500 >= 320.5) the screen reads on site, an active caddy is deactivated, and only Check
     * In is enabled. A null distance counts as off site.
     */
    public void updateGeoFencing() {
        Float distance = getNumberValueFromDistance();
        if (Prefs.getInstance().getSelectedProperty() == null) return;
        int radius;

        try {
            radius = Integer.parseInt(Prefs.getInstance().getSelectedProperty().getRadius());
        } catch (NumberFormatException ex) {
            return;
        }

        if (!(distance == null) && radius >= distance) {
            getBinding().tvDistanceToCourse.setText(R.string.on_site);
            if (Prefs.getInstance().isActive()) {
                getViewModel().deactivate(getView());
            }

            getBinding().btnActivate.setEnabled(false);
            getBinding().btnActivate.setAlpha(0.2f);

            getBinding().btnCheckIn.setEnabled(true);
            getBinding().btnCheckIn.setAlpha(1.0f);
        } else {
            getBinding().btnActivate.setEnabled(true);
            getBinding().btnActivate.setAlpha(1.0f);

            getBinding().btnCheckIn.setEnabled(false);
            getBinding().btnCheckIn.setAlpha(0.2f);
            getBinding().tvDistanceToCourse.setText(getDistanceFromLastConsultDistance());

            // Leaving the radius while checked in triggers a checkout through a new view model.
            if (Prefs.getInstance().isCheckedIn()) {
                getViewModel().checkout();
            }
        }
    }

    /**
     * The flag is stored before the UI changes, so the updateGeoFencing call at the end reads the
     * new value from preferences.
     */
    public void setActive(boolean isActive) {

        if (getContext() == null) return;

        getCaddyPreferences().putIsActive(isActive);

        int actionBtnVis = isActive? View.GONE : View.VISIBLE,
            activeInfoVis = isActive? View.VISIBLE : View.GONE,
            containerColorRes = isActive? R.color.colorChristie : R.color.colorMineShaft;

        getBinding().llCourseActionContainer
                .setBackgroundColor(
                        ContextCompat.getColor(
                                getContext(),
                                containerColorRes));

        getBinding().btnActivate.setVisibility(actionBtnVis);
        getBinding().rlActiveInfoContainer.setVisibility(activeInfoVis);

        updateGeoFencing();
    }

    public void setCheckedIn(boolean isCheckedIn) {

        if (getContext() == null) return;

        // Checking in forces the active state off first, which runs one extra geofence pass before
        // the checked-in flag is stored.
        if (isCheckedIn) setActive(false);

        int btnBg= isCheckedIn
                ? R.drawable.rect_yellow_green_border
                : R.drawable.gray_rect,

            btnTextColor = isCheckedIn
                ? R.color.colorDoveGray
                : R.color.colorChristie,

            btnText =  isCheckedIn
                ? R.string.check_out
                : R.string.check_in;

        getCaddyPreferences().setIsCheckedIn(isCheckedIn);

        getBinding().btnCheckIn.setBackgroundResource(btnBg);

        getBinding().btnCheckIn.setTextColor(
                ContextCompat.getColor(
                        getContext(),
                        btnTextColor));

        getBinding().btnCheckIn.setText(btnText);
        updateGeoFencing();
    }

    /**
     * Restores the inactive look without changing the stored active or checked-in flags, and
     * leaves Check In disabled.
     */
    public void resetActiveContainer() {

        if (getContext() == null) return;

        getBinding().llCourseActionContainer
                .setBackgroundColor(ContextCompat
                        .getColor(getContext(),
                                R.color.colorMineShaft));

        getBinding().rlActiveInfoContainer.setVisibility(View.GONE);
        getBinding().btnActivate.setVisibility(View.VISIBLE);

        getBinding().btnCheckIn.setEnabled(false);
        getBinding().btnCheckIn.setText(R.string.check_in);
        getBinding().btnCheckIn.setBackgroundResource(R.drawable.gray_rect);
        getBinding().btnCheckIn.setTextColor(getColor(R.color.colorDoveGray));
    }

    public void updateRefreshTime(String refreshTime) {
        getBinding().getViewModel().setRefreshTime(refreshTime);
    }

    /**
     * Only the first three items are shown, in positions 1 to 3. With five items, items four and
     * five are dropped, and an empty list changes nothing.
     */
    public void updateDashboard(List<DashboardItem> dashboardItems) {

        if (dashboardItems == null) return;
        int dashboardPosition = 0;

        List<DashboardItem> newItems = dashboardItems.size() > 3
                ? dashboardItems.subList(0, 3)
                : dashboardItems;

        for (DashboardItem item : newItems) {
            dashboardPosition++;
            updateDashboardWithLabels(dashboardPosition,
                    item.getName(),
                    String.valueOf(item.getValue()));
        }
    }

    /**
     * Position is unboxed for each comparison, so it must not be null; positions other than 1, 2
     * or 3 are ignored. With no view yet the call does nothing.
     */
    public void updateDashboardWithLabels(Integer position, String label, String data) {

        if (getView() == null) return;
        if (position == 1) {
            ((TextView)getView().findViewById(R.id.analyticsPositionOneLabel)).setText(label);
            getView().findViewById(R.id.analyticsPositionOneLayout).setVisibility(View.VISIBLE);
            getBinding().tvTotalGolfers.setText(data);
            getBinding().tvTotalGolfers.setTextColor(getColor(R.color.colorChristie));
        }

        if (position == 2) {
            ((TextView)getView().findViewById(R.id.analyticsPositionTwoLabel)).setText(label);
            getView().findViewById(R.id.analyticsPositionTwoLayout).setVisibility(View.VISIBLE);
            getBinding().tvCheckedInCaddies.setText(data);
            getBinding().tvCheckedInCaddies.setTextColor(getColor(R.color.colorChristie));
        }

        if (position == 3) {
            ((TextView)getView().findViewById(R.id.analyticsPositionThreeLabel)).setText(label);
            getView().findViewById(R.id.analyticsPositionThreeLayout).setVisibility(View.VISIBLE);
            getBinding().tvActiveCaddies.setText(data);
            getBinding().tvActiveCaddies.setTextColor(getColor(R.color.colorChristie));
        }
    }

    /**
     * Also deletes the cached dashboard, so the next initComponents starts with the dashes.
     */
    public void resetToDefaultDashboard() {

        getBinding().tvTotalGolfers.setText("-");
        getBinding().tvTotalGolfers.setTextColor(getColor(R.color.colorDustyGray));
        getBinding().tvCheckedInCaddies.setText("-");
        getBinding().tvCheckedInCaddies.setTextColor(getColor(R.color.colorDustyGray));
        getBinding().tvActiveCaddies.setText("-");
        getBinding().tvActiveCaddies.setTextColor(getColor(R.color.colorDustyGray));
        getCaddyPreferences().removeLastDashboard();
    }

    // MARK: - Fragment Life Cycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the first cast fails, the second is never attempted, so both listeners can stay null;
        // the failure is only logged.
        try {
            mListener = (ActivateCourseListener) context;
            mDistanceListener = (RefreshDistanceListener) context;

        } catch (ClassCastException ex) {
            Log.d(TAG, "Error", ex);
        }
    }

    @Override
    public void enableCheckInButton() {

    }

    @Override
    public void checkInSuccess(String message) {

    }

    public void onSiteMessage() {
        getBinding().tvDistanceToCourse.setText(R.string.on_site);
    }

    public void updateDistanceToSite() {
        getBinding().tvDistanceToCourse.setText(getDistanceFromLastConsultDistance());
    }

    public void updateDistanceToSite(String distance) {
        getBinding().tvDistanceToCourse.setText(distance);
    }

    /**
     * On success the figures are both shown and cached for the next launch. Either kind of failure
     * is only logged and leaves the cached figures on screen.
     */
    private void updateDashboardData() {
        if (getSelectedProperty() == null) return;

        getDashboardDomain().getDashboardData(
                getSelectedProperty().getId(),
                new BrataTixCallback<List<DashboardItem>>() {

                    @Override
                    public void onSuccess(List<DashboardItem> result) {
                        updateDashboard(result);
                        getCaddyPreferences().setLastDashboardInfo(result);
                    }

                    @Override
                    public void onDataFailure() {
                        Timber.e("Data Error.");
                    }

                    @Override
                    public void onNetworkFailure(Throwable throwable) {
                        Timber.e("Network Error: " + throwable);
                    }
                });
    }
}
