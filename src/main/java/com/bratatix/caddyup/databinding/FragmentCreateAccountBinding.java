/*
 * Declares the create-account screen's binding type. It holds the included CustomProgressBinding
 * as createDottedDialog, the next button and the bindable CreateAccountViewModel. Static inflate
 * and bind methods target R.layout.fragment_create_account. The overloads without a component pass
 * DataBindingUtil's default component, and setViewModel is left to subclasses.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.CreateAccountViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBinding createDottedDialog;

  @NonNull
  public final Button nextButton;

  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * Registers createDottedDialog as a contained binding of this one. The caller passes the child
   * binding and button already found in the layout.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBinding createDottedDialog, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDottedDialog = createDottedDialog;
    setContainedBinding(this.createDottedDialog);
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view and casts the result. The view is expected to come from
    // fragment_create_account.
    return (FragmentCreateAccountBinding)bind(bindingComponent, view, R.layout.fragment_create_account);
  }
}
