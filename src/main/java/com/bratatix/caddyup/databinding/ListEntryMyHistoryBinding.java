/*
 * Gives typed access to the two text views of a history row. inflate and bind hand
 * R.layout.list_entry_my_history to the data binding library, which creates
 * ListEntryMyHistoryBindingImpl and passes it the views it found.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for one history row: the loop date and time and the golfer names, found by id. It
 * declares no variables.
 */
public abstract class ListEntryMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateAndTime;

  @NonNull
  public final TextView golferNames;

  /**
   * The subclass passes the views in the order dateAndTime, then golferNames. Its field count is
   * zero, since nothing is observed.
   */
  protected ListEntryMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateAndTime, TextView golferNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAndTime = dateAndTime;
    this.golferNames = golferNames;
  }

  @NonNull
  public static ListEntryMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListEntryMyHistoryBinding>inflateInternal(inflater, R.layout.list_entry_my_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEntryMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListEntryMyHistoryBinding bind(@NonNull View view) {
    // The view must be the root of a list_entry_my_history layout for the cast to this type to
    // hold.
    return (ListEntryMyHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_entry_my_history);
  }
}
