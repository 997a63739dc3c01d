/*
 * Sectioned message list built on RecyclerViewAdapter. The adapter acts as its own DataSource, so
 * the base class asks it for section and row counts, holders and binding. Each MessageSection
 * becomes one header row followed by its message rows. Taps on a message row go to an optional
 * MessageAdapterListener.
 */
package com.bratatix.caddyup.content.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerViewAdapter implements RecyclerViewAdapter.DataSource {

    /*********************************************************************************************
     * Interfaces
     */
    interface MessageAdapterListener {
        /**
         * Called with the tapped row's item.
         */
        void onClickMessage(MessageItem messageItem);
    }

    /*********************************************************************************************
     * static
     */
    private static final int HEADER_VIEW_TYPE = 0;
    /**
     * These view type values come back from the base class into getViewHolder to choose the
     * holder.
     */
    private static final int ITEM_VIEW_TYPE = 1;

    /*********************************************************************************************
     * Private
     */
    private List<MessageSection> mSections = new ArrayList<>();
    private MessageAdapterListener mListener;

    /*********************************************************************************************
     * Impl class
     */
    public MessagesAdapter() {
        // Registers this adapter as the base class's data source; the base class cannot count or
        // bind rows without one.
        setDataSource(this);
    }

    public void setListener(MessageAdapterListener listener) {
        mListener = listener;
    }

    public void setData(List<MessageSection> data) {
        // A null list leaves the current sections shown. Otherwise the given list itself is stored
        // and the view refreshed, which makes the base class rebuild its position index.
        if (data == null) {
            return;
        }
        mSections = data;
        notifyDataSetChanged();
    }

    @Override
    public int numberOfSections() {
        return mSections.size();
    }

    @Override
    public int numberOfItems(int section) {
        return mSections.get(section).getItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base class, which calls getViewHolder with the parent's context.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(Context context, int type) {
        switch (type) {
            case ITEM_VIEW_TYPE:
                return new MessageItemViewHolder(context);
            case HEADER_VIEW_TYPE:
                return new HeaderViewHolder(context);
            default:
                // Any type other than the two declared here yields no holder.
                return null;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int section, int row) {
        // The cast holds because getViewType returns ITEM_VIEW_TYPE for every row.
        final MessageItemViewHolder itemHolder = (MessageItemViewHolder)holder;
        final MessageItem messageItem = mSections.get(section).getItems().get(row);
        itemHolder.bind(messageItem);

        // The listener is looked up at click time, so setListener can be called after rows are
        // bound, and a null listener ignores taps.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener == null) {
                    return;
                }

                mListener.onClickMessage(messageItem);
            }
        });
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, int section) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder)viewHolder;
        headerViewHolder.bind(mSections.get(section));
    }

    @Override
    public int getHeaderViewType(int section) {
        // Every section uses the same header type.
        return HEADER_VIEW_TYPE;
    }

    @Override
    public int getViewType(int section, int position) {
        return ITEM_VIEW_TYPE;
    }
}
