/*
 * Binds the course-registered screen to a CourseRegisteredViewModel. The model's userGreeting goes
 * to the TextView at slot 1 through CaddyUpBindingAdapter.setGreetingMessage, and loginButton
 * clicks go to gotoLetsCreatePassword. Model and list changes set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, reads the model, and then updates only
 * the views whose mask matches. The included course list binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.utility.CaddyUpBindingAdapter;
import com.bratatix.caddyup.viewmodel.CourseRegisteredViewModel;

public class FragmentCourseRegisteredBindingImpl extends FragmentCourseRegisteredBinding {
  /**
   * The one include: view slot 2 (the FrameLayout) contains course_registered_list, whose binding
   * is stored at slot 4 of the 5 slots.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
        new String[] {"course_registered_list"},
        new int[] {4},
        new int[] {R.layout.course_registered_list});
    // No views are found by id alone, so mapBindings relies on binding tags only.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final FrameLayout mboundView2;

  /**
   * Created on first use, then reused and rebound to each new model.
   */
  private OnClickListenerImpl mViewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 is a replaced model or a whole-model change, 0x2 is a whole change of the included
   * list, 0x4 is userGreeting, and 0x8 is a full rebind. The field starts at -1 until
   * invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentCourseRegisteredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCourseRegisteredBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 observed local fields: id 0 is the view model and id 1 is the course list. Slot
    // 4 holds the include and slot 3 holds loginButton.
    super(bindingComponent, root, 2, (CourseRegisteredListBinding) bindings[4],
        (Button) bindings[3]);
    this.loginButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough because both masks in executeBindings include it.
        mDirtyFlags = 0x8L;
    }
    coursesList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (coursesList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bratatix.caddyup.viewmodel.CourseRegisteredViewModel) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable CourseRegisteredViewModel ViewModel) {
    // Observed under local field 0, which onFieldChange routes to onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    coursesList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.bratatix.caddyup.viewmodel.CourseRegisteredViewModel) object, fieldId);
      case 1 :
        return onChangeCoursesList((CourseRegisteredListBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(CourseRegisteredViewModel ViewModel, int fieldId) {
    // A whole-model change sets 0x1, so both the greeting and the listener are reread. A
    // userGreeting change sets only 0x4. Other properties return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.userGreeting) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCoursesList(CourseRegisteredListBinding CoursesList, int fieldId) {
    // 0x2 is set for a whole change of the list binding, but no mask tests it. The list is rebound
    // by executeBindingsOn on each pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one lock, so changes raised during the update stay set
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseRegisteredViewModel viewModel = mViewModel;
    String viewModelUserGreeting = null;
    View.OnClickListener viewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener = null;

    // For example, a userGreeting change sets 0x4. Since 0x4 & 0xd is nonzero, the greeting is
    // reread; since 0x4 & 0x9 is zero, the button keeps its listener.
    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        viewModelUserGreeting = viewModel.getUserGreeting();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      if (viewModel != null) {
        {
          viewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener = (((mViewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener == null) ? (mViewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The listener is null when there is no model, which clears the click handler.
      this.loginButton.setOnClickListener(viewModelGotoLetsCreatePasswordAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The greeting, which is null without a model, is handed to setGreetingMessage to fill the
      // TextView at slot 1.
      CaddyUpBindingAdapter.setGreetingMessage(this.mboundView1, viewModelUserGreeting);
    }
    executeBindingsOn(coursesList);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CourseRegisteredViewModel value;

    public OnClickListenerImpl setValue(CourseRegisteredViewModel value) {
      this.value = value;
      // A null model yields a null listener, so nothing is attached.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards each click to gotoLetsCreatePassword with the clicked view.
      this.value.gotoLetsCreatePassword(arg0);
    }
  }
}
