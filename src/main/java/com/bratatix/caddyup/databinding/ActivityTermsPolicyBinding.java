/*
 * Declares the abstract binding for the terms-and-policy screen, holding the bindings of its
 * toolbar and content includes and offering static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_terms_policy. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor links both child bindings to this one, so
 * a rebind either child requests is scheduled through this parent.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Base binding for R.layout.activity_terms_policy: the included toolbar and the included web
 * content.
 */
public abstract class ActivityTermsPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ContentTermsPolicyBinding termsPolicyContent;

  @NonNull
  public final ToolbarBinding termsToolbar;

  /**
   * The concrete subclass passes in the child bindings it found while mapping the view tree.
   * setContainedBinding makes this binding their container, so their rebind requests go through
   * it.
   */
  protected ActivityTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTermsPolicyBinding termsPolicyContent,
      ToolbarBinding termsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsPolicyContent = termsPolicyContent;
    setContainedBinding(this.termsPolicyContent);
    this.termsToolbar = termsToolbar;
    setContainedBinding(this.termsToolbar);
  }

  @NonNull
  public static ActivityTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the two differ only
    // in which component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsPolicyBinding>inflateInternal(inflater, R.layout.activity_terms_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityTermsPolicyBinding>inflateInternal(inflater, R.layout.activity_terms_policy, null, false, component);
  }

  public static ActivityTermsPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data binding mapper pick the concrete binding class. The cast
    // assumes the view was inflated from activity_terms_policy.
    return (ActivityTermsPolicyBinding)bind(component, view, R.layout.activity_terms_policy);
  }
}
