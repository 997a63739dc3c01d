/*
 * Base for the app's screens. It inflates the fragment's layout, either through data binding or
 * plainly, and hands each named binding property from a fragment getter to the matching binding
 * setter by reflection. Once the view exists, onViewCreated passes the binding to initComponents,
 * the hook subclasses use to reach their views. The remaining methods are shared helpers for
 * subclasses: domain objects built over the shared API client, user and property lookups from
 * preferences, and the distance from the last stored user position to the selected property.
 */
package com.bratatix.caddyup.content.fragment;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.AssetsDomain;
import com.bratatix.caddyup.domain.CheckInOutDomain;
import com.bratatix.caddyup.domain.CourseDomain;
import com.bratatix.caddyup.domain.DashboardDomain;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.LoopsDomain;
import com.bratatix.caddyup.domain.OnCallDomain;
import com.bratatix.caddyup.domain.OnboardDomain;
import com.bratatix.caddyup.domain.SettingsDomain;
import com.bratatix.caddyup.domain.TeeTimePlayerDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.utility.DateUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * T is the data binding class for the layout that getLayout names, and V is the view model type
 * that getViewModel builds.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V> extends Fragment {

    private static final String TAG = BaseFragment.class.getName();
    /**
     * Stays null until onCreateView inflates a binding layout, and remains null when
     * isBindingLayout returns false.
     */
    private T mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (isBindingLayout()) {
            mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);

            // Pass each binding property from this fragment's getter to the binding's setter
            if (isViewModelNecessary() && !getBindingProperties().isEmpty()) {
                // For the default property "viewModel", this calls getViewModel() on the concrete
                // subclass and passes the result to setViewModel on the binding. getDeclaredMethod
                // searches only the exact runtime class, and the setter's parameter type must
                // match the value's runtime class.
                for (String property : getBindingProperties()) {
                    try {
                        // Only the first letter is capitalised, so "viewModel" becomes
                        // "getViewModel" and "setViewModel".
                        Method get = getClass()
                                .getDeclaredMethod("get" + property.substring(0, 1).toUpperCase() + property.substring(1));
                        Object value = get.invoke(this);
                        Method set = mBinding.getClass()
                                .getDeclaredMethod("set" + property.substring(0, 1).toUpperCase() + property.substring(1), value.getClass());
                        set.invoke(mBinding, value);
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        Log.e(TAG, "Error: ", e);
                    }
                }
            }
            view = getBinding().getRoot();
        } else {
            view = inflater.inflate(getLayout(), container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For non-binding layouts mBinding is null here, so an override must not dereference the
        // binding in that case.
        initComponents(mBinding);
    }

    public abstract int getLayout();

    public abstract V getViewModel();

    public abstract boolean isBindingLayout();

    public boolean isViewModelNecessary() {
        return true;
    }

    public Prefs getCaddyPreferences() {
        return Prefs.getInstance();
    }

    public UserResponse getUserResponseFromPreferences() {
        return getCaddyPreferences().getUserResponse();
    }

    public User getUserFromPreferences() {
        return User.createWith(Prefs.getInstance().getUserResponse());
    }

    public T getBinding() {
        return mBinding;
    }

    /**
     * The default list holds only "viewModel", which drives the reflection loop in onCreateView.
     * Subclasses can override this to bind more getter and setter pairs.
     */
    public List<String> getBindingProperties() {
        List<String> mBindingProperties = new ArrayList<>();
        mBindingProperties.add("viewModel");
        return mBindingProperties;
    }

    /**
     * Each call begins a new transaction that the caller has to commit.
     */
    public FragmentTransaction getTransaction() {
        return getFragmentManager().beginTransaction();
    }

    public BrataTixClient getBrataTixClient() {
        return BrataTixClient.getInstance(getContext());
    }

    /**
     * Each domain getter builds a new instance on every call, and all of them use the client from
     * getBrataTixClient.
     */
    public UserDomain getUserDomain() {
        return new UserDomain(getContext(), getBrataTixClient());
    }

    public LoginDomain getLoginDomain() {
        return new LoginDomain(getBrataTixClient());
    }

    public AssetsDomain getAssetsDomain() {
        return new AssetsDomain(getContext(), getBrataTixClient());
    }

    public TeeTimePlayerDomain getTeeTimePlayerDomain() {
        return new TeeTimePlayerDomain(getBrataTixClient());
    }

    public LoopsDomain getLoopsDomain() {
        return new LoopsDomain(getBrataTixClient());
    }

    public SettingsDomain getSettingsDomain() {
        return new SettingsDomain(getBrataTixClient());
    }

    public OnboardDomain getOnboardDomain() {
        return new OnboardDomain(getBrataTixClient());
    }

    public CourseDomain getCourseDomain() {
        return new CourseDomain(getBrataTixClient());
    }

    public CheckInOutDomain getCheckInOutDomain() {
        return new CheckInOutDomain(getBrataTixClient());
    }

    public OnCallDomain getOnCallDomain() {
        return new OnCallDomain(getBrataTixClient());
    }

    public DashboardDomain getDashboardDomain() {
        return new DashboardDomain(getBrataTixClient());
    }

    public LLProperty getSelectedProperty() {
        return getCaddyPreferences().getSelectedProperty();
    }

    public void setSelectedProperty(LLProperty property) {
        getCaddyPreferences().setSelectedProperty(property);
    }

    public boolean isActiveCourseStoredInPreferences() {
        return getCaddyPreferences().getCourseActivate() != null;
    }

    public boolean isInsideGeofence() {
        return getCaddyPreferences().isInsideGeofence();
    }

    /**
     * The distance is truncated toward zero before the plural is chosen, so 2.9 miles gives a
     * quantity and argument of 2. The fixed text is returned when no distance exists or the
     * fragment is not attached, because getResources needs a host.
     */
    public String getDistanceFromLastConsultDistance() {
        Float lastDistance = getNumberValueFromDistance();
        if (lastDistance == null || !isAdded()) {
            return "Unknown distance";
        }
        int lastDistanceInt = lastDistance.intValue();
        return getResources().getQuantityString(R.plurals.milesAway, lastDistanceInt, lastDistanceInt);
    }

    public String getHourString() {
        return "Last refresh: " + DateUtil.getHourFormat(new Date());
    }

    /**
     * Returns null when no property is selected, when no last position is stored, or when parsing
     * or computing throws anything.
     */
    public Float getNumberValueFromDistance() {
        LLProperty property = getCaddyPreferences().getSelectedProperty();
        if (property == null) {
            return null;
        }
        String userLongitude = getCaddyPreferences().getLastLongitude();
        String userLatitude = getCaddyPreferences().getLastLatitude();

        if (userLatitude == null || userLongitude == null) {
            return null;
        }

        try {
            float courseLatitude = Float.valueOf(property.getLatitude());
            float courseLongitude = Float.valueOf(property.getLongitude());
            float userLatitudeFloat = Float.valueOf(userLatitude);
            float userLongitudeFloat = Float.valueOf(userLongitude);
            float[] distance = new float[3];
            // distanceBetween writes meters into distance[0], and the other slots receive
            // bearings. For example, 1609.34 m × 0.000621371 gives about 1.0 mile.
            Location.distanceBetween(courseLatitude, courseLongitude, userLatitudeFloat, userLongitudeFloat, distance);
            // meters to miles
            return distance[0] * 0.000621371f;
        } catch (Exception ex) {
            Log.d(TAG, "getNumberValueFromDistance exception: ", ex);
        }
        return null;
    }

    public int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Empty by default. onViewCreated calls it once the view exists.
     */
    public void initComponents(T binding) {

    }
}
