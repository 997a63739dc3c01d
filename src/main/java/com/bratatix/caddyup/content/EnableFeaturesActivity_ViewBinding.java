/*
 * Connects EnableFeaturesActivity's login button to onLoginButton. The constructor finds the
 * button under the given root view, defaulting to the window's decor view, and installs a
 * debouncing click listener that forwards each accepted click to the activity. unbind removes the
 * listener and drops both references; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.bratatix.caddyup.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class EnableFeaturesActivity_ViewBinding implements Unbinder {
  private EnableFeaturesActivity target;

  private View loginButtonView;

  public EnableFeaturesActivity_ViewBinding(EnableFeaturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnableFeaturesActivity_ViewBinding(final EnableFeaturesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButton'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginButton(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
