/*
 * Declares the typed base binding for the home screen. Its constructor takes the two buttons, two
 * containers and five TextViews that the subclass maps from the inflated tree, and keeps each one
 * in a final field for the screen's code to read. The HomeViewModel slot is filled by the
 * subclass's setViewModel. The static inflate and bind overloads end in the library's
 * inflateInternal or bind with the fragment_home layout id, and use DataBindingUtil's default
 * component when none is given.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.HomeViewModel;

/**
 * Base binding for fragment_home: the property name, distance, the three dashboard figures and
 * the activate and check-in controls. The subclass binds them to a HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The nine view fields are final and marked non-null; each is set once in the constructor from
   * the subclass's mapped views.
   */
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final LinearLayout llCourseActionContainer;

  @NonNull
  public final RelativeLayout rlActiveInfoContainer;

  @NonNull
  public final TextView tvActiveCaddies;

  @NonNull
  public final TextView tvCheckedInCaddies;

  @NonNull
  public final TextView tvCourseNameSelected;

  @NonNull
  public final TextView tvDistanceToCourse;

  @NonNull
  public final TextView tvTotalGolfers;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Every argument is a plain view, so unlike the other screens there is no contained binding to
   * register here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivate, Button btnCheckIn, LinearLayout llCourseActionContainer,
      RelativeLayout rlActiveInfoContainer, TextView tvActiveCaddies, TextView tvCheckedInCaddies,
      TextView tvCourseNameSelected, TextView tvDistanceToCourse, TextView tvTotalGolfers) {
    // _localFieldCount comes from the subclass and sets how many observable slots it can register
    // with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnCheckIn = btnCheckIn;
    this.llCourseActionContainer = llCourseActionContainer;
    this.rlActiveInfoContainer = rlActiveInfoContainer;
    this.tvActiveCaddies = tvActiveCaddies;
    this.tvCheckedInCaddies = tvCheckedInCaddies;
    this.tvCourseNameSelected = tvCourseNameSelected;
    this.tvDistanceToCourse = tvDistanceToCourse;
    this.tvTotalGolfers = tvTotalGolfers;
  }

  /**
   * Abstract so the subclass can register the model and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home under root and returns the binding created for its root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view that is already inflated; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
