/*
 * Holds the three notification switches for data binding, each starting from the activity's caddy
 * preferences. The values are read once, in the constructor. The setters change only the fields:
 * nothing here writes back to the preferences or raises a change notification, so bound views are
 * not told about changes made through the setters.
 */
package com.bratatix.caddyup.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.content.NotificationSettingActivity;

public class NotificationSettingViewModel extends BaseObservable {

  private static final String TAG = NotificationSettingViewModel.class.getName();

  private boolean mPendingLoop;
  private boolean mEnterGeofence;
  private boolean mExitGeofence;

  private NotificationSettingActivity mActivity;

  public NotificationSettingViewModel(NotificationSettingActivity activity) {
    this.mActivity = activity;

    // Read once here, so preference changes made after construction do not show in this model.
    mPendingLoop = mActivity.getCaddyPreferences().isNotificationEnabled();
    mEnterGeofence = mActivity.getCaddyPreferences().getEnterGeofenceNotification();
    mExitGeofence = mActivity.getCaddyPreferences().getExitGeofenceNotification();

  }

  @Bindable
  public boolean isPendingLoop() {
    return mPendingLoop;
  }

  @Bindable
  public void setPendingLoop(boolean pendingLoop) {
    mPendingLoop = pendingLoop;
  }

  @Bindable
  public boolean isEnterGeofence() {
    return mEnterGeofence;
  }

  @Bindable
  public void setEnterGeofence(boolean enterGeofence) {
    mEnterGeofence = enterGeofence;
  }

  @Bindable
  public boolean isExitGeofence() {
    return mExitGeofence;
  }

  @Bindable
  public void setExitGeofence(boolean exitGeofence) {
    mExitGeofence = exitGeofence;
  }
}
