/*
 * Declares the views of the content_notification_setting layout (three switches, their three label
 * texts and a title) as public final fields. It also holds a bindable NotificationSettingViewModel
 * that the subclass stores through the abstract setViewModel and that getViewModel reads back.
 * Static inflate and bind factories resolve to ViewDataBinding calls for
 * R.layout.content_notification_setting. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.NotificationSettingViewModel;

public abstract class ContentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterGeofenceNotification;

  @NonNull
  public final Switch enterGeofenceSwitch;

  @NonNull
  public final TextView exitGeofenceNotification;

  @NonNull
  public final Switch exitGeofenceSwitch;

  @NonNull
  public final TextView pendingLoopNotification;

  @NonNull
  public final Switch pendingLoopSwitch;

  @NonNull
  public final TextView titleNotificationSetting;

  @Bindable
  protected NotificationSettingViewModel mViewModel;

  /**
   * Arguments are matched by position and several share a type, so a caller that swaps two
   * TextViews or two Switches still compiles but wires the wrong view.
   */
  protected ContentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enterGeofenceNotification, Switch enterGeofenceSwitch,
      TextView exitGeofenceNotification, Switch exitGeofenceSwitch, TextView pendingLoopNotification,
      Switch pendingLoopSwitch, TextView titleNotificationSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGeofenceNotification = enterGeofenceNotification;
    this.enterGeofenceSwitch = enterGeofenceSwitch;
    this.exitGeofenceNotification = exitGeofenceNotification;
    this.exitGeofenceSwitch = exitGeofenceSwitch;
    this.pendingLoopNotification = pendingLoopNotification;
    this.pendingLoopSwitch = pendingLoopSwitch;
    this.titleNotificationSetting = titleNotificationSetting;
  }

  /**
   * The subclass registers for the model's change notifications, stores it in mViewModel and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNotificationSettingBinding>inflateInternal(inflater, R.layout.content_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned
    // binding's root itself.
    return ViewDataBinding.<ContentNotificationSettingBinding>inflateInternal(inflater, R.layout.content_notification_setting, null, false, component);
  }

  public static ContentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentNotificationSettingBinding)bind(component, view, R.layout.content_notification_setting);
  }
}
