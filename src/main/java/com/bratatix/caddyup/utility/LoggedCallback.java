package com.bratatix.caddyup.utility;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A callback for requests whose result only needs logging. Subclasses override what they handle.
 */
public class LoggedCallback<T> implements Callback<T> {

    private static final String TAG = LoggedCallback.class.getSimpleName();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d(TAG, call.request().url() + " -> " + response.code());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d(TAG, call.request().url() + " failed: " + t.getMessage());
    }
}
