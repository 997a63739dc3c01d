/*
 * Exposes the views of the activity_create_account layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * sibling that takes one. Those siblings call ViewDataBinding.inflateInternal or bind with the
 * layout id, and the library maps that id to the concrete subclass that fills these fields.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Base binding for R.layout.activity_create_account: the included toolbar and the container that
 * holds the account steps.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCreateAccount;

  /**
   * Binding of the included toolbar layout, not a plain view, so it carries its own dirty state
   * and bindings.
   */
  @NonNull
  public final TransparentToolbarBinding createAccountToolbar;

  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerCreateAccount,
      TransparentToolbarBinding createAccountToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCreateAccount = containerCreateAccount;
    this.createAccountToolbar = createAccountToolbar;
    // Registers the toolbar binding as contained in this one, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.createAccountToolbar);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree stays detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast after resolving the
    // view against this layout id.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
