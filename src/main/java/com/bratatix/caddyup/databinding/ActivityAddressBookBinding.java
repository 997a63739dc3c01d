/*
 * Defines the binding type for the address book screen: two included child bindings and a bindable
 * AddressBookViewModel. The inflate and bind factories resolve the concrete binding for
 * R.layout.activity_address_book through DataBindingUtil's default component. The constructor
 * registers each include as a contained binding, so rebinds of the includes are handled through
 * this parent binding. Callers work with this type, and ActivityAddressBookBindingImpl supplies
 * the behaviour.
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
import com.bratatix.caddyup.viewmodel.AddressBookViewModel;

/**
 * Binding for activity_address_book: the toolbar include and the content_address_book include (the
 * address book list). It takes the AddressBookViewModel that BaseActivity hands it.
 */
public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ContentAddressBookBinding addressBookEntriesList;

  @NonNull
  public final ToolbarBinding addressBookToolbar;

  @Bindable
  protected AddressBookViewModel mViewModel;

  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAddressBookBinding addressBookEntriesList, ToolbarBinding addressBookToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookEntriesList = addressBookEntriesList;
    setContainedBinding(this.addressBookEntriesList);
    this.addressBookToolbar = addressBookToolbar;
    setContainedBinding(this.addressBookToolbar);
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding mapped to that layout id.
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent's layout params apply to the inflated root.
    return inflate(inflater, null, false);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    // The view must come from activity_address_book; the cast relies on that.
    return (ActivityAddressBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_book);
  }
}
