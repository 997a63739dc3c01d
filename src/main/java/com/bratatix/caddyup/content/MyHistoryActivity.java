/*
 * Shows the caddy's history as a list. initComponents asks a MyHistoryViewModel to load entries,
 * and the view model answers through the ListMyHistoryEntryListener callback onDataLoad, which
 * puts them in the recycler view.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.MyHistoryEntryAdapter;
import com.bratatix.caddyup.data.api.response.MyHistoryEntry;
import com.bratatix.caddyup.databinding.ActivityMyHistoryBinding;
import com.bratatix.caddyup.viewmodel.MyHistoryViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ListMyHistoryEntryListener;

import java.util.List;

public class MyHistoryActivity extends BaseActivity<ActivityMyHistoryBinding, MyHistoryViewModel> implements
        ListMyHistoryEntryListener {


    private static final String TAG = MyHistoryActivity.class.getName();
    private MyHistoryEntryAdapter mAdapter;

    /**
     * Builds a new view model on every call, passing this activity twice.
     */
    @Override
    public MyHistoryViewModel getViewModel() {
        return new MyHistoryViewModel(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_history;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().myHistoryToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityMyHistoryBinding binding) {
        getViewModel().loadData();
    }

    @Override
    public void onDataLoad(List<MyHistoryEntry> entriesList) {
        // Each load builds a fresh adapter over the delivered list and replaces the previous one.
        mAdapter = new MyHistoryEntryAdapter(this, entriesList);
        getBinding().myHistoryEntriesList.rvItemMyHistoryEntry.setAdapter(mAdapter);
    }
}
