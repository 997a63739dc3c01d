/*
 * Fetches the logged-in user's address book and passes the entries to a listener supplied by the
 * activity. loadData resets the paging counters and entry list, then calls loadNextTablePage. That
 * method sends nothing when no user response is stored, and otherwise enqueues one request for the
 * whole list through the shared client. In the Retrofit callback a successful body goes to the
 * listener's onDataLoad, and a transport failure logs the message and shows the activity's
 * network-error dialog. The title is a fixed string exposed to data binding.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.AddressBookActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.AddressBookEntry;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.viewmodel.interfaces.ListAddressBookEntryListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressBookViewModel extends BaseObservable {

    private static final String TAG = AddressBookViewModel.class.getName();

    /**
     * The activity is kept for its dialog builder, while the application context is used only to
     * obtain the client singleton.
     */
    private final AddressBookActivity mActivity;
    private final Context mContext;
    private final ListAddressBookEntryListener mListener;
    private BrataTixClient mBratatixClient;

    private String mTitle;
    private int addressBookTotalEntries;
    private int addressBookTotalPages;
    private int addressBookCurrentPage;
    private List<AddressBookEntry> addressBookEntries;

    public AddressBookViewModel(AddressBookActivity activity, ListAddressBookEntryListener listener) {
        mActivity          = activity;
        mContext           = activity.getApplicationContext();
        mListener          = listener;
        mBratatixClient    = BrataTixClient.getInstance(mContext);

        // Set once here and never changed, so getTitle needs no change notification.
        mTitle = "Address Book";

    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void loadData() {

        // Reset the paging state before loading from the start
        addressBookCurrentPage = 0;
        addressBookTotalPages = 0;
        addressBookTotalEntries = 0;
        addressBookEntries = new ArrayList<>();
        loadNextTablePage();
    }

    protected void loadNextTablePage() {
        // Only load when a user is logged in
        if (Prefs.getInstance().getUserResponse() == null) {
            return;
        }

        // Retrofit on Android runs these callbacks on the main thread, which lets them call the
        // listener and show a dialog directly.
        mBratatixClient.getAddressBookService().getAddressBook().enqueue(new Callback<List<AddressBookEntry>>() {
            @Override
            public void onResponse(Call<List<AddressBookEntry>> call, Response<List<AddressBookEntry>> response) {
                // Only successful responses reach the listener. Error statuses never notify it, and
                // a failure shows the network error.
                if (response.isSuccessful()) {
                    mListener.onDataLoad(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AddressBookEntry>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
            }
        });

    }
}
