/*
 * Declares the typed fields and the bindable view model of activity_edit_profile, plus static ways
 * to obtain an instance. The three-argument inflate and bind use
 * DataBindingUtil.getDefaultComponent(); the one-argument inflate delegates with no parent and
 * attachToRoot false. Both included layouts are held as their own bindings and registered as
 * contained.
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
import com.bratatix.caddyup.viewmodel.EditProfileViewModel;

/**
 * Binding for activity_edit_profile: the toolbar include and the content_edit_profile include (the
 * personal details form). It takes the EditProfileViewModel that BaseActivity hands it.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ContentEditProfileBinding editProfileContent;

  @NonNull
  public final ToolbarBinding editProfileToolbar;

  @Bindable
  protected EditProfileViewModel mViewModel;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentEditProfileBinding editProfileContent, ToolbarBinding editProfileToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileContent = editProfileContent;
    setContainedBinding(this.editProfileContent);
    this.editProfileToolbar = editProfileToolbar;
    // Both includes are registered as contained, so rebind requests they make go through this
    // binding.
    setContainedBinding(this.editProfileToolbar);
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is inflated detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Resolves the view against R.layout.activity_edit_profile; the cast narrows the general
    // result.
    return (ActivityEditProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
  }
}
