/*
 * Gives typed access to the WebView of the content_terms_policy layout, along with the factory
 * methods that create or attach this binding. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.content_terms_policy. When the caller supplies
 * no component, the default component is filled in. The concrete subclass supplies the WebView
 * from its slot when it is constructed.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for the content_terms_policy layout: the WebView that shows the terms or privacy HTML.
 */
public abstract class ContentTermsPolicyBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped out of the layout.
   */
  @NonNull
  public final WebView termsPolicyWeb;

  protected ContentTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsPolicyWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsPolicyWeb = termsPolicyWeb;
  }

  @NonNull
  public static ContentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTermsPolicyBinding>inflateInternal(inflater, R.layout.content_terms_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied and the caller must attach
    // the view itself.
    return ViewDataBinding.<ContentTermsPolicyBinding>inflateInternal(inflater, R.layout.content_terms_policy, null, false, component);
  }

  public static ContentTermsPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTermsPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells the library which binding class
    // to create.
    return (ContentTermsPolicyBinding)bind(component, view, R.layout.content_terms_policy);
  }
}
