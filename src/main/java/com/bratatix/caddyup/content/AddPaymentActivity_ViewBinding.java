/*
 * Wires the login_button click on an EnableFeaturesActivity to its onLoginButton method, and
 * undoes that wiring in unbind.
 */
package com.bratatix.caddyup.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class AddPaymentActivity_ViewBinding implements Unbinder {
  private EnableFeaturesActivity target;

  private View view7f08011b;

  public AddPaymentActivity_ViewBinding(EnableFeaturesActivity target) {
    // With no root view given, the button is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddPaymentActivity_ViewBinding(final EnableFeaturesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButton'");
    view7f08011b = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onLoginButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginButton(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
  }
}
