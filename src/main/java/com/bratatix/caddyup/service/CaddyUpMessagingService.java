/*
 * Handles Firebase Cloud Messaging for the app. Every incoming message is posted on the EventBus
 * as a LoopEvent and then shown as a maximum-priority notification that opens MainActivity with
 * the message's payload, and the launcher badge is set to 1. setBadge tries ShortcutBadger first
 * and falls back to a badge broadcast, which needs the launcher activity name from
 * getLauncherClassName. Refreshed tokens are sent to the server through DeviceDomain, but only
 * when a user id is stored in Prefs.
 */
package com.bratatix.caddyup.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.LoopEvent;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.DeviceDomain;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CaddyUpMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted before the null check, so subscribers learn of the message even when no
        // notification can be shown.
        EventBus.getDefault().post(new LoopEvent(message.getData()));
        if(notificationManager == null)
            return;
        // With a fixed id, each new message replaces the previous notification instead of stacking
        // beside it.
        int notifyId = 101;
        String channelId = "bratatix_channel_id";

        // Channels exist only from Android O on; creating a channel again with the same id does
        // not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel mChannel = new NotificationChannel(channelId, "Bratatix", importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(ContextCompat.getColor(this, R.color.colorChristie));
            mChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setShowBadge(true);
            mChannel.setImportance(importance);
            // Channel settings only take effect if applied before the channel is created
            notificationManager.createNotificationChannel(mChannel);
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The data map's "custom" entry goes to MainActivity as the "payload" extra, and is null
        // when the message has no such entry.
        notificationIntent.putExtra("payload", message.getData().get("custom"));
        // The badge is set to 1 on every message; it is not incremented.
        setBadge(getApplicationContext(),1);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the newest payload; FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.logo).setDefaults(Notification.DEFAULT_ALL)
                .setCategory(Notification.CATEGORY_MESSAGE).setColor(ContextCompat.getColor(this, R.color.colorChristie))
                .setContentTitle("Caddy Up").setPriority(Notification.PRIORITY_MAX);
        // Both branches build the same notification, with the data map's "message" entry as its
        // text; the newer branch also makes it public on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            Notification notification = builder.setContentText(message.getData().get("message")).setAutoCancel(true).setContentIntent(contentIntent).build();
            notificationManager.notify(notifyId, notification);
        } else {
            Notification notification = builder.setContentText(message.getData().get("message")).setAutoCancel(true).setContentIntent(contentIntent).build();
            notificationManager.notify(notifyId, notification);
        }
    }

    public static void setBadge(Context context, int count) {
        // applyCount returns false when it cannot badge this launcher, and only then is the
        // broadcast tried.
        boolean success = ShortcutBadger.applyCount(context, count);
        if (!success) {
            String launcherClassName = getLauncherClassName(context);
            // Without the launcher activity name the broadcast cannot name its target, so it is
            // skipped and only logged.
            if (launcherClassName == null) {
                Log.e("classname", "null");
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        }
    }

    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Lists the launcher activities of all installed apps, then picks the one from this
        // package.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            // Package names are compared without regard to case; the first match wins, and null is
            // returned if the app has no launcher activity.
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token");
        // Without a stored user id, the new token is neither sent nor kept here.
        String userId = Prefs.getInstance().getUserId();
        if(userId == null){
            return;
        }
        sendRegistrationToServer(userId, token);
    }

    public void sendRegistrationToServer(String userId, String token) {
        // Gets the shared client from the base context and registers the token under
        // DeviceDomain.DEVICE_TYPE; RegistrationCallback only logs the outcome.
        BrataTixClient client = BrataTixClient.getInstance(getBaseContext());
        final DeviceDomain deviceDomain = new DeviceDomain(client);
        deviceDomain.registerDevice(userId, token, DeviceDomain.DEVICE_TYPE, new RegistrationCallback());
    }

    /**
     * Only logs the result: it makes no retry and stores nothing.
     */
    private final class RegistrationCallback implements Callback<Integer> {

        @Override
        public void onResponse(Call<Integer> call, Response<Integer> response) {
            Timber.d("Succeeded registering device token.");
        }

        @Override
        public void onFailure(Call<Integer> call, Throwable t) {
            Timber.d(t, "Failed to register device token.");
        }
    }
}
