// Stand-in for Firebase's instance id (the push service is not served here). The token is made
// on the device, a random UUID, and kept in the app's SharedPreferences, so it stays the same
// across starts. When a new token is made, the app's FirebaseMessagingService is told, as the
// push service tells it, by a service Intent whose onNewToken carries the token.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import java.util.UUID;

public final class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private final Context mContext;

    private FirebaseInstanceId(Context context) {
        mContext = context;
    }

    /**
     * The running application, as the real library finds it at start-up.
     */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    public String getToken() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
            deliverNewToken(token);
        }
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(new InstanceIdResult(getToken()), null);
    }

    private void deliverNewToken(String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(mContext.getPackageName());
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo service : services) {
            mContext.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(mContext, service.serviceInfo.name)
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
    }
}
