/*
 * Base for screens that pick a layout, optional data binding and an optional toolbar by overriding
 * hook methods. onCreate calls these in a fixed order: transparent status bar, optional redirect,
 * content view and binding properties, initComponents, then toolbar setup. Binding properties are
 * copied from the activity to the binding through reflection on getter and setter names. It also
 * offers shortcuts to stored preferences, domain objects built on the shared BrataTixClient,
 * fragment transactions, image cropping, and dialog and text helpers.
 */
package com.bratatix.caddyup.content;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.AssetsDomain;
import com.bratatix.caddyup.domain.CheckInOutDomain;
import com.bratatix.caddyup.domain.ContactDomain;
import com.bratatix.caddyup.domain.CourseDomain;
import com.bratatix.caddyup.domain.DashboardDomain;
import com.bratatix.caddyup.domain.GeofenceDomain;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.PrivacyPolicyTermsConditionsDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.utility.DateUtil;
import com.bratatix.caddyup.utility.LocationManager;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * T is the binding class for getLayout(); V is whatever getViewModel returns and has no bound.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V> extends AppCompatActivity {

    private T mBinding;

    private static final String TAG = BaseActivity.class.getName();

    private Toolbar mToolbar;

    public boolean isStatusBarTransparent() {
        return false;
    }

    public void goNextActivityIfNeeded() {}

    public boolean isActivityStartingANewOne() {
        return false;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarTransparent()) {
            makingStatusBarTransparent();
        }
        // goNextActivityIfNeeded runs before any layout is set, and the rest of onCreate still
        // runs after it returns.
        if (isActivityStartingANewOne()) {
            goNextActivityIfNeeded();
        }

        if (isBindingLayout()) {
            mBinding = DataBindingUtil.setContentView(this, getLayout());
            if (isViewModelNecessary() && !getBindingProperties().isEmpty()) {
                // Passes each property from its getter on this activity to the matching setter on the binding
                for (String property : getBindingProperties()) {
                    try {
                        // For "viewModel" this looks up getViewModel, then setViewModel taking the
                        // value's runtime class. getDeclaredMethod only sees methods declared on
                        // the concrete class, so each subclass must declare its own getter, and
                        // the setter's parameter type must equal the value's exact class.
                        Object value =
                                getClass().getDeclaredMethod("get" + property.substring(0, 1).toUpperCase() + property.substring(1))
                                        .invoke(this);
                        // A null value makes value.getClass() throw NullPointerException, which
                        // the catch below does not handle.
                        mBinding.getClass()
                                .getDeclaredMethod("set" + property.substring(0, 1).toUpperCase() + property.substring(1),
                                        value.getClass())
                                .invoke(mBinding, value);
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        // A missing getter or setter is only logged; that property stays unset on
                        // the binding and the screen carries on.
                        Log.e(TAG, "Error: ", e);
                    }
                }
            }
        } else {
            // Without binding, mBinding stays null, so initComponents and getBinding() receive
            // null on such screens.
            setContentView(getLayout());
        }

        // initComponents runs once the content view exists but before the toolbar is set up.
        initComponents(getBinding());
        // The default getToolbar returns mToolbar, which is still null at this point, so only
        // subclasses that override getToolbar get a toolbar.
        mToolbar = getToolbar();
        if (mToolbar != null) {
            initToolbar(mToolbar);
        }
    }

    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
            getSupportActionBar().setDisplayShowTitleEnabled(isTitleEnabled());
            // A value of 0 means no custom icon, so the default up indicator stays.
            if (customHomeIcon() != 0) {
                getSupportActionBar().setHomeAsUpIndicator(customHomeIcon());
            }
            // An empty title keeps whatever title the action bar already shows.
            if (!customToolbarTitle().equals("")) {
                getSupportActionBar().setTitle(customToolbarTitle());
            }
        }
    }

    public void initComponents(T binding) {}

    @DrawableRes
    public int customHomeIcon() {
        return 0;
    }

    public String customToolbarTitle() {
        return "";
    }

    public boolean isTitleEnabled() {
        return true;
    }

    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public Prefs getCaddyPreferences() {
        return Prefs.getInstance();
    }

    public UserResponse getUserResponseFromPreferences() {
        return getCaddyPreferences().getUserResponse();
    }

    public User getUserFromPreferences() {
        return User.createWith(getUserResponseFromPreferences());
    }

    public LLProperty getSelectedProperty() {
        return getCaddyPreferences().getSelectedProperty();
    }

    public void setSelectedProperty(LLProperty property) {
        getCaddyPreferences().setSelectedProperty(property);
    }

    /**
     * add stacks the fragment over any already in the container, while replace below removes those
     * first; neither call adds the change to the back stack.
     */
    public void addFragmentToStack(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
    }

    public void replaceFragmentToStack(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }

    public T getBinding() {
        return mBinding;
    }

    public abstract V getViewModel();

    public abstract int getLayout();

    public abstract boolean isBindingLayout();

    public List<String> getBindingProperties() {
        List<String> bindingProperties = new ArrayList<>();
        bindingProperties.add("viewModel");
        return bindingProperties;
    }

    public boolean isViewModelNecessary() {
        return true;
    }

    public String getMimeType(Uri toUpload) {
        // The extension comes from the path AssetsDomain resolves for the Uri. For example, a path
        // ending in photo.jpg gives jpg, then image/jpeg. An unknown extension makes
        // getMimeTypeFromExtension return null, and "" is returned only when the extension itself
        // is null.
        String type = MimeTypeMap.getFileExtensionFromUrl(getAssetDomain().getPath(toUpload));
        if (type != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        }
        return "";
    }

    /**
     * Each domain getter builds a new object on every call around the client from
     * BrataTixClient.getInstance; the geofence and location helpers come from their own
     * getInstance methods.
     */
    public AssetsDomain getAssetDomain() {
        AssetsDomain assetsDomain = new AssetsDomain(this, getBratatixClient());

        return assetsDomain;
    }

    public UserDomain getUserDomain() {
        UserDomain userDomain = new UserDomain(this, getBratatixClient());

        return userDomain;
    }

    public PrivacyPolicyTermsConditionsDomain getTermsPrivacyDomain() {
        return new PrivacyPolicyTermsConditionsDomain(getBratatixClient());
    }

    public LoginDomain getLoginDomain() {
        return new LoginDomain(getBratatixClient());
    }

    public CheckInOutDomain getCheckInOutDomain() { return new CheckInOutDomain(getBratatixClient()); }

    public CourseDomain getCourseDomain() {
        return new CourseDomain(getBratatixClient());
    }

    public GeofenceDomain getGeoFenceDomain(GeofenceDomain.GeofenceDomainListener listener) {
        return GeofenceDomain.getInstance(this, listener);
    }

    public DashboardDomain getDashboardDomain() {
        return new DashboardDomain(getBratatixClient());
    }

    public ContactDomain getContactDomain() {
        return new ContactDomain(getBratatixClient());
    }

    public LocationManager getLocationManager(LocationManager.LocationManagerListener listener) {
        return LocationManager.getInstance(this, listener);
    }

    public BrataTixClient getBratatixClient() {
        return BrataTixClient.getInstance(this);
    }

    public void beginCrop(Uri source) {
        // The destination is one fixed file in the cache directory, so each crop overwrites the
        // last one; the crop result comes back to this activity's onActivityResult.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "Cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void makingStatusBarTransparent() {
        // The flags let content draw under the status bar and are applied only on Lollipop (API
        // 21) or newer; older devices keep the normal layout.
        if (isVersionSupported()) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public boolean isVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public AlertDialog.Builder getActiveDeactiveDialogBuilder(String string) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.user_active_status) + string);
        // The message depends on an exact match with the active string, so any other text,
        // including different casing, gets the not-ok message.
        if (string.equals(getString(R.string.active))) {
            dialogBuilder.setMessage(R.string.accept_pending_ok);
        } else {
            dialogBuilder.setMessage(R.string.accept_pending_unok);
        }
        dialogBuilder.setNeutralButton(R.string.ok, null);

        return dialogBuilder;
    }

    public String getHourString() {
        return "Last refresh: " + DateUtil.getHourFormat(new Date());
    }

    public String getDistanceFromLastCounsultDistance(String lastCounsultDistance) {
        // Only the whole-number part before the first dot counts: "3.7" gives 3, "0.4" gives 0,
        // which is raised to 1 for the plural quantity, and "12" with no dot gives 12. Empty or
        // non-numeric text throws NumberFormatException.
        String[] aux = lastCounsultDistance.split("\\.");
        int distance = Integer.parseInt(aux[0]);
        if (distance == 0) {
            distance = 1;
        }
        return getResources().getQuantityString(R.plurals.milesAway, distance, distance);
    }

    /**
     * Both resource ids are unboxed, so a null title or message throws NullPointerException; a
     * null ok listener still gives a button that closes the dialog.
     */
    public AlertDialog.Builder getNeutralDialogBuilder(@StringRes Integer title, @StringRes Integer message, DialogInterface.OnClickListener ok) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(title.intValue());
        dialogBuilder.setMessage(message.intValue());
        dialogBuilder.setNeutralButton(R.string.ok, ok);

        return dialogBuilder;
    }
}
