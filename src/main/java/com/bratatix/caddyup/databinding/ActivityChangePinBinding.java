/*
 * Declares the typed binding for the change-PIN screen layout: public fields expose the toolbar
 * and PIN-entry include bindings, and a bindable view model field is read through getViewModel and
 * written by the subclass's setViewModel. The static inflate and bind methods either inflate
 * activity_change_pin or attach to a root view already inflated from it.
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
import com.bratatix.caddyup.viewmodel.ChangePinViewModel;

/**
 * Binding for activity_change_pin: the toolbar include and the content_enter_pin include (the PIN
 * entry). It takes the ChangePinViewModel that BaseActivity hands it.
 */
public abstract class ActivityChangePinBinding extends ViewDataBinding {
  @NonNull
  public final ContentEnterPinBinding changePinContent;

  @NonNull
  public final ToolbarBinding changePinToolbar;

  @Bindable
  protected ChangePinViewModel mViewModel;

  protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentEnterPinBinding changePinContent, ToolbarBinding changePinToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePinContent = changePinContent;
    // Marks the PIN-content include as contained by this binding so its rebinds run through this
    // parent; the toolbar is linked the same way next.
    setContainedBinding(this.changePinContent);
    this.changePinToolbar = changePinToolbar;
    setContainedBinding(this.changePinToolbar);
  }

  public abstract void setViewModel(@Nullable ChangePinViewModel viewModel);

  @Nullable
  public ChangePinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params and no attachment; the caller adds the
    // returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePinBinding bind(@NonNull View view) {
    return (ActivityChangePinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_pin);
  }
}
