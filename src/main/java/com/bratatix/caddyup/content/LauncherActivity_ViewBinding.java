/*
 * Assigns the launcher's two text views by id when built and clears them on unbind.
 */
package com.bratatix.caddyup.content;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding (LauncherActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this (target, target.getWindow ().getDecorView ());
  }

  public LauncherActivity_ViewBinding (LauncherActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or not a TextView, naming the field in the error.
    target.logoText = Utils.findRequiredViewAsType (source, R.id.logo_text_view, "field 'logoText'", TextView.class);
    target.poweredText = Utils.findRequiredViewAsType (source, R.id.powered_by_text_view, "field 'poweredText'", TextView.class);
  }

  @Override
  public void unbind ( ) {
    LauncherActivity target = this.target;
    // Nulling target below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException ("Bindings already cleared.");
    this.target = null;

    target.logoText = null;
    target.poweredText = null;
  }
}
