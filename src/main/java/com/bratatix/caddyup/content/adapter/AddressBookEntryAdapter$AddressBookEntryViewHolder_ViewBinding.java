/*
 * Attaches and releases the four views of an address-book row holder. The constructor looks up
 * each view by id in the row and assigns it to the matching holder field; findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind nulls the same fields.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class AddressBookEntryAdapter$AddressBookEntryViewHolder_ViewBinding implements Unbinder {
  private AddressBookEntryAdapter.AddressBookEntryViewHolder target;

  @UiThread
  public AddressBookEntryAdapter$AddressBookEntryViewHolder_ViewBinding(AddressBookEntryAdapter.AddressBookEntryViewHolder target,
      View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTextView'", TextView.class);
    target.mPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumberTextView'", TextView.class);
    target.mEmailAddressTextView = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailAddressTextView'", TextView.class);
    target.mPhotoImageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mPhotoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookEntryAdapter.AddressBookEntryViewHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mPhoneNumberTextView = null;
    target.mEmailAddressTextView = null;
    target.mPhotoImageView = null;
  }
}
