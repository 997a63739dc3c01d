/*
 * Adapter that flattens sections into one list, giving each section one header row followed by its
 * item rows. Every getItemCount call rebuilds the section counts and mIndexMap from the
 * DataSource. getItemViewType and onBindViewHolder map a flat position back to a header or a
 * (section, item) pair through that map. setDataSource must be called before the RecyclerView
 * queries this adapter.
 */
package com.bratatix.caddyup.content.messages;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Recycler view that can have multiple sections and items per each section
 */

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*********************************************************************************************
     * internal index
     */
    private class Index {
        /**
         * mHeader marks a header row, and for headers mItem stays 0.
         */
        boolean mHeader = false;
        int mSection = 0;
        int mItem = 0;

        public Index(boolean isHeader, int section, int item) {
            mHeader = isHeader;
            mSection = section;
            mItem = item;
        }
    }

    /*********************************************************************************************
     * Private
     */
    private DataSource mDataSource;

    /**
     * Holds one entry per flat position, filled by getItemCount in display order.
     */
    private ArrayList<Index> mIndexMap;
    private int mItemCount = 0;
    private int mNumberOfSections = 0;
    private int[] mNumberOfItemsInSection;

    /*********************************************************************************************
     * Interfaces
     */
    public interface DataSource {
        int numberOfSections();
        int numberOfItems(int section);
        RecyclerView.ViewHolder getViewHolder(Context context, int viewType);
        void bindItem(RecyclerView.ViewHolder viewHolder, int section, int row);
        void bindHeader(RecyclerView.ViewHolder viewHolder, int section);
        int getHeaderViewType(int section);
        int getViewType(int section, int row);
    }

    /**
     * Refreshes a specific section item
     */
    public void notifySectionItemChanged(int section, int item) {
        // Converts a section and item to a flat position using the counts from the last
        // getItemCount.
        notifyItemChanged(getPosition(section, item));
    }

    /**
     * Adds one header for each section up to and including this one, then the items of the earlier
     * sections, then the item offset. With sections of 2 and 3 items, section 1 item 0 gives 2 + 2
     * + 0 = 4, matching the layout H0, a, b, H1, c.
     */
    private int getPosition(int section, int item) {
        int position = 0;

        // headers
        position += 1 + section;

        // items
        for (int i = 0; i < section; i++) {
            position += mNumberOfItemsInSection[i];
        }

        position += item;

        return position;
    }

    /*********************************************************************************************
     * main implementation of adapter
     */
    public void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mDataSource.getViewHolder(parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the map built by the most recent getItemCount call.
        Index index = mIndexMap.get(position);
        if (index.mHeader) {
            mDataSource.bindHeader(holder, index.mSection);
        } else {
            mDataSource.bindItem(holder, index.mSection, index.mItem);
        }
    }

    @Override
    final public int getItemCount() {
        // mItemCount grows with += below, so it has to start from zero here; without the reset the
        // count would grow on every call.
        resetIndexes();
        mNumberOfSections = mDataSource.numberOfSections();
        // Counts one header row per section.
        mItemCount += mNumberOfSections;

        mNumberOfItemsInSection = new int[mNumberOfSections];
        for (int i = 0; i < mNumberOfSections; ++i) {
            int k = mDataSource.numberOfItems(i);
            mItemCount += k;
            mNumberOfItemsInSection[i] = k;
        }
        // Headers and items are added in display order, so each list index equals its adapter
        // position.
        mIndexMap = new ArrayList<>(mItemCount);
        for (int i = 0; i < mNumberOfSections; ++i) {
            mIndexMap.add(new Index(true, i, 0));
            int max = mNumberOfItemsInSection[i];
            for (int j = 0; j < max; ++j) {
                mIndexMap.add(new Index(false, i, j));
            }
        }
        // The total is headers plus items; e.g. sections of 2 and 3 items give 2 + 5 = 7.
        return mItemCount;
    }

    private void resetIndexes() {
        mItemCount = 0;
        mIndexMap = new ArrayList<>(0);
        mNumberOfSections = 0;
        mNumberOfItemsInSection = new int[0];
    }

    @Override
    public int getItemViewType(int position) {
        // Headers ask the data source for a header type and items for an item type, so one
        // position never mixes the two.
        Index index = mIndexMap.get(position);

        if (index.mHeader) {
            return mDataSource.getHeaderViewType(index.mSection);
        } else {
            return mDataSource.getViewType(index.mSection, index.mItem);
        }
    }
}
