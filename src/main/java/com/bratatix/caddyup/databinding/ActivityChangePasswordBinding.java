/*
 * Declares the typed binding for the change-password screen layout: public fields expose the
 * toolbar and password-content include bindings, and a bindable view model field is read through
 * getViewModel and written by the subclass's setViewModel. The static inflate and bind methods
 * create an instance, either by inflating activity_change_password or by attaching to a root view
 * that was already inflated from it.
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
import com.bratatix.caddyup.viewmodel.ChangePasswordViewModel;

/**
 * Binding for activity_change_password: the toolbar include and the content_change_password include
 * (the new and confirmed password fields). It takes the ChangePasswordViewModel that BaseActivity
 * hands it.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ContentChangePasswordBinding changePasswordContent;

  @NonNull
  public final ToolbarBinding changePasswordToolbar;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentChangePasswordBinding changePasswordContent, ToolbarBinding changePasswordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordContent = changePasswordContent;
    // Registers the content include as contained by this binding, so its rebind requests are
    // routed through this parent; the toolbar gets the same treatment next.
    setContainedBinding(this.changePasswordContent);
    this.changePasswordToolbar = changePasswordToolbar;
    setContainedBinding(this.changePasswordToolbar);
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the view is not
    // attached; the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return (ActivityChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password);
  }
}
