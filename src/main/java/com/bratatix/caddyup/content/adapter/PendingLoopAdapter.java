/*
 * Shows pending multiplayer loops in a RecyclerView, one list_item_loop row per entry.
 * onBindViewHolder passes each loop and the shared listener to LoopViewHolder.bind. bind resets
 * the row to defaults, fills in the title and date, and then picks a LoopViewBinder mode by
 * comparing the tee time's date in the course time zone with the device's current date. The
 * accept, decline and transit controls send the bound loop to the ListPendingLoopListener. When a
 * row is recycled, any countdown timer attached to its holder is cancelled.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.PendingLoopFragment;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.utility.DateUtil;
import com.bratatix.caddyup.viewmodel.LoopViewBinder;
import com.bratatix.caddyup.viewmodel.interfaces.ListPendingLoopListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class PendingLoopAdapter extends RecyclerView.Adapter<PendingLoopAdapter.LoopViewHolder> {
    private PendingLoopFragment mFragment;
    private List<PendingMultiPlayerLoop> mData;
    private Context mContext;
    private ListPendingLoopListener mListener;
    private OnProgressDialogListener mDialogListener;
    /**
     * Size of the list taken once in the constructor, so entries added to or removed from mData
     * later do not change the reported row count.
     */
    private int mItemCount;

    public PendingLoopAdapter(PendingLoopFragment fragment, List<PendingMultiPlayerLoop> pendingLoopList,
                              Context context, ListPendingLoopListener listener, OnProgressDialogListener dialogListener) {
        this.mFragment = fragment;
        this.mData = pendingLoopList;
        this.mContext = context;
        this.mListener = listener;
        this.mDialogListener = dialogListener;
        this.mItemCount = pendingLoopList.size();
    }

    @NonNull
    @Override
    public LoopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_loop,
                        viewGroup, false);
        return new LoopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoopViewHolder loopViewHolder, int position) {
        // The position must be below mData.size(); it always is while the list keeps the size
        // captured in mItemCount.
        PendingMultiPlayerLoop pendingLoop = mData.get(position);
        loopViewHolder.bind(mContext, pendingLoop, this.mListener);
    }

    @Override
    public void onViewRecycled(LoopViewHolder holder) {
        // A holder may carry a timer set through setCountDownTimer; cancelling it here stops ticks
        // from a previous loop updating a row that is about to show another loop.
        CountDownTimer countDownTimer = holder.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Row views are injected by ButterKnife in the constructor. The loop, context and listener are
     * replaced on every bind.
     */
    public static class LoopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loop_title)
        TextView mTitleTextView;
        @BindView(R.id.loop_tee_time)
        TextView mSubtitleTextView;
        @BindView(R.id.golfer_names)
        TextView mGolferNamesTextView;
        @BindView(R.id.cocaddy_names)
        TextView mCoCaddyNamesTextView;
        @BindView(R.id.loop_button_decline)
        Button mCancelButton;
        @BindView(R.id.confirmedTextView)
        TextView mConfirmedTextView;
        @BindView(R.id.loop_button_accept)
        Button mAcceptButton;
        @BindView(R.id.loop_date)
        TextView mDateTextView;
        @BindView(R.id.badgeTextView)
        TextView mBadgeTextView;
        @BindView(R.id.inTransitViewGroup)
        ViewGroup mInTransitViewGroup;
        @BindView(R.id.transitSwitch)
        Switch mTransitSwitch;
        @BindView(R.id.transitTextView)
        TextView mTransitTextView;
        Context mContext;
        PendingMultiPlayerLoop mPendingLoop;
        ListPendingLoopListener mListener;
        CountDownTimer mCountDownTimer;
        /**
         * Starts true; while false, switch changes are not reported, so the switch can be set from
         * code without sending an onTransit call.
         */
        private boolean mInTransitListenerActive = true;

        public LoopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getDateTextView() {
            return mDateTextView;
        }

        public TextView getTitleTextView() {
            return mTitleTextView;
        }

        public TextView getBadgeTextView() {
            return mBadgeTextView;
        }

        public TextView getSubtitleTextView() {
            return mSubtitleTextView;
        }

        public TextView getGolferNamesTextView() {
            return mGolferNamesTextView;
        }

        public TextView getCoCaddyNamesTextView() {
            return mCoCaddyNamesTextView;
        }

        public Button getCancelButton() {
            return mCancelButton;
        }

        public TextView getConfirmedTextView() {
            return mConfirmedTextView;
        }

        public Button getAcceptButton() {
            return mAcceptButton;
        }

        public PendingMultiPlayerLoop getPendingLoop() {
            return mPendingLoop;
        }

        public Context getContext() {
            return mContext;
        }

        public ViewGroup getInTransitViewGroup() {
            return mInTransitViewGroup;
        }

        public ListPendingLoopListener getListener() {
            return mListener;
        }

        public Switch getTransitSwitch() {
            return mTransitSwitch;
        }

        public void setTransitSwitch(Switch transitSwitch) {
            this.mTransitSwitch = transitSwitch;
        }

        public TextView getTransitTextView() {
            return mTransitTextView;
        }

        public void setTransitTextView(TextView transitTextView) {
            this.mTransitTextView = transitTextView;
        }

        public CountDownTimer getCountDownTimer() {
            return mCountDownTimer;
        }

        public void setCountDownTimer(CountDownTimer countDownTimer) {
            this.mCountDownTimer = countDownTimer;
        }

        @OnClick(R.id.loop_button_accept)
        public void onAccept(View v) {
            if (mListener != null) {
                mListener.onAccept(mPendingLoop);
            }
        }

        @OnClick(R.id.loop_button_decline)
        public void onDecline(View v) {
            if (mListener != null) {
                mListener.onDecline(mPendingLoop);
            }
        }

        @OnCheckedChanged(R.id.transitSwitch)
        public void onTransitSwitch(Switch switchCtrl, boolean checked) {
            if (mListener != null && mInTransitListenerActive) {
                // Reads the switch's own state instead of the checked parameter; both give the
                // same value because this handler is attached to mTransitSwitch.
                mListener.onTransit(mPendingLoop, mTransitSwitch.isChecked());
            }
        }

        public void setInTransitListenerActive(boolean active) {
            this.mInTransitListenerActive = active;
        }

        /**
         * Holds the LoopViewBinder created in bind, and each new bind replaces it.
         */
        Object mBinder = null;

        /**
         * Must run on every bind because holders are reused: a recycled row still has the texts,
         * colours, enabled states and transit visibility left by its previous loop.
         */
        public void bind(Context context, PendingMultiPlayerLoop pendingLoop, ListPendingLoopListener listener) {
            this.mContext = context;
            this.mPendingLoop = pendingLoop;
            this.mListener = listener;

            // set up views to default states before binding with view model
            mDateTextView.setText("");
            mTitleTextView.setText("");
            mSubtitleTextView.setText("");
            mAcceptButton.setText(R.string.confirm);
            mAcceptButton.setBackgroundResource(R.color.colorChristie);
            mCancelButton.setText(R.string.cancel);
            mCancelButton.setBackgroundResource(R.color.colorRedAlpha);
            mAcceptButton.setEnabled(true);
            mCancelButton.setEnabled(true);
            mInTransitViewGroup.setVisibility(View.GONE);

            // Assumes the loop has a non-null tee time; every read below goes through
            // getTeeTime().
            mTitleTextView.setText(mPendingLoop.getTeeTime().getZoneName());

            // If the tee-time date cannot be parsed, the date line is left blank and binding
            // continues.
            try {
                String date = DateUtil.getDateFormat(mPendingLoop.getTeeTime().getDate());
                mDateTextView.setText(date);
            } catch (ParseException ex) {
                mDateTextView.setText("");
            }

            // The stored user id is parsed with Integer.valueOf, which throws
            // NumberFormatException when it is not numeric; the result selects which time zone id
            // getTimeZone returns.
            String courseTimeZoneid = mPendingLoop.getTeeTime().getTimeZone(Integer.valueOf(Prefs.getInstance().getUserId()));
            Date hostTime = DateUtil.getTeeTime(mPendingLoop.getTeeTime().getDate(), courseTimeZoneid);
            Date deviceTime = new Date();
            // Compares the tee time, placed in the course's zone, with the device's current time
            // to decide whether both fall on the same date.
            boolean isSameDate = DateUtil.isSameDate(hostTime, deviceTime);
            // The mode chosen here decides how the new LoopViewBinder sets up the row, using this
            // holder's views.
            if (isSameDate) {
                mBinder = new LoopViewBinder(LoopViewBinder.Mode.FutureLoop, this);
            } else {
                mBinder = new LoopViewBinder(LoopViewBinder.Mode.DayOfLoop, this);
            }
        }
    }
}
