package com.bratatix.caddyup.content;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ActivityLoginBinding;
import com.bratatix.caddyup.viewmodel.LoginViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

/**
 * The LoginActivity is responsible for keeping the overall entry point in the app
 * for adding a ViewModel that handles the authentication of the current user
 * and passes off to the main route.
 *
 * @see LauncherActivity
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements OnProgressDialogListener {
  private RelativeLayout mProgressView;
  private DottedProgressBar mDots;

  @Override
  public int getLayout ( ) {
    return R.layout.activity_login;
  }

  @Override
  public boolean isViewModelNecessary ( ) {
    return true;
  }

  @Override
  public boolean isBindingLayout ( ) {
    return true;
  }

  @Override
  public boolean isActivityStartingANewOne ( ) {
    return true;
  }

  @Override
  public void initComponents (ActivityLoginBinding binding) {

    UserResponse mUserResponse = getUserResponseFromPreferences ();
    // With a cached user and a stored token this screen goes straight on to main, so view setup
    // stops here; with no token the screen stays and its progress callbacks need the views.
    if (mUserResponse != null && Prefs.getAccessToken ().length () > 0) return;

    binding
      .loginContent
      .logoContent
      .logoTextView
      .setText (getString (R.string.app_name));

    binding
      .loginContent
      .logoContent
      .logoTextView
      .setTextColor (ContextCompat
        .getColor (this, R.color.colorTuatara));

    binding.loginContent.logoContent.poweredByTextView.setTextColor (ContextCompat.getColor (this, R.color.colorTuatara));

    mProgressView = binding.loginContent.customProgress.dottedProgress;
    mDots = binding.loginContent.customProgress.dots;
    // The progress overlay starts hidden and takes no layout space until onDialogShow.
    mProgressView.setVisibility (View.GONE);
  }

  @Override
  public LoginViewModel getViewModel ( ) {
    // Views are found with findViewById, so the layout must already be set when this runs. The
    // switch is checked again each time the view model is built.
    Switch mRememberMeSwitch = findViewById (R.id.rememberMeSwitch);

    mRememberMeSwitch.setChecked (true);

    TextView serverTag = findViewById (R.id.serverTextView);
    // Shows which server this build targets.
    serverTag.setText (Config.SERVER_TYPE);

    return new LoginViewModel (this, getLoginDomain (), getUserDomain (), this, mRememberMeSwitch);
  }

  @Override
  public void goNextActivityIfNeeded ( ) {

    // Skips login only when a token and a cached user are both present. Finishing removes login
    // from the back stack.
    if (isAuthenticated ()) {
      startActivity (new Intent (this, MainActivity.class));
      finish ();
    }
  }

  /**
   * Returns <code>true</code>, if we currently have both the a valid access token
   * and cached user state, or the inverse
   * in order to determine how to route the user.
   *
   * @return true if we have both a remembered access token and save user information
   */
  private boolean isAuthenticated ( ) {
    String token = Prefs.getAccessToken ();
    UserResponse userResponse = Prefs.getInstance ().getUserResponse ();

    // An empty token counts as signed out. getAccessToken is assumed never to return null here.
    return token.length () > 0 && userResponse != null;
  }

  @Override
  public void onDialogShow ( ) {
    mProgressView.setVisibility (View.VISIBLE);
    mDots.startProgress ();
  }

  @Override
  public void onDialogDismiss ( ) {
    mDots.stopProgress ();
    // INVISIBLE keeps the overlay's layout space, unlike the GONE used at setup.
    mProgressView.setVisibility (View.INVISIBLE);
  }
}
