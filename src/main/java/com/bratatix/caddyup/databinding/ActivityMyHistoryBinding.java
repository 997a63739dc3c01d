/*
 * Declares the binding API for the history screen. It offers public handles to the toolbar and
 * list includes, a bindable view model slot, and factories that either inflate activity_my_history
 * or bind an existing view. A concrete subclass fills the fields through the protected constructor
 * and supplies setViewModel.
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
import com.bratatix.caddyup.viewmodel.MyHistoryViewModel;

/**
 * Binding for activity_my_history: the toolbar include and the content_my_history include (the loop
 * history list). It takes the MyHistoryViewModel that BaseActivity hands it.
 */
public abstract class ActivityMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ContentMyHistoryBinding myHistoryEntriesList;

  @NonNull
  public final ToolbarBinding myHistoryToolbar;

  @Bindable
  protected MyHistoryViewModel mViewModel;

  protected ActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMyHistoryBinding myHistoryEntriesList, ToolbarBinding myHistoryToolbar) {
    // Each include is registered as contained in this binding, so its rebind requests are served
    // by this binding's pass. The fields are final, so the includes stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.myHistoryEntriesList = myHistoryEntriesList;
    setContainedBinding(this.myHistoryEntriesList);
    this.myHistoryToolbar = myHistoryToolbar;
    setContainedBinding(this.myHistoryToolbar);
  }

  public abstract void setViewModel(@Nullable MyHistoryViewModel viewModel);

  @Nullable
  public MyHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, R.layout.activity_my_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyHistoryBinding bind(@NonNull View view) {
    // The layout id selects which binding class the library builds for the given view.
    return (ActivityMyHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_history);
  }
}
