/*
 * Declares the typed binding for the current-loop list screen. It exposes the included progress
 * overlay's binding, the pending-loop image, the empty-state text and the RecyclerView as public
 * fields for the fragment to use directly, plus a LoopListViewModel slot that a subclass fills.
 * Every static inflate or bind overload ends in the library's inflateInternal or bind with
 * fragment_current_loop_list's id, and passes DataBindingUtil's default component when none is
 * given.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.LoopListViewModel;

/**
 * Base binding for fragment_current_loop_list: the loop list, its empty state and the included
 * progress overlay.
 */
public abstract class FragmentCurrentLoopListBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBinding currentLoopProgress;

  @NonNull
  public final ImageView imagePendingLoop;

  @NonNull
  public final TextView noPendingLoopsTextView;

  @NonNull
  public final RecyclerView rvItemCurrentLoop;

  @Bindable
  protected LoopListViewModel mViewModel;

  /**
   * The parameter order differs from the subclass's binding-array order (overlay 1, recycler 2,
   * image 3, text 4), so the subclass passes each index to its parameter explicitly.
   */
  protected FragmentCurrentLoopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomProgressBinding currentLoopProgress, ImageView imagePendingLoop,
      TextView noPendingLoopsTextView, RecyclerView rvItemCurrentLoop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLoopProgress = currentLoopProgress;
    // Makes this binding the overlay's container, so the overlay is linked to this binding rather
    // than standing alone.
    setContainedBinding(this.currentLoopProgress);
    this.imagePendingLoop = imagePendingLoop;
    this.noPendingLoopsTextView = noPendingLoopsTextView;
    this.rvItemCurrentLoop = rvItemCurrentLoop;
  }

  /**
   * Abstract so the concrete subclass decides how much of the model it tracks. Null is allowed.
   */
  public abstract void setViewModel(@Nullable LoopListViewModel viewModel);

  @Nullable
  public LoopListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrentLoopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentLoopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only uses root's layout
    // parameters.
    return ViewDataBinding.<FragmentCurrentLoopListBinding>inflateInternal(inflater, R.layout.fragment_current_loop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentLoopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentLoopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentCurrentLoopListBinding>inflateInternal(inflater, R.layout.fragment_current_loop_list, null, false, component);
  }

  public static FragmentCurrentLoopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentLoopListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of a fragment_current_loop_list layout for the cast to succeed.
    return (FragmentCurrentLoopListBinding)bind(bindingComponent, view, R.layout.fragment_current_loop_list);
  }
}
