/*
 * Exposes the four views of the content_welcome layout as final fields and offers static inflate
 * and bind factories. Each factory ends in inflateInternal or bind with this layout's id, and the
 * data binding library picks the concrete subclass that fills the fields. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, so each
 * path reaches one shared call.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratatix.caddyup.R;

/**
 * Binding for the content_welcome layout: the welcome pager, its dots, and the next and skip
 * buttons.
 */
public abstract class ContentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final Button nextText;

  @NonNull
  public final Button skipText;

  @NonNull
  public final ViewPager welcomePager;

  /**
   * Stores the views handed in by the subclass; nothing here checks them, so the subclass must
   * supply each one to keep the NonNull fields true.
   */
  protected ContentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDots,
      Button nextText,
      Button skipText,
      ViewPager welcomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDots = layoutDots;
    this.nextText = nextText;
    this.skipText = skipText;
    this.welcomePager = welcomePager;
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentWelcomeBinding>inflateInternal(inflater, R.layout.content_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the deprecated overload with the default component, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentWelcomeBinding>inflateInternal(inflater, R.layout.content_welcome, null, false, component);
  }

  public static ContentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ContentWelcomeBinding)bind(component, view, R.layout.content_welcome);
  }
}
