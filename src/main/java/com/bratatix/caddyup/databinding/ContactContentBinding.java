/*
 * Declares the abstract binding for the contact form. It exposes the complaint EditText and send
 * Button views and a bindable ContactViewModel set through the abstract setViewModel. The static
 * inflate and bind methods load or attach R.layout.contact_content with
 * DataBindingUtil.getDefaultComponent(). The one-argument inflate uses no parent and attachToRoot
 * false, so the caller attaches the result.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ContactViewModel;

/**
 * Binding for contact_content: the complaint field, two-way bound, and the send button. It takes a
 * ContactViewModel.
 */
public abstract class ContactContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText complaint;

  @NonNull
  public final Button sendButton;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  protected ContactContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText complaint, Button sendButton) {
    // Both are plain views rather than includes, so neither is registered with
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaint = complaint;
    this.sendButton = sendButton;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ContactContentBinding>inflateInternal(inflater, R.layout.contact_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactContentBinding bind(@NonNull View view) {
    // The layout id lets the mapper pick the concrete class. The cast assumes the view was
    // inflated from contact_content.
    return (ContactContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_content);
  }
}
