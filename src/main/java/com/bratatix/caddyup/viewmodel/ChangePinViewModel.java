package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.bratatix.caddyup.content.ChangePinActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.storage.Prefs;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a new pin to the server and reports the HTTP outcome to a listener supplied by the caller.
 */
public class ChangePinViewModel extends BaseObservable {

    private static final String TAG = ChangePinViewModel.class.getName();

    private final Context mContext;
    private BrataTixClient mBratatixClient;

    public ChangePinViewModel(ChangePinActivity activity) {
        mContext = activity.getApplicationContext();
        mBratatixClient = BrataTixClient.getInstance(mContext);
        Log.d(TAG, "Constructor");
    }

    /**
     * Notified when the pin change request has finished.
     */
    public interface OnChangePinCompleteListener {
        void onChangePinComplete(boolean success, int statusCode);
    }

    /**
     * Takes the new pin and sends it to the server.
     *
     * @param pin
     * The new pin to set
     *
     * @param eventListener
     * The listener that will be notified when the server is finished.
     */
    public void changePin(String pin, String confirm, OnChangePinCompleteListener eventListener) {
        // Must be already logged in
        if (Prefs.getInstance().getUserResponse() == null) {
            // With no stored user, the method returns without calling the listener, so the caller
            // gets no completion signal.
            return;
        }

        mBratatixClient.getPinService().updatePin(pin).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                boolean success;

                // Only 200 counts as success. Every other status is passed on with false, so the
                // caller can tell the cases apart.
                int code = response.raw().code();
                if (code == HttpURLConnection.HTTP_OK) {
                    success = true;
                } else {
                    success = false;
                }

                eventListener.onChangePinComplete(success,code);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                // A transport failure has no HTTP status, so 0 stands in for it here.
                eventListener.onChangePinComplete(false, 0);
            }
        });
    }

}
