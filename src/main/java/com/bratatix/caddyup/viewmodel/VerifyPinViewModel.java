/*
 * Checks a PIN against the server for the verify-current-PIN screen. The constructor gets the
 * BrataTixClient with the application context, and verifyPin sends the PIN through the client's
 * pin service asynchronously, reporting a single yes-or-no result to the caller's
 * OnVerifyPinCompleteListener when the request ends.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.bratatix.caddyup.content.VerifyCurrentPinActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyPinViewModel extends BaseObservable {
    private final static String TAG = VerifyPinViewModel.class.getName();
    private final Context mContext;
    private BrataTixClient mBratatixClient;

    /**
     * Callback for verifyPin; success is true only for a 200 reply.
     */
    public interface OnVerifyPinCompleteListener {
        public void onVerifyPinComplete(boolean success);
    }

    /**
     * VerifyPinViewModel class constructor that instantiates a new view model for pin verification.
     *
     * @param activity VerifyCurrentPinActivity
     */
    public VerifyPinViewModel(VerifyCurrentPinActivity activity) {
        mContext = activity.getApplicationContext();
        mBratatixClient = BrataTixClient.getInstance(mContext);
        Log.d(TAG, "Constructor");
    }

    public void verifyPin(final String pin, final OnVerifyPinCompleteListener eventListener) {
        mBratatixClient.getPinService()
                .checkPin(pin)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Compares the raw HTTP status exactly: 200 gives true, while any other
                        // code, including another 2xx such as 204 or an error such as 401, gives
                        // false.
                        boolean isCorrectPin = response.raw().code() == HttpURLConnection.HTTP_OK;
                        eventListener.onVerifyPinComplete(isCorrectPin);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        // A network or conversion failure is reported as an incorrect PIN, so the
                        // listener gets one answer per call either way.
                        eventListener.onVerifyPinComplete(false);
                    }
                });
    }
}
