/*
 * Gives typed access to the four views of one address book row. A static inflate or bind call
 * hands R.layout.list_entry_address_book to the data binding library, which creates
 * ListEntryAddressBookBindingImpl and passes the views it found to the constructor below.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for one address book row: photo, name, phone number and e-mail address, found by id. It
 * declares no variables.
 */
public abstract class ListEntryAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Called by the subclass, which finds the views and passes them in. _localFieldCount is the
   * number of observed objects, zero for this layout.
   */
  protected ListEntryAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailAddress, ImageView ivImage, TextView name, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
    this.ivImage = ivImage;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static ListEntryAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListEntryAddressBookBinding>inflateInternal(inflater, R.layout.list_entry_address_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEntryAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  public static ListEntryAddressBookBinding bind(@NonNull View view) {
    return (ListEntryAddressBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_entry_address_book);
  }
}
