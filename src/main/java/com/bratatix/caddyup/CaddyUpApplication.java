/*
 * Starts crash reporting, Dexter and shared preferences once per process, and gives activities two
 * ways to log out. tryLogout asks the server to unregister this device's Firebase token before
 * clearing anything, while forceLogout wipes preferences and restarts at the login screen without
 * a server call.
 */
package com.bratatix.caddyup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.bratatix.caddyup.content.LoginActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.utility.LoggedCallback;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CaddyUpApplication extends Application {

    @Override
    public void onCreate(){
        super.onCreate();
        Fabric.with(this, new Crashlytics(), new Answers());
        Dexter.initialize(this);
        // Runs before any activity's onCreate, so Prefs.initialize has happened before forceLogout
        // or BaseActivity call Prefs.getInstance().
        Prefs.initialize(this);
    }

    public void tryLogout(Context context) {
        BrataTixClient llc = BrataTixClient.getInstance(getApplicationContext());
        final String deviceID = FirebaseInstanceId.getInstance().getToken();
        Call<List<Integer>> call = llc.getDeviceService().unregister(deviceID);

        call.enqueue(new LoggedCallback<List<Integer>>() {
            @Override
            public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response) {
                Log.d("CaddyUpApplication", "caddyx logout onResponse");
                // Retrofit calls onResponse for any HTTP reply, error codes included, so any
                // answer from the server ends in a local logout.
                forceLogout();
            }

            @Override
            public void onFailure(Call<List<Integer>> call, Throwable t) {
                Log.d("CaddyUpApplication", "caddyx logout onFailure " + t.getMessage());
                // The dialog is built on the caller's context, so that context must be an activity
                // that is still on screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Logout Error");
                builder.setMessage("Please try again");
                builder.setNegativeButton("OK", null);

                builder.show();
            }
        });
    }

    public void forceLogout() {
        Prefs.getInstance().clearPreferences();
        Log.d("CaddyUpApplication", "caddyx forceLogout");
        // NEW_TASK is required when starting from the application context; together with
        // CLEAR_TASK it empties the back stack, so Back cannot reach a signed-in screen.
        Intent intent = new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }
}
