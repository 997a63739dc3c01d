/*
 * Declares the view handle for the content_change_password layout: final references to the two
 * password fields, their labels and the update button, plus inflate and bind factories. The fields
 * are assigned once in the constructor from views the subclass finds. The class holds no variables
 * or observed state, so calling code reads the entered passwords straight from the EditText
 * fields.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * Binding for content_change_password: the two password fields with their labels and the update
 * button, found by id. It declares no variables.
 */
public abstract class ContentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final EditText confirmPasswordText;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final Button updatePasswordButton;

  protected ContentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmPasswordLabel, EditText confirmPasswordText, TextView newPasswordLabel,
      EditText newPasswordText, Button updatePasswordButton) {
    // The field count passed up sizes the base class's table of observed objects; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.confirmPasswordText = confirmPasswordText;
    this.newPasswordLabel = newPasswordLabel;
    this.newPasswordText = newPasswordText;
    this.updatePasswordButton = updatePasswordButton;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentChangePasswordBinding>inflateInternal(inflater, R.layout.content_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view unattached, for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ContentChangePasswordBinding bind(@NonNull View view) {
    // Creates the binding for an existing view inflated from content_change_password.
    return (ContentChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_change_password);
  }
}
