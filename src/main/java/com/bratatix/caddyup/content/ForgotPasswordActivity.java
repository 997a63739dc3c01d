/*
 * Sets up the forgot-password screen by overriding hooks of the base activity: a data-bound
 * layout, a toolbar taken from the binding, no title, a close icon for home, and a view model
 * built from login, user and settings domains.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.databinding.ActivityForgotPasswordBinding;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.SettingsDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.ForgotPasswordViewModel;

/**
 * {@code Activity} representing the Forgot Password default behavior.
 *
 * @see ActivityForgotPasswordBinding
 */
public class ForgotPasswordActivity
        extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel> {

  @Override
  public int getLayout ( ) {
    return R.layout.activity_forgot_password;
  }

  @Override
  public boolean isBindingLayout ( ) {
    return true;
  }

  @Override
  public Toolbar getToolbar ( ) {
    // Dereferences the binding directly, so this must run only once the binding exists, or it
    // throws.
    return getBinding ().toolbar;
  }

  @Override
  public boolean isTitleEnabled ( ) {
    return false;
  }

  @Override
  public boolean isViewModelNecessary ( ) {
    return true;
  }

  @Override
  public ForgotPasswordViewModel getViewModel ( ) {
    // Returns a new view model on every call, wiring three domains that each get the client from
    // BrataTixClient.getInstance (this).
    return new ForgotPasswordViewModel (
      this,
      new LoginDomain (BrataTixClient.getInstance (this)),
      new UserDomain (this, BrataTixClient.getInstance (this)),
      new SettingsDomain (BrataTixClient.getInstance (this)));
  }

  @Override
  public int customHomeIcon ( ) {
    // Supplies the close drawable to use as the home icon for this screen.
    return R.drawable.button_close;
  }
}
