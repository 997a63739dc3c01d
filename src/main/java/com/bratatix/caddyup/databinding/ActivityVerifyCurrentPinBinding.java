/*
 * Declares the abstract binding for the verify-current-PIN screen. It exposes its PIN-entry and
 * toolbar include bindings and a bindable VerifyPinViewModel set through the abstract
 * setViewModel. Every static factory here uses DataBindingUtil.getDefaultComponent() with
 * R.layout.activity_verify_current_pin, and no overload takes a component. The constructor links
 * both includes to this binding so their rebind requests are scheduled through it.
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
import com.bratatix.caddyup.viewmodel.VerifyPinViewModel;

/**
 * Binding for activity_verify_current_pin: the toolbar include and the content_enter_pin include
 * (the PIN entry). It takes the VerifyPinViewModel that BaseActivity hands it.
 */
public abstract class ActivityVerifyCurrentPinBinding extends ViewDataBinding {
  @NonNull
  public final ContentEnterPinBinding verifyPinContent;

  @NonNull
  public final ToolbarBinding verifyPinToolbar;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected VerifyPinViewModel mViewModel;

  protected ActivityVerifyCurrentPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentEnterPinBinding verifyPinContent,
      ToolbarBinding verifyPinToolbar) {
    // Both children are made contained, so either one asking for a rebind schedules one through
    // this parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPinContent = verifyPinContent;
    setContainedBinding(this.verifyPinContent);
    this.verifyPinToolbar = verifyPinToolbar;
    setContainedBinding(this.verifyPinToolbar);
  }

  public abstract void setViewModel(@Nullable VerifyPinViewModel viewModel);

  @Nullable
  public VerifyPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyCurrentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityVerifyCurrentPinBinding>inflateInternal(inflater, R.layout.activity_verify_current_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyCurrentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyCurrentPinBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_verify_current_pin, whose id lets the
    // mapper choose the concrete class.
    return (ActivityVerifyCurrentPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_current_pin);
  }
}
