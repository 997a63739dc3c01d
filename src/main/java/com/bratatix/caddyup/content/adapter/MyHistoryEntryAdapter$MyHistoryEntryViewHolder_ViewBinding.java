/*
 * Attaches and releases the two text views of a history row holder. The constructor finds the
 * golfer-names and date-and-time views by id and stores them in the holder; unbind nulls them
 * again.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class MyHistoryEntryAdapter$MyHistoryEntryViewHolder_ViewBinding implements Unbinder {
  private MyHistoryEntryAdapter.MyHistoryEntryViewHolder target;

  @UiThread
  public MyHistoryEntryAdapter$MyHistoryEntryViewHolder_ViewBinding(MyHistoryEntryAdapter.MyHistoryEntryViewHolder target,
      View source) {
    this.target = target;

    target.mGolferNamesTextView = Utils.findRequiredViewAsType(source, R.id.golfer_names, "field 'mGolferNamesTextView'", TextView.class);
    target.mDateAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.date_and_time, "field 'mDateAndTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryEntryAdapter.MyHistoryEntryViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGolferNamesTextView = null;
    target.mDateAndTimeTextView = null;
  }
}
