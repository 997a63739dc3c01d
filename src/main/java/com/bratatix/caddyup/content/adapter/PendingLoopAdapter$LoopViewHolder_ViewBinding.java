/*
 * Wires the twelve views of a pending-loop row into a PendingLoopAdapter.LoopViewHolder and sends
 * taps on the two buttons and checked changes on the transit switch to the holder's onDecline,
 * onAccept and onTransitSwitch. The constructor does every lookup and listener hookup at once,
 * writing straight into the holder's package-visible fields. unbind reverses this by nulling those
 * fields and detaching the three listeners, and it can run only once, because a second call finds
 * the target already cleared and throws.
 */
package com.bratatix.caddyup.content.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class PendingLoopAdapter$LoopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PendingLoopAdapter.LoopViewHolder target;

  /**
   * Keeps the decline button so unbind can still remove its click listener after the holder's own
   * field has been cleared.
   */
  private View view2131231007;

  private View view2131231006;

  private View view2131231210;

  /**
   * Each Utils.findRequired* call throws if the id is missing from the row layout or the view has
   * the wrong type; the quoted text names the field and method for that error message.
   */
  @UiThread
  public PendingLoopAdapter$LoopViewHolder_ViewBinding(final PendingLoopAdapter.LoopViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.loop_date, "field 'mDateTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.loop_title, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.loop_tee_time, "field 'mSubtitleTextView'", TextView.class);
    target.mGolferNamesTextView = Utils.findRequiredViewAsType(source, R.id.golfer_names, "field 'mGolferNamesTextView'", TextView.class);
    target.mCoCaddyNamesTextView = Utils.findRequiredViewAsType(source, R.id.cocaddy_names, "field 'mCoCaddyNamesTextView'", TextView.class);
    // The view is looked up once and then used twice: cast into the holder's Button field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.loop_button_decline, "field 'mCancelButton' and method 'onDecline'");
    target.mCancelButton = Utils.castView(view, R.id.loop_button_decline, "field 'mCancelButton'", Button.class);
    view2131231007 = view;
    // ButterKnife's debouncing listener drops a further tap that arrives before the current one
    // has been handled, so one fast double tap does not call onDecline twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDecline(clicked);
      }
    });
    target.mConfirmedTextView = Utils.findRequiredViewAsType(source, R.id.confirmedTextView, "field 'mConfirmedTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loop_button_accept, "field 'mAcceptButton' and method 'onAccept'");
    target.mAcceptButton = Utils.castView(view, R.id.loop_button_accept, "field 'mAcceptButton'", Button.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAccept(clicked);
      }
    });
    target.mBadgeTextView = Utils.findRequiredViewAsType(source, R.id.badgeTextView, "field 'mBadgeTextView'", TextView.class);
    target.mInTransitViewGroup = Utils.findRequiredViewAsType(source, R.id.inTransitViewGroup, "field 'mInTransitViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.transitSwitch, "field 'mTransitSwitch' and method 'onTransitSwitch'");
    target.mTransitSwitch = Utils.castView(view, R.id.transitSwitch, "field 'mTransitSwitch'", Switch.class);
    view2131231210 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTransitSwitch(Utils.castParam(button, "onCheckedChanged", 0, "onTransitSwitch", 0, Switch.class), isChecked);
      }
    });
    target.mTransitTextView = Utils.findRequiredViewAsType(source, R.id.transitTextView, "field 'mTransitTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingLoopAdapter.LoopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mGolferNamesTextView = null;
    target.mCoCaddyNamesTextView = null;
    target.mCancelButton = null;
    target.mConfirmedTextView = null;
    target.mAcceptButton = null;
    target.mBadgeTextView = null;
    target.mInTransitViewGroup = null;
    target.mTransitSwitch = null;
    target.mTransitTextView = null;

    // Uses the views kept in this object rather than the holder's fields, because those fields
    // were nulled just above.
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    ((CompoundButton) view2131231210).setOnCheckedChangeListener(null);
    view2131231210 = null;
  }
}
