/*
 * Declares the view handle for content_edit_profile. It holds references to the name, last name
 * and e-mail fields, the photo container and CircleImageView, the publish switch, the button and
 * the nested binding of the included progress layout, plus a bindable EditProfileViewModel slot.
 * Subclasses supply the views and implement setViewModel, and getViewModel returns mViewModel,
 * which is null until something stores a model there. The inflate and bind factories create the
 * concrete binding for this layout.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for content_edit_profile: the photo, the personal detail fields, the publish switch, the
 * save button and the included progress overlay. It takes an EditProfileViewModel.
 */
public abstract class ContentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editProfileEmail;

  @NonNull
  public final RelativeLayout editProfileImage;

  @NonNull
  public final EditText editProfileLastName;

  @NonNull
  public final EditText editProfileName;

  /**
   * This is the included layout's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final CustomProgressBinding editProfileProgress;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final Switch publishSwitch;

  @NonNull
  public final Button updatePasswordButton;

  @Bindable
  protected EditProfileViewModel mViewModel;

  protected ContentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editProfileEmail, RelativeLayout editProfileImage, EditText editProfileLastName,
      EditText editProfileName, CustomProgressBinding editProfileProgress,
      CircleImageView profilePicture, Switch publishSwitch, Button updatePasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileEmail = editProfileEmail;
    this.editProfileImage = editProfileImage;
    this.editProfileLastName = editProfileLastName;
    this.editProfileName = editProfileName;
    this.editProfileProgress = editProfileProgress;
    // Registers the included binding as contained in this one, so it is bound along with this
    // binding rather than on its own.
    setContainedBinding(this.editProfileProgress);
    this.profilePicture = profilePicture;
    this.publishSwitch = publishSwitch;
    this.updatePasswordButton = updatePasswordButton;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentEditProfileBinding>inflateInternal(inflater, R.layout.content_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view unattached.
    return inflate(inflater, null, false);
  }

  public static ContentEditProfileBinding bind(@NonNull View view) {
    return (ContentEditProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_edit_profile);
  }
}
