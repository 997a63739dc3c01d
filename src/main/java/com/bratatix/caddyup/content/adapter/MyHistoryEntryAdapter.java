/*
 * Feeds a list of round-history entries to a RecyclerView, inflating list_entry_my_history for
 * each row and delegating all filling to the holder's bind. bind clears both text views, shows the
 * player name and turns the entry's separate date and time strings into one formatted
 * date-and-time label. A parse failure leaves that label empty.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.response.MyHistoryEntry;
import com.bratatix.caddyup.viewmodel.MyHistoryEntryViewBinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyHistoryEntryAdapter extends RecyclerView.Adapter<MyHistoryEntryAdapter.MyHistoryEntryViewHolder> {
    private static final int MAX_PLAYERS_LISTED_PER_LOOP = 4;

    private Context mContext;
    private List<MyHistoryEntry> mData;
    /**
     * Snapshot of the list size taken in the constructor; getItemCount keeps returning it even if
     * the list changes later.
     */
    private int mItemCount;

    public MyHistoryEntryAdapter(Context context, List<MyHistoryEntry> data) {
        mContext = context;
        mData = data;
        mItemCount = mData.size();
    }

    @NonNull
    @Override
    public MyHistoryEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_entry_my_history, parent, false);
        MyHistoryEntryViewHolder vh = new MyHistoryEntryViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHistoryEntryViewHolder holder, int position) {
        MyHistoryEntry myHistoryEntry = mData.get(position);
        holder.bind(mContext, myHistoryEntry);
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    public static class MyHistoryEntryViewHolder extends RecyclerView.ViewHolder {
        Object mBinder = null;
        private Context mContext;
        MyHistoryEntry mMyHistoryEntry;

        @BindView(R.id.golfer_names)
        TextView mGolferNamesTextView;
        public TextView getGolferNamesTextView() {
            return mGolferNamesTextView;
        }

        @BindView(R.id.date_and_time)
        TextView mDateAndTimeTextView;
        public TextView getDateAndTimeTextView() {
            return mDateAndTimeTextView;
        }

        public MyHistoryEntry getMyHistoryEntry() {
            return mMyHistoryEntry;
        }

        public MyHistoryEntryViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs for every bind, including recycled holders, so both text views are cleared before
         * new values are set.
         */
        public void bind(Context context, MyHistoryEntry myHistoryEntry) {
            mContext = context;
            mMyHistoryEntry = myHistoryEntry;

            // Clear the contents of everything
            mGolferNamesTextView.setText("");
            mDateAndTimeTextView.setText("");

            // Populate widgets with contents of data where appropriate
            SimpleDateFormat theirDateFormat  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat ourDateFormat  = new SimpleDateFormat("MMM d, y h:mm a");
            String dateAndTime = mMyHistoryEntry.getLoopDate() + " " + mMyHistoryEntry.getLoopTime();
            String dateAndTimeFormatted = "";
            try {
                // If either part does not match the input pattern, parse throws, the catch does
                // nothing and the label keeps the empty string.
                dateAndTimeFormatted = ourDateFormat.format(theirDateFormat.parse(dateAndTime));
            } catch (ParseException e) {
            }

            mDateAndTimeTextView.setText(dateAndTimeFormatted);

            mGolferNamesTextView.setText(mMyHistoryEntry.getPlayerName());

            // A new view binder is created on every bind and given this holder, replacing any
            // earlier one.
            mBinder = new MyHistoryEntryViewBinder(mContext, this);
        }
    }
}
