/*
 * Exposes the drawer, the navigation view and the two included layouts of activity_main as typed
 * fields, and offers static factories that inflate the layout or wrap an inflated view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to its sibling that
 * takes one, and those call ViewDataBinding.inflateInternal or bind with the layout id. The two
 * includes are registered as contained bindings; the drawer and navigation view are plain views.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bratatix.caddyup.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the activity_main layout: the drawer, its navigation view, the toolbar include and
 * the content_main include. The layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerMenu;

  /**
   * Binding of the included content_main layout, with its own dirty state.
   */
  @NonNull
  public final ContentMainBinding mainContent;

  /**
   * Binding of the included toolbar layout, also with its own dirty state.
   */
  @NonNull
  public final LogoToolbarBinding mainToolbarContent;

  @NonNull
  public final NavigationView navigation;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerMenu, ContentMainBinding mainContent,
      LogoToolbarBinding mainToolbarContent, NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenu = drawerMenu;
    this.mainContent = mainContent;
    // Registered as contained, so rebind requests from the content go through this binding.
    setContainedBinding(this.mainContent);
    this.mainToolbarContent = mainToolbarContent;
    // Same for the toolbar include; the plain views around these lines need no registration.
    setContainedBinding(this.mainToolbarContent);
    this.navigation = navigation;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree stays detached and takes no layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast after resolving the
    // view against this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
