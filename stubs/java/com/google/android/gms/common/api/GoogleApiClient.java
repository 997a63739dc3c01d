// Stand-in for Google Play services' API client (no Play services app runs here). The APIs it
// hands out work through Android's own LocationManager, so connecting always succeeds; as with the
// real client, onConnected comes later, on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context mContext;
        private ConnectionCallbacks mCallbacks;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks = callbacks;
            return this;
        }

        /**
         * Connecting cannot fail here, so the listener is never called.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, mCallbacks);
        }
    }

    private final Context mContext;
    private final ConnectionCallbacks mCallbacks;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mConnected;
    private final Runnable mConnect = new Runnable() {
        @Override
        public void run() {
            mConnected = true;
            mCallbacks.onConnected(null);
        }
    };

    private GoogleApiClient(Context context, ConnectionCallbacks callbacks) {
        mContext = context;
        mCallbacks = callbacks;
    }

    public Context getContext() {
        return mContext;
    }

    public void connect() {
        if (!mConnected) {
            mHandler.removeCallbacks(mConnect);
            mHandler.post(mConnect);
        }
    }

    public void disconnect() {
        mHandler.removeCallbacks(mConnect);
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }
}
