/*
 * Loads the caddy's pending loops for the selected property and hands them to a listener, with a
 * progress dialog shown for each request. The constructor takes the caddy id from the fragment's
 * stored user and requests the profile, so the in-transit timestamp kept in Prefs is refreshed.
 * setTransit sends the new transit flag, stores the timestamp the server returns and then calls
 * loadData, so the list is rebuilt from the updated state. The Prefs singleton is the shared state
 * here: LoopViewBinder reads the same in-transit timestamp when it binds each row's switch.
 */
package com.bratatix.caddyup.viewmodel;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;

import com.bratatix.caddyup.content.fragment.PendingLoopFragment;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.LoopsDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.utility.LoopHelper;
import com.bratatix.caddyup.viewmodel.interfaces.ListPendingLoopListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoopListViewModel extends BaseObservable {
    private static final String TAG = LoopListViewModel.class.getName();

    private final PendingLoopFragment fragment;
    private final ListPendingLoopListener mListener;

    private final LoopsDomain mLoopsDomain;

    private final UserDomain mUserDomain;

    private final OnProgressDialogListener mProgressListener;
    private final String mCaddyId;
    /**
     * Given to LoopHelper.processTeeTimeResponses on every load; mCaddyId is its string form,
     * derived once in the constructor.
     */
    private final int numericCaddyID;

    /**
     * Written by setTransit before its request and read in the response callback. The callback
     * reads this field, not the argument, so if two calls overlap, both responses see the later
     * value.
     */
    private Boolean isInTransit;

    public LoopListViewModel(PendingLoopFragment fragment,
                             ListPendingLoopListener listener,
                             LoopsDomain mLoopsDomain,
                             UserDomain mUserDomain,
                             OnProgressDialogListener mProgressListener) {
        this.fragment = fragment;
        this.mListener = listener;
        this.mLoopsDomain = mLoopsDomain;
        this.mUserDomain = mUserDomain;
        this.mProgressListener = mProgressListener;
        numericCaddyID = fragment.getUserFromPreferences().getId();

        this.mCaddyId = String.valueOf(numericCaddyID);
        // A failed profile request is ignored and leaves whatever timestamp Prefs already holds.
        mUserDomain.getProfile(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    User user = User.createWith(response.body());
                    Prefs.getInstance().setInTransitAt(user.getInTransitAt());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }

    public void setTransit(boolean inTransit) {
        this.isInTransit = inTransit;
        // The callback shows a UI alert, so it needs the fragment to still have a context when the
        // response arrives.
        mUserDomain.updateInTransit(inTransit, new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    User user = User.createWith(response.body());
                    Prefs.getInstance().setInTransitAt(user.getInTransitAt());
                    // Reloading rebinds every row, so the transit switch is redrawn from the
                    // timestamp just stored.
                    loadData();

                    // The reminder appears only when transit is turned on. Turning it off succeeds
                    // silently.
                    if (isInTransit) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getContext());
                        alert.setTitle("In Transit");
                        alert.setMessage("Please remember to Check-in when you have arrived at the property.");
                        alert.setNegativeButton("OK", null);
                        alert.show();
                    }
                } else {
                    // Error statuses and empty bodies go through the same path as network
                    // failures. onFailure never reads the throwable, so passing null is harmless.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // On failure or an error status the list still reloads, so the switch is rebound
                // from the unchanged stored timestamp and not left in the toggled position.
                AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getContext());
                alert.setTitle("Error");
                alert.setMessage("There was a problem. Please check your connection.");
                alert.setNegativeButton("OK", null);
                alert.show();
                loadData();
            }
        });
    }

    public void loadData() {
        LLProperty property = Prefs.getInstance().getSelectedProperty();
        // With no selected property, a null id is passed on to the domain call.
        Integer propertyID = property != null ? Integer.valueOf(property.getId()) : null;

        // Each callback below dismisses the dialog opened here, so every show is paired with one
        // dismiss.
        mProgressListener.onDialogShow();
        mLoopsDomain.listPendingLoopsV2(propertyID, new Callback<List<TeeTimeResponseV2>>() {
            @Override
            public void onResponse(Call<List<TeeTimeResponseV2>> call, Response<List<TeeTimeResponseV2>> response) {
                // LoopHelper turns the raw tee-time responses into rows, using the caddy id.
                List<PendingMultiPlayerLoop> items = LoopHelper.processTeeTimeResponses(response.body(), numericCaddyID);
                mListener.onDataLoad(items);
                mProgressListener.onDialogDismiss();
            }

            @Override
            public void onFailure(Call<List<TeeTimeResponseV2>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                // On failure the listener still gets a call, with an empty list, so the load
                // always ends with onDataLoad.
                mListener.onDataLoad(new ArrayList<PendingMultiPlayerLoop>());
                mProgressListener.onDialogDismiss();
            }
        });
    }
}
