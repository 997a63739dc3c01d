/*
 * Declares the typed binding for the contact screen layout: public fields expose the toolbar and
 * complaint-form include bindings, and a bindable view model field is read through getViewModel
 * and set by the subclass's setViewModel. The static inflate and bind methods either inflate
 * activity_contact or attach to a root view already inflated from it.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ContactViewModel;

/**
 * Binding for activity_contact: the toolbar include and the contact_content include (the complaint
 * form). It takes the ContactViewModel that BaseActivity hands it.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final ContactContentBinding contactContent;

  @NonNull
  public final ToolbarBinding contactToolbar;

  /**
   * Written by the subclass's setViewModel, which also forwards it to the content include.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactContentBinding contactContent, ToolbarBinding contactToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContent = contactContent;
    // Links the contact content to this binding as its container so its rebinds go through this
    // parent; the toolbar follows.
    setContainedBinding(this.contactContent);
    this.contactToolbar = contactToolbar;
    setContainedBinding(this.contactToolbar);
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return (ActivityContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
  }
}
