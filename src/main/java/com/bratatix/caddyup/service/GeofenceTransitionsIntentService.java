/*
 * Reacts to geofence transitions delivered by Google Play services. Entering posts a
 * GeofenceTransitionEvent, marks the user as inside in Prefs, cancels any pending check-out alarm
 * and disables CheckOutOnExitGeofenceService. Leaving posts an event and marks the user as
 * outside; if the user is also active and checked in, it schedules that service to run five
 * minutes later and enables it. Each case can also show a notification, gated by its own Prefs
 * flag. onCreate sets up the alarm manager and the alarm PendingIntent, which launchAlarm and
 * cancelAlarm then reuse.
 */
package com.bratatix.caddyup.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.service.event.GeofenceTransitionEvent;

import org.greenrobot.eventbus.EventBus;

public class GeofenceTransitionsIntentService extends IntentService {

    private static final int NOTIFICATION_GEOFENCE = 1;
    private static final int PENDING_REQUEST_CODE = 105;
    private static final int GEOFENCE_REQUEST_CODE = 5;
    private static final String GEOFENCE_CHANNEL_ID = "geofence_channel_id";
    /**
     * 300000 ms, that is five minutes between leaving the geofence and the automatic check-out.
     */
    private static final long SCHEDULE_TRIGGER_ALARM = 300000;
    private static final String TAG = GeofenceTransitionsIntentService.class.getName();

    /**
     * onCreate fills both fields once, and launchAlarm relies on them being set.
     */
    private PendingIntent mAlarmIntent;
    private AlarmManager mAlarmManager;

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called only to fill the cached fields before any intent is handled.
        getAlarmManager();
        getAlarmIntent();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // On an error no transition is read and no preference changes; only the mapped message is
        // logged.
        if (geofencingEvent.hasError()) {
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            Log.e(TAG, errorMessage);
            return;
        }

        geofencingEvent.getTriggeringGeofences();

        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            Log.d(TAG, "Enter in geofence");
            // This event carries the ENTER constant, while the exit event below carries 0.
            EventBus.getDefault().post(new GeofenceTransitionEvent(Geofence.GEOFENCE_TRANSITION_ENTER));
            getPreferences().setIsInsideGeofence(true);
            // Coming back inside cancels the pending check-out, so an exit shorter than five
            // minutes leaves the user checked in.
            cancelAlarm();
            if (getPreferences().getEnterGeofenceNotification()) {
                notify(getString(R.string.app_name), getString(R.string.notification_enter_geofence));
            }
            return;
        }

        // Exit handling; any transition other than enter or exit falls through both checks and is
        // ignored.
        if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            Log.d(TAG, "Exit from geofence");
            EventBus.getDefault().post(new GeofenceTransitionEvent(0));
            getPreferences().setIsInsideGeofence(false);
            // Only a user who is active and checked in gets the delayed check-out; otherwise only
            // the inside flag changes.
            if(getPreferences().isActive() && getPreferences().isCheckedIn()) {
                launchAlarm();
                if (getPreferences().getExitGeofenceNotification()) {
                    notify(getString(R.string.app_name), getString(R.string.notification_exit_geofence));
                }
            }
            return;
        }
    }

    private String getErrorString(int errorCode) {
        Resources mResources = getResources();
        // Any code not listed here gets the same generic message.
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return mResources.getString(R.string.geofence_not_available);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return mResources.getString(R.string.geofence_too_many_geofences);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return mResources.getString(R.string.geofence_too_many_pending_intents);
            default:
                return mResources.getString(R.string.geofence_unknown_error);
        }
    }

    private void notify(String title, String message) {
        Intent notificationAction = new Intent(this, MainActivity.class);
        notificationAction.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 5 keeps this PendingIntent apart from the messaging service's MainActivity
        // intent, which uses code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, GEOFENCE_REQUEST_CODE, notificationAction, PendingIntent.FLAG_ONE_SHOT);

        // From Android O on, a notification is shown only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    GEOFENCE_CHANNEL_ID, "Geofence", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, GEOFENCE_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 means an exit notification replaces an enter one, and an enter one
        // replaces an exit one.
        manager.notify(NOTIFICATION_GEOFENCE, builder.build());
    }

    private Prefs getPreferences() {
        return Prefs.getInstance();
    }

    private void launchAlarm() {
        Log.d(TAG, "Launched");
        // ELAPSED_REALTIME counts from boot and does not wake the device, so the alarm can fire
        // later than five minutes. Setting it again with the same PendingIntent replaces the
        // earlier alarm.
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + SCHEDULE_TRIGGER_ALARM, mAlarmIntent);
        // The check-out service is enabled here and disabled on entry, so it stays enabled only
        // between an exit and the next entry.
        getPackage().setComponentEnabledSetting(getAlarmServiceName(),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    private void cancelAlarm() {
        // The null check covers a missing alarm service; the component is disabled in either case.
        if(mAlarmManager != null) {
            Log.d(TAG, "Canceled");
            mAlarmManager.cancel(mAlarmIntent);
        }
        getPackage().setComponentEnabledSetting(getAlarmServiceName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    private AlarmManager getAlarmManager() {
        // Fetches the system alarm service once and caches it in the field.
        if(mAlarmManager != null) {
            return mAlarmManager;
        } else {
            mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        }
        return mAlarmManager;
    }

    private ComponentName getAlarmServiceName() {
        // Names the check-out service that both the alarm intent and the enable and disable calls
        // target.
        return new ComponentName(this, CheckOutOnExitGeofenceService.class);
    }

    private PackageManager getPackage() {
        return getPackageManager();
    }

    private PendingIntent getAlarmIntent() {
        if(mAlarmIntent != null) {
            return mAlarmIntent;
        } else {
            Intent intent = new Intent(this, CheckOutOnExitGeofenceService.class);
            // An alarm set by a previous instance of this service holds the same intent, which this
            // one gets back, so only an entry cancels it. FLAG_ONE_SHOT lets the intent be sent only
            // once.
            mAlarmIntent = PendingIntent.getService(this, PENDING_REQUEST_CODE, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        return mAlarmIntent;
    }
}
