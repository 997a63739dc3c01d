/*
 * Declares the schedule screen's views and the included progress overlay as public final fields.
 * Static inflate and bind factories all resolve to the fragment_schedule_loops layout. Subclasses
 * supply setViewModel, and getViewModel returns whatever they stored in mViewModel. The overloads
 * without a component argument pass the default data binding component.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ScheduleAcceptedLoopsViewModel;
import com.github.welsalix.agendacalendarview.AgendaCalendarView;

/**
 * Base binding for fragment_schedule_loops: the agenda, the day header with its availability
 * text, the AM and PM switches and the included progress overlay.
 */
public abstract class FragmentScheduleLoopsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat availableAmSwitch;

  @NonNull
  public final TextView availableAmText;

  @NonNull
  public final SwitchCompat availablePmSwitch;

  @NonNull
  public final TextView availablePmText;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView currentDateText;

  /**
   * A nested binding rather than a view; the constructor links it to this one as a contained
   * binding.
   */
  @NonNull
  public final CustomProgressBinding currentLoopProgress;

  @NonNull
  public final AgendaCalendarView scheduleCalendar;

  /**
   * Marked bindable so changes to it can be reported as a property of the binding; only the
   * subclass writes it.
   */
  @Bindable
  protected ScheduleAcceptedLoopsViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array; this constructor only stores
   * them.
   */
  protected FragmentScheduleLoopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat availableAmSwitch, TextView availableAmText,
      SwitchCompat availablePmSwitch, TextView availablePmText, TextView availableText,
      TextView currentDateText, CustomProgressBinding currentLoopProgress,
      AgendaCalendarView scheduleCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmSwitch = availableAmSwitch;
    this.availableAmText = availableAmText;
    this.availablePmSwitch = availablePmSwitch;
    this.availablePmText = availablePmText;
    this.availableText = availableText;
    this.currentDateText = currentDateText;
    this.currentLoopProgress = currentLoopProgress;
    // Registers the included binding as a child of this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.currentLoopProgress);
    this.scheduleCalendar = scheduleCalendar;
  }

  public abstract void setViewModel(@Nullable ScheduleAcceptedLoopsViewModel viewModel);

  @Nullable
  public ScheduleAcceptedLoopsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentScheduleLoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_schedule_loops and casts the resulting binding to
    // this type.
    return ViewDataBinding.<FragmentScheduleLoopsBinding>inflateInternal(inflater, R.layout.fragment_schedule_loops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleLoopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentScheduleLoopsBinding>inflateInternal(inflater, R.layout.fragment_schedule_loops, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentScheduleLoopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleLoopsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_schedule_loops.
    return (FragmentScheduleLoopsBinding)bind(bindingComponent, view, R.layout.fragment_schedule_loops);
  }
}
