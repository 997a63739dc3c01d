package com.bratatix.caddyup.content;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.storage.Prefs;

/**
 * The LauncherActivity is the main Activity that will be started for the app, providing the
 * splash screen for the app.
 *
 * <p>
 * Activity to handle main entry point of application.
 * </p>
 */
public class LauncherActivity extends AppCompatActivity {

  private static final String TAG = LauncherActivity.class.getName ();
  private static final int DELAY = 1000;

  private final Handler mHandler = new Handler ();

  @BindView(R.id.logo_text_view)
  TextView logoText;
  @BindView(R.id.powered_by_text_view)
  TextView poweredText;

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    setContentView (R.layout.activity_launcher);
    // Views must be bound before initViews touches logoText and poweredText.
    ButterKnife.bind (this);
    initViews ();


    // While a notification prompt is pending, the timer is skipped and only the dialog buttons
    // route the user on.
    if (getCaddyPreferences ().isNotificationRequested ()) {
      AlertDialog.Builder builder = getNotificationDialog (R.string.dialog_notification_title, R.string.dialog_notification_message);
      builder.show ();
      return;
    }
    initTimerDelay (DELAY);
  }

  private void initViews ( ) {
    logoText.setText (getString (R.string.app_name));
    logoText.setTextColor (ContextCompat.getColor (this, R.color.colorChristie));
    poweredText.setTextColor (ContextCompat.getColor (this, R.color.colorWildSand));
  }

  /**
   * Waits delay ms before routing; with DELAY at 1000 the splash shows for one second.
   */
  private void initTimerDelay (long delay) {
    Runnable r = new Runnable () {

      public void run ( ) {
        routeUser ();
      }
    };

    mHandler.postDelayed (r, delay);
  }

  /**
   * A splash left before its delay ends, by Back or by being recreated, does not route the user.
   */
  @Override
  protected void onDestroy ( ) {
    mHandler.removeCallbacksAndMessages (null);
    super.onDestroy ();
  }

  private void routeUser ( ) {
    startActivity (new Intent (this, LoginActivity.class));
    // Finishing removes the splash from the back stack, so back from login does not return here.
    finish ();
  }

  private Prefs getCaddyPreferences ( ) {
    return Prefs.getInstance ();
  }

  private AlertDialog.Builder getNotificationDialog (Integer title,
                                                     Integer message) {
    AlertDialog.Builder builder = new AlertDialog.Builder (this);

    builder.setTitle (title);
    builder.setMessage (message);
    builder.setPositiveButton (R.string.ok, new DialogInterface.OnClickListener () {
      public void onClick (DialogInterface dialog, int which) {
        // Either answer stores the user's choice and then continues to login.
        getCaddyPreferences ().setNotificationEnabled (true);
        routeUser ();
      }
    });
    builder.setNegativeButton (R.string.cancel, new DialogInterface.OnClickListener () {
      public void onClick (DialogInterface dialog, int which) {
        getCaddyPreferences ().setNotificationEnabled (false);
        routeUser ();
      }
    });
    // Dismissed with Back or a touch outside, the dialog stores no choice and goes on to login.
    builder.setOnCancelListener (new DialogInterface.OnCancelListener () {
      public void onCancel (DialogInterface dialog) {
        routeUser ();
      }
    });
    // The request flag is cleared while the dialog is built, so the prompt appears at most once
    // even if neither button is pressed.
    getCaddyPreferences ().setNotificationRequest (false);
    return builder;
  }
}
