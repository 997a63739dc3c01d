/*
 * Fetches the caddy's history in one request and passes the collected list to the listener.
 * loadData resets the paging counters and creates a fresh list, then calls loadNextTablePage. A
 * successful response sets the page counters to 1 of 1, because the whole history arrives in one
 * call. Nothing is requested when no user response is stored. Failures are only logged, and the
 * listener is not called.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.content.MyHistoryActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.MyHistoryEntry;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.viewmodel.interfaces.ListMyHistoryEntryListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHistoryViewModel extends BaseObservable {

  private static final String TAG = MyHistoryViewModel.class.getName();

  private final Context mContext;

  private final ListMyHistoryEntryListener mListener;
  private final MyHistoryActivity mActivity;

  private BrataTixClient mBrataTixClient;

  private String mTitle;

  private int myHistoryCurrentPage;
  private int myHistoryTotalPages;
  private int myHistoryTotalEntries;
  private List<MyHistoryEntry> myHistoryEntries;

  public MyHistoryViewModel(MyHistoryActivity activity, ListMyHistoryEntryListener listener) {
    this.mActivity = activity;
    this.mContext = activity.getApplicationContext();
    this.mListener = listener;

    mBrataTixClient = BrataTixClient.getInstance(mContext);

    mTitle = "My History";
    
  }

  @Bindable
  public String getTitle() {
    return mTitle;
  }


  public void loadData() {
    /* Initialization */
    myHistoryCurrentPage = 0;
    myHistoryTotalPages = 0;
    myHistoryTotalEntries = 0;
    // The list is created only here, so loadData must run before loadNextTablePage; otherwise the
    // success callback finds no list. Entries then accumulate across page loads until the next
    // loadData.
    myHistoryEntries = new ArrayList<>();

    loadNextTablePage();
  }

  protected void loadNextTablePage() {

    // With no stored user, the method returns without a request, and the listener never hears
    // back.
    if (Prefs.getInstance().getUserResponse() == null) {
      return;
    }

    Call<List<MyHistoryEntry>> call = mBrataTixClient.getMyHistoryService().getMyHistory();

    call.enqueue(new Callback<List<MyHistoryEntry>>() {
      @Override
      public void onResponse(Call<List<MyHistoryEntry>> call, Response<List<MyHistoryEntry>> response) {
        if (response.isSuccessful()) {
          myHistoryCurrentPage = 1;
          myHistoryTotalPages = 1;
          // A successful response is taken to carry a body; a null body would throw here.
          myHistoryTotalEntries = response.body().size();

          myHistoryEntries.addAll(response.body());

          // The same list instance is passed every time, so the listener sees later additions to
          // it.
          mListener.onDataLoad(myHistoryEntries);
        }
      }

      @Override
      public void onFailure(Call<List<MyHistoryEntry>> call, Throwable t) {
        Log.d(TAG, "onFailure: " + t.getMessage());
      }
    });
  }

}
