/*
 * Declares the view handle for the content_address_book layout, exposing its RecyclerView. It also
 * provides the static entry points that create the handle: inflate builds a new view tree through
 * the default binding component, and bind wraps a view already inflated from that layout.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;

/**
 * Binding for content_address_book. It holds only the RecyclerView of entries.
 */
public abstract class ContentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemAddressBookEntry;

  protected ContentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemAddressBookEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemAddressBookEntry = rvItemAddressBookEntry;
  }

  @NonNull
  public static ContentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentAddressBookBinding>inflateInternal(inflater, R.layout.content_address_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ContentAddressBookBinding bind(@NonNull View view) {
    // The cast holds for a view inflated from content_address_book.
    return (ContentAddressBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_address_book);
  }
}
