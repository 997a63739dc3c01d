/*
 * Declares the typed view fields and the bindable ClaimAccountViewModel for
 * fragment_claim_account, with static inflate and bind factories that resolve to a concrete
 * subclass through the data binding library. The included progress overlay arrives as its own
 * CustomProgressBinding and is registered as a contained binding, so this binding drives it.
 * Subclasses implement setViewModel and write mViewModel, which getViewModel returns.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ClaimAccountViewModel;

/**
 * Base binding for R.layout.fragment_claim_account: the four pin fields, their headers, the next
 * button and the included progress overlay, plus the bindable ClaimAccountViewModel.
 */
public abstract class FragmentClaimAccountBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the overlay's views are reached through its
   * own fields, for example createDottedDialog.dots.
   */
  @NonNull
  public final CustomProgressBinding createDottedDialog;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final TextView pinheader;

  @NonNull
  public final TextView pinheader2;

  @NonNull
  public final TextView pinheader3;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ClaimAccountViewModel mViewModel;

  protected FragmentClaimAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBinding createDottedDialog,
      Button nextButton,
      EditText pin1,
      EditText pin2,
      EditText pin3,
      EditText pin4,
      TextView pinheader,
      TextView pinheader2,
      TextView pinheader3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDottedDialog = createDottedDialog;
    // Ties the include to this binding, so its rebind requests go through this binding; it has to
    // follow the field assignment above.
    setContainedBinding(this.createDottedDialog);
    this.nextButton = nextButton;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinheader = pinheader;
    this.pinheader2 = pinheader2;
    this.pinheader3 = pinheader3;
  }

  /**
   * Left to the subclass, which decides how the model is observed and when the views refresh.
   */
  public abstract void setViewModel(@Nullable ClaimAccountViewModel viewModel);

  @Nullable
  public ClaimAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the concrete subclass by layout id; the default-component overloads route here, or to
    // the matching call without a parent.
    return ViewDataBinding.<FragmentClaimAccountBinding>inflateInternal(inflater, R.layout.fragment_claim_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimAccountBinding>inflateInternal(inflater, R.layout.fragment_claim_account, null, false, component);
  }

  public static FragmentClaimAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimAccountBinding)bind(component, view, R.layout.fragment_claim_account);
  }
}
