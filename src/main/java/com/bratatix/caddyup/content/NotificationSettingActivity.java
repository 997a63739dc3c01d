/*
 * Keeps three notification preferences in step with three switches on a settings screen.
 * initComponents makes the activity the checked-change listener of each switch. When a switch
 * changes, onCheckedChanged reads the number in that switch's view tag to tell which one fired,
 * then writes the new state to the matching preference through getCaddyPreferences. The view
 * model, toolbar, layout and close icon are supplied to the base activity through its hooks.
 */
package com.bratatix.caddyup.content;

import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityNotificationSettingBinding;
import com.bratatix.caddyup.viewmodel.NotificationSettingViewModel;

public class NotificationSettingActivity extends BaseActivity<ActivityNotificationSettingBinding,NotificationSettingViewModel> implements CompoundButton.OnCheckedChangeListener{
    private final static String TAG = NotificationSettingActivity.class.getName();

    /**
     * Tag values the layout must give the three switches. A switch whose tag matches none of these
     * is ignored by onCheckedChanged.
     */
    private final  static int PENDING_LOOP = 5;
    private final  static int ENTER_GEOFENCE = 10;
    private final  static int EXIT_GEOFENCE = 15;

    @Override
    public NotificationSettingViewModel getViewModel() {
        return new NotificationSettingViewModel(this);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().notificationToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityNotificationSettingBinding binding) {
        super.initComponents(binding);
        // All three switches share this one listener, and they are told apart by tag rather than
        // by view id.
        binding.contentNotificationSetting.pendingLoopSwitch.setOnCheckedChangeListener(this);
        binding.contentNotificationSetting.enterGeofenceSwitch.setOnCheckedChangeListener(this);
        binding.contentNotificationSetting.exitGeofenceSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The tag must hold a decimal integer; for example, "10" selects ENTER_GEOFENCE. A
        // non-numeric tag throws NumberFormatException, and a missing tag throws
        // NullPointerException at toString.
        final int switchIdentifier = Integer.parseInt(compoundButton.getTag().toString());
        switch (switchIdentifier){
            case PENDING_LOOP:
                // Both branches store isChecked unchanged, so the preference always ends up equal
                // to the switch's new state.
                if(isChecked) getCaddyPreferences().setNotificationEnabled(true);
                else getCaddyPreferences().setNotificationEnabled(false);
                break;

            case ENTER_GEOFENCE:
                if(isChecked) getCaddyPreferences().setEnterGeofenceNotification(true);
                else getCaddyPreferences().setEnterGeofenceNotification(false);
                break;

            case EXIT_GEOFENCE:
                if(isChecked) getCaddyPreferences().setExitGeofenceNotification(true);
                else getCaddyPreferences().setExitGeofenceNotification(false);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }

}
