/*
 * Shows the address book. A view model is created with this activity as both context and listener;
 * it loads the entries and hands them back through onDataLoad, which fills the recycler view.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.AddressBookEntryAdapter;
import com.bratatix.caddyup.data.api.response.AddressBookEntry;
import com.bratatix.caddyup.databinding.ActivityAddressBookBinding;
import com.bratatix.caddyup.viewmodel.AddressBookViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ListAddressBookEntryListener;

import java.util.List;

public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, AddressBookViewModel> implements ListAddressBookEntryListener {

    private static final String TAG = AddressBookActivity.class.getName();

    private AddressBookEntryAdapter mAdapter;

    @Override
    public AddressBookViewModel getViewModel() {
        // Returns a new view model on every call. BaseActivity calls this by reflection during
        // onCreate to set the binding's viewModel, and initComponents calls it again.
        return new AddressBookViewModel(this, this);
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().addressBookToolbar.toolbar;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void initComponents(ActivityAddressBookBinding binding) {
        getViewModel().loadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_address_book;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public void onDataLoad(List<AddressBookEntry> items) {
        // Each load builds a fresh adapter over the given list and replaces the adapter on the
        // recycler view.
        mAdapter = new AddressBookEntryAdapter(this, items);
        getBinding().addressBookEntriesList.rvItemAddressBookEntry.setAdapter(mAdapter);
    }
}
