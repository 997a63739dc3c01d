/*
 * Fills one history row. It shows the player name and rewrites the stored loop date and time into
 * a readable form. The two stored parts are joined as "yyyy-MM-dd HH:mm:ss" and reformatted as
 * "MMM d, y h:mm a". Both formatters use the device's default zone, so parsing and formatting
 * cancel out and the clock time is unchanged. If the text cannot be parsed, the date view is left
 * empty while the name is still set.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.widget.TextView;

import com.bratatix.caddyup.content.adapter.MyHistoryEntryAdapter;
import com.bratatix.caddyup.data.api.response.MyHistoryEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyHistoryEntryViewBinder {
    private static final int MAX_PLAYERS_LISTED_PER_LOOP = 4;

    private Context mContext;
    private MyHistoryEntryAdapter.MyHistoryEntryViewHolder mMyHistoryEntryViewHolder;
    private MyHistoryEntry mMyHistoryEntry;
    private TextView mGolferNamesTextView;
    private TextView mDateAndTimeTextView;

    public MyHistoryEntryViewBinder(Context context, MyHistoryEntryAdapter.MyHistoryEntryViewHolder myHistoryEntryViewHolder) {
        this.mContext = context;
        this.mMyHistoryEntryViewHolder = myHistoryEntryViewHolder;
        this.mMyHistoryEntry = myHistoryEntryViewHolder.getMyHistoryEntry();
        this.mGolferNamesTextView = mMyHistoryEntryViewHolder.getGolferNamesTextView();
        this.mDateAndTimeTextView = mMyHistoryEntryViewHolder.getDateAndTimeTextView();

        bind();
    }

    private void bind() {
        // Both views are cleared first, so a recycled row never shows the previous entry's text.
        mGolferNamesTextView.setText("");
        mDateAndTimeTextView.setText("");

        SimpleDateFormat originalDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat myHistoryEntryDateFmt = new SimpleDateFormat("MMM d, y h:mm a");
        String dateStr = mMyHistoryEntry.getLoopDate() + " " + mMyHistoryEntry.getLoopTime();
        String reformattedDateStr = "";
        try {
            // A time of 14:05:00 comes out as "2:05 PM" after the month, day and year.
            reformattedDateStr = myHistoryEntryDateFmt.format(originalDateFormatter.parse(dateStr));
        } catch (ParseException e) {
            // unparseable date: leave the date text empty
        }

        mDateAndTimeTextView.setText(reformattedDateStr);
        mGolferNamesTextView.setText(mMyHistoryEntry.getPlayerName());
    }
}
