/*
 * Hosts the signed-in caddy's main screen: a bottom bar switching between check-in home, pending
 * loops, accepted loops and messages, a side drawer, and location and geofence tracking for the
 * selected property. initComponents wires the bottom bar, shows first-launch dialogs, loads the
 * home fragment into mHome and fills the drawer header, and onCreate then attaches drawer
 * behavior. Between onStart and onStop the activity is connected to mGeoDomain and registered on
 * the default EventBus, so geofence, check-out and pending-count events reach it only then. Most
 * callbacks update mHome, so it must be set before they run, and the Loops badge is fed by a
 * sticky PendingLoopCountEvent.
 */
package com.bratatix.caddyup.content;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratatix.caddyup.CaddyUpApplication;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.HomeFragment;
import com.bratatix.caddyup.content.fragment.PendingLoopFragment;
import com.bratatix.caddyup.content.fragment.ScheduleAcceptedLoopsFragment;
import com.bratatix.caddyup.content.messages.MessagesFragment;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.CheckinResponse;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.UpdateLocationCourse;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ActivityMainBinding;
import com.bratatix.caddyup.domain.GeofenceDomain;
import com.bratatix.caddyup.domain.LoopsDomain;
import com.bratatix.caddyup.service.event.CheckOutOnExitGeofenceEvent;
import com.bratatix.caddyup.service.event.GeofenceTransitionEvent;
import com.bratatix.caddyup.service.event.PendingLoopCountEvent;
import com.bratatix.caddyup.utility.LoggedCallback;
import com.bratatix.caddyup.utility.LoopHelper;
import com.bratatix.caddyup.viewmodel.interfaces.ActivateCourseListener;
import com.bratatix.caddyup.viewmodel.interfaces.CourseListDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.PropertyListDialogListener;
import com.bratatix.caddyup.viewmodel.interfaces.RefreshDistanceListener;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity<ActivityMainBinding, Void> implements CourseListDialogListener,
        GeofenceDomain.GeofenceDomainListener, PropertyListDialogListener, ResultCallback<Status>,
        ActivateCourseListener, RefreshDistanceListener {

    private static final String TAG = MainActivity.class.getName();
    private DrawerLayout mDrawer;
    private NavigationView mNavigationMenu;
    /**
     * Created in initComponents with this activity passed in; it is connected in onStart and
     * disconnected in onStop, and it supplies the last location and adds or removes geofences.
     */
    private GeofenceDomain mGeoDomain;
    /**
     * Home fragment that the location, geofence and property callbacks update; homeFragment()
     * reassigns it on every call, so later calls act on the newest instance.
     */
    private HomeFragment mHome;
    private AHBottomNavigation bottomNavigation;
    private TextView mPendingLoopBadgeNumber;
    private FrameLayout mPendingLoopBadge;
    private BrataTixClient mClient;


    /**
     * Sets or clears the badge on position 1, the Loops tab. It runs both as an EventBus
     * subscriber and directly from setupBottomNavigation, where the event is null when no sticky
     * count has been posted; null and a count of zero both clear the badge, while a count of 3
     * shows "3".
     */
    @Subscribe
    public void onPendingLoopCount(PendingLoopCountEvent event) {
        if (bottomNavigation != null) {
            if (event != null && event.getCount() != 0) {
                bottomNavigation.setNotification(String.valueOf(event.getCount()), 1);
            } else {
                bottomNavigation.setNotification("", 1);
            }
        }
    }

    public void setupBottomNavigation() {
        // Items are added in this order so positions 0 to 3 match the cases of the tab listener
        // and position 1 carries the Loops badge.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.check_in), R.drawable.icon_export);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.loops), R.drawable.icon_loop);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.calendar), R.drawable.icon_calendar);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(getResources().getString(R.string.messages), R.drawable.bullhorn);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);

        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorWildSand));
        bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.colorChristie));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.colorDoveGray));
        bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));

        // Reads the last posted count so the badge is right before the activity registers on the
        // bus in onStart and before the server request below answers.
        PendingLoopCountEvent event = EventBus.getDefault().getStickyEvent(PendingLoopCountEvent.class);
        onPendingLoopCount(event);

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Position 0 goes through replaceFragmentToStack, the others through
                // addFragmentToStack. Tabs 2 and 3 add a new fragment on every selection, since
                // wasSelected is not checked.
                switch (position) {
                    case 0:
                        // homeFragment() builds the instance and stores it in mHome first, so the
                        // visibility test and the replace act on the same object.
                        if (!homeFragment().isVisible()) {
                            replaceFragmentToStack(R.id.content_frame, mHome);
                        }
                        break;
                    case 1:
                        if (!pendingLoopFragment().isVisible()) {
                            addFragmentToStack(R.id.content_frame, pendingLoopFragment());
                        }
                        break;
                    case 2:
                        addFragmentToStack(R.id.content_frame, acceptedLoopsFragment());
                        break;
                    case 3:
                        addFragmentToStack(R.id.content_frame, MessagesFragment.newInstance());
                        break;
                }
                return true;
            }
        });
        // Asks the server for the current count; until it answers, the sticky value read above is
        // what the badge shows.
        this.updateBadgeCount();
    }

    /**
     * Loads pending loops for the selected property, or with a null id when none is selected. It
     * filters them through LoopHelper for the stored user id and posts the resulting count as a
     * sticky event, which registered subscribers such as onPendingLoopCount receive. Unsuccessful
     * responses and failures change nothing, so the badge keeps its last count.
     */
    private void updateBadgeCount() {
        LLProperty selectedProperty = getSelectedProperty();
        Integer propertyId = selectedProperty != null ? selectedProperty.getId() : null;

        Callback<List<TeeTimeResponseV2>> callback = new Callback<List<TeeTimeResponseV2>>() {
            @Override
            public void onResponse(Call<List<TeeTimeResponseV2>> call, Response<List<TeeTimeResponseV2>> response) {
                if (response.isSuccessful()) {
                    int pendingCount = LoopHelper.processTeeTimeResponses(response.body(), Integer.valueOf(Prefs.getInstance().getUserId())).size();
                    // Posting sticky replaces the earlier count, so the next setupBottomNavigation
                    // reads this value.
                    EventBus.getDefault().postSticky(new PendingLoopCountEvent(pendingCount));
                }
            }

            @Override
            public void onFailure(Call<List<TeeTimeResponseV2>> call, Throwable t) {

            }
        };

        new LoopsDomain(getBratatixClient()).listPendingLoopsV2(propertyId, callback);
    }


    @Override
    public void initComponents(ActivityMainBinding binding) {
        // setupNavigationMenu, called from onCreate, reads mNavigationMenu and mDrawer, so they
        // must be assigned here before it runs.
        mGeoDomain = getGeoFenceDomain(this);
        bottomNavigation = binding.mainContent.bottomNavigation;
        setupBottomNavigation();
        displayInfoModals();
        // homeFragment() also sets mHome, which onCreateOptionsMenu, onPropertySelected and the
        // location callbacks dereference.
        replaceFragmentToStack(R.id.content_frame, homeFragment());
        mNavigationMenu = binding.navigation;
        mDrawer = binding.drawerMenu;
        View headerView = mNavigationMenu.getHeaderView(0);
        updatePersonalDataInMenuHeader(headerView);
    }

    /**
     * Returns a new instance on every call.
     */
    private PendingLoopFragment pendingLoopFragment() {
        return new PendingLoopFragment();
    }

    private void updatePersonalDataInMenuHeader(View headerView) {
        TextView fullName = headerView.findViewById(R.id.fullName);
        TextView rank = headerView.findViewById(R.id.rank);

        User user = getUserFromPreferences();

        // The header shows the first and last name joined by one space, with the rank in its own
        // view.
        String userFullName = user.getFirstName() + " " + getUserFromPreferences().getLastName();
        fullName.setText(userFullName);
        rank.setText(user.getRank());
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().mainToolbarContent.toolbar;
    }

    private HomeFragment homeFragment() {
        // Built from the stored user response; the assignment to mHome is the side effect the rest
        // of the activity relies on.
        mHome = HomeFragment.getInstance(Prefs.getInstance().getUserResponse());
        return mHome;
    }

    private ScheduleAcceptedLoopsFragment acceptedLoopsFragment() {
        return new ScheduleAcceptedLoopsFragment();
    }

    /**
     * Drawer items open their screens by class. The terms and privacy entries open the same
     * activity and tell it which page to show through the "isTermsPolicy" extra, and logout goes
     * through the application. The toggle ties the toolbar's drawer button to mDrawer.
     */
    private void setupNavigationMenu() {
        // disabling icon tint to get the deafult image for each item.
        mNavigationMenu.setItemIconTintList(null);
        mNavigationMenu.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_profile: {
                                startActivity(getNextActivityIntent(ProfileActivity.class));
                                break;
                            }
                            case R.id.nav_change_password: {
                                Intent nextActivity = getNextActivityIntent(ChangePasswordActivity.class);
                                startActivity(nextActivity);
                                break;
                            }
                            case R.id.nav_history: {
                                startActivity(getNextActivityIntent(MyHistoryActivity.class));
                                break;
                            }
                            case R.id.nav_address_book: {
                                startActivity(getNextActivityIntent(AddressBookActivity.class));
                                break;
                            }
                            case R.id.nav_courses: {
                                startActivity(getNextActivityIntent(CoursesActivity.class));
                                break;
                            }
                            case R.id.nav_terms: {
                                startActivity(getNextActivityIntent(TermsPolicyActivity.class)
                                        .putExtra("isTermsPolicy", getString(R.string.terms_conditions)));
                                break;
                            }
                            case R.id.nav_privacy: {
                                startActivity(getNextActivityIntent(TermsPolicyActivity.class)
                                        .putExtra("isTermsPolicy", getString(R.string.privacy_policy)));
                                break;
                            }
                            case R.id.nav_logout: {
                                clearPreferencesAndLogout();
                                break;
                            }
                        }
                        return true;
                    }
                }
        );

        Toolbar toolbar = getBinding().mainToolbarContent.toolbar;

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Invalidating has the framework rebuild the options menu, so onCreateOptionsMenu
                // and its user request run again each time the drawer opens or closes.
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };
        mDrawer.addDrawerListener(toggle);
        // Matches the toolbar indicator to the drawer's current open or closed state.
        toggle.syncState();
    }


    /**
     * Serves as a hook to refresh the user from the server: the menu is inflated, but returning
     * false keeps it from being shown. The fetched response is stored, and a user with exactly one
     * property gets it selected automatically; zero or several properties leave the selection
     * alone.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_navigation_items, menu);
        mHome.getUserDomain()
                .getUserByEmail(new BrataTixCallback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        Prefs.getInstance().setUserResponse(response);
                        List<LLProperty> llProperties = response.getProperties();
                        //Filtering by course if just one property
                        if (llProperties != null && llProperties.size() == 1) {
                            LLProperty chosenProperty = llProperties.get(0);
                            LLProperty userFromPreferencesProperty = getSelectedProperty();
                            // Example: a stored property 7 and a server property 9 run the full
                            // onPropertySelected reset with no dialog to dismiss. A stored
                            // property 9 only stores the fresh copy of 9, so no geofence or
                            // check-in state is touched.
                            if (userFromPreferencesProperty == null || userFromPreferencesProperty.getId() != chosenProperty.getId()) {
                                onPropertySelected(chosenProperty, null);
                            } else if (userFromPreferencesProperty.getId() == chosenProperty.getId()) {
                                setSelectedProperty(chosenProperty);
                            }
                        }
                    }

                    @Override
                    public void onDataFailure() {
                        Log.d(TAG, "onDataFailure()");
                    }

                    @Override
                    public void onNetworkFailure(Throwable t) {
                        Log.d(TAG, "onNetworkFailure(): " + t.getMessage());
                    }
                });
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise leaves the screen.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupNavigationMenu();
        Fabric.with(this, new Crashlytics());
    }

    private Intent getNextActivityIntent(Class<?> nextActivity) {
        return new Intent(this, nextActivity);
    }

    private void displayInfoModals() {
        // On first launch shows the activate-course info dialog, and pressing its button opens the
        // check-in info dialog. The flag is cleared as soon as the first dialog is shown, not when
        // it is dismissed, so leaving the screen before reading it still counts as seen.
        if (getCaddyPreferences().isFirstTimeLaunch()) {
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getNeutralDialogBuilder(R.string.checkin_info_modal_title, R.string.checkin_info_modal_body, null)
                            .show();
                }
            };
            getNeutralDialogBuilder(R.string.activate_info_modal_title, R.string.activate_info_modal_body, okListener)
                    .show();
            getCaddyPreferences().setFirstTimeLaunch(false);
        }
    }


    /**
     * Switches the caddy to another property. It removes the old geofence and resets the
     * inside-geofence flag and the home screen's active and checked-in state before the name and
     * dashboard change. It checks out an existing check-in and recounts the badge. dialog is null
     * when the call comes from the automatic single-property selection in onCreateOptionsMenu.
     */
    @Override
    public void onPropertySelected(LLProperty property, DialogFragment dialog) {
        storeLastLocation();
        setSelectedProperty(property);
        mGeoDomain.removeGeofence(mGeoDomain.getGeofencePendingIntent(), this);
        getCaddyPreferences().setIsInsideGeofence(false);
        mHome.setActive(false);
        mHome.setCheckedIn(false);
        mHome.updatePropertyName(property.getName());
        if (getCheckInResponse() != null) {
            getCheckInOutDomain().checkOut(new LoggedCallback<>());
        }
        mHome.getViewModel().updateDashboard();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs after setSelectedProperty, so the pending count is fetched for the new property.
        this.updateBadgeCount();
    }

    /**
     * Registering here and unregistering in onStop keeps each registration paired, and since the
     * subscribers touch mHome, events only reach a started activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mGeoDomain.onStartConnect();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGeoDomain.stopLocationUpdates();
        mGeoDomain.onStopDisconnect();
        EventBus.getDefault().unregister(this);
    }


    private CheckinResponse getCheckInResponse() {
        return getCaddyPreferences().getCheckinResponse();
    }


    /**
     * Logs whether fine location is already granted, then starts the permission check that sets up
     * the geofence. Location updates are started right away, without waiting for that result.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "Connected with permission: " + isLocationPermissionGranted());
        requestLocationPermission();
        mGeoDomain.startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Connection failed: " + connectionResult.getErrorMessage());
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "Connection Suspended");
    }


    @Override
    public void onLocationChanged(Location location) {
        storeLastLocation(location);
    }

    @Override
    public void onResult(Status status) {
        Log.d(TAG, "Result: " + status.getStatusMessage());
    }

    /**
     * Checks only fine location, the same permission requestLocationPermission asks for.
     */
    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The callback does not read the report, so it goes on whether or not permission was granted.
     * With the provider on, it stores the last location and, for a selected property, parses its
     * latitude, longitude and radius strings, registers a geofence under the property id and
     * starts the location service. Any unparsable value, such as a radius of "200m", stops it with
     * no geofence. With the provider off it opens the system location settings.
     */
    private void requestLocationPermission() {
        MultiplePermissionsListener permissionsListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (mGeoDomain.isProviderEnabled()) {
                    storeLastLocation();
                    if (getCaddyPreferences().getSelectedProperty() == null) {
                        return;
                    }
                    double latitude, longitude;
                    int radius;

                    try {
                        latitude = Double.parseDouble(
                                getCaddyPreferences().getSelectedProperty().getLatitude());
                        longitude = Double.parseDouble(
                                getCaddyPreferences().getSelectedProperty().getLongitude());
                        radius = Integer.parseInt(
                                getCaddyPreferences().getSelectedProperty().getRadius());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mGeoDomain.getGeofence(Integer.toString(
                            getCaddyPreferences().getSelectedProperty().getId()),
                            latitude, longitude, radius);
                    mGeoDomain.getLocationService(MainActivity.this);
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

            }
        };
        Dexter.checkPermissions(permissionsListener, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Delivered on the main thread because both branches update the home fragment. Value 1 stores
     * the location, shows the on-site message and, for an active caddy not yet checked in, stamps
     * the refresh time. Value 0 marks the caddy outside the geofence and sends the position; other
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeofenceEvent(final GeofenceTransitionEvent event) {
        if (event.getEventValue() == 1) {
            storeLastLocation();
            mHome.onSiteMessage();
            if (getCaddyPreferences().isActive()) {
                if (!getCaddyPreferences().isCheckedIn()) {
                    mHome.updateRefreshTime(getHourString());
                }
            }
        } else if (event.getEventValue() == 0) {
            getCaddyPreferences().setIsInsideGeofence(false);
            if (getCaddyPreferences().isActive()) {
                getCaddyPreferences().isCheckedIn();
            }
            // Needs a selected property, which updateLocation dereferences; with no known last
            // location it sends nothing.
            updateLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckOutExitGeofenceEvent(CheckOutOnExitGeofenceEvent event) {
        // Only resets the home screen's checked-in state; preferences are left as they are.
        mHome.setCheckedIn(false);

    }

    @Override
    public void onCourseSelected(CaddyCourse course, DialogFragment dialog) {

    }


    /**
     * Unlike the property path in requestLocationPermission, the coordinates are parsed without a
     * catch, so a non-numeric latitude or longitude throws here; the radius is used as given.
     */
    @Override
    public void onActivateCourse(CaddyCourse course) {
        storeLastLocation();
        mGeoDomain.getGeofence(course.getId(),
                Double.parseDouble(course.getLatitude()),
                Double.parseDouble(course.getLontitude()),
                course.getGeoFenceRadius());
        mGeoDomain.getLocationService(this);
    }

    /**
     * Copies the domain's last location into preferences as strings, only when fine location is
     * granted and a location exists. Unlike the Location overload, it does not refresh the home
     * geofencing view.
     */
    private void storeLastLocation() {
        if (isLocationPermissionGranted()) {
            if (mGeoDomain.getLastLocation() != null) {
                Location lastLocation = mGeoDomain.getLastLocation();
                getCaddyPreferences().setLastLatitude(Double.toString(lastLocation.getLatitude()));
                getCaddyPreferences().setLastLongitude(Double.toString(lastLocation.getLongitude()));
                Log.d(TAG, "Lat: " + lastLocation.getLatitude() + " long: " + lastLocation.getLongitude());
            }
        }
    }

    /**
     * Called from onLocationChanged with a delivered fix, so it skips the permission and null
     * checks. It also asks the home fragment to refresh its geofencing display.
     */
    private void storeLastLocation(Location lastLocation) {
        getCaddyPreferences().setLastLatitude(Double.toString(lastLocation.getLatitude()));
        getCaddyPreferences().setLastLongitude(Double.toString(lastLocation.getLongitude()));
        Log.d(TAG, "Lat: " + lastLocation.getLatitude() + " long: " + lastLocation.getLongitude());
        mHome.updateGeoFencing();
    }

    private void removeActiveCourseFromPreferences() {
        if (getCaddyPreferences().getCourseActivate() != null) {
            getCaddyPreferences().removeActiveCourse();
        }
    }

    @Override
    public void refreshDistance() {
        updateLocation();
    }

    /**
     * Sends the current position for the selected property, when one is known. On success it
     * stores the returned distance and updates the home distance and refresh time. On failure it
     * only logs.
     */
    private void updateLocation() {
        if (getLocation() == null) return;
        getCourseDomain().updateLocation(getCaddyPreferences().getSelectedProperty().getId(),
                Double.toString(getLocation().getLatitude()),
                Double.toString(getLocation().getLongitude()),
                new Callback<UpdateLocationCourse>() {
                    @Override
                    public void onResponse(Call<UpdateLocationCourse> call, Response<UpdateLocationCourse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "Updated: " + response.body().toString());
                            // The raw distance is stored before the home screen shows it converted
                            // by getDistanceFromLastCounsultDistance.
                            getCaddyPreferences().setLastCourseDistance(response.body().getDistance());
                            mHome.updateDistanceToSite(
                                    getDistanceFromLastCounsultDistance(response.body().getDistance()));
                            mHome.updateRefreshTime(getHourString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateLocationCourse> call, Throwable t) {
                        Log.d(TAG, "Error: ", t);
                    }
                });
    }

    /**
     * Each call asks mGeoDomain again, so updateLocation reads it up to three times.
     */
    private Location getLocation() {
        return mGeoDomain.getLastLocation();
    }


    /**
     * Delegates logout to the application class, passing this activity.
     */
    public void clearPreferencesAndLogout() {
        ((CaddyUpApplication) getApplicationContext()).tryLogout(this);
    }

    /**
     * These overrides configure BaseActivity: a bound layout, no view model (getViewModel returns
     * null for the Void type) and no title.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isViewModelNecessary() {
        return false;
    }

    @Override
    public Void getViewModel() {
        return null;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }


}
