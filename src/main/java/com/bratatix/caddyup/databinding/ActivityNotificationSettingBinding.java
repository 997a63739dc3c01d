/*
 * Declares the binding API for the notification settings screen. It offers public handles to the
 * content and toolbar includes, a bindable view model slot, and factories that either inflate
 * activity_notification_setting or bind an existing view. The concrete subclass fills the final
 * fields through the protected constructor and implements setViewModel, which leads to the model
 * being forwarded to the content include.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.NotificationSettingViewModel;

/**
 * Binding for activity_notification_setting: the toolbar include and the
 * content_notification_setting include (the three notification switches). It takes the
 * NotificationSettingViewModel that BaseActivity hands it.
 */
public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ContentNotificationSettingBinding contentNotificationSetting;

  @NonNull
  public final ToolbarBinding notificationToolbar;

  @Bindable
  protected NotificationSettingViewModel mViewModel;

  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentNotificationSettingBinding contentNotificationSetting,
      ToolbarBinding notificationToolbar) {
    // Registers each include as contained in this binding, so its rebind requests go through this
    // binding's pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNotificationSetting = contentNotificationSetting;
    setContainedBinding(this.contentNotificationSetting);
    this.notificationToolbar = notificationToolbar;
    setContainedBinding(this.notificationToolbar);
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityNotificationSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_setting);
  }
}
