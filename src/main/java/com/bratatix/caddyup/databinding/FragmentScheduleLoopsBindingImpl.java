/*
 * Wires the schedule screen's views into the base binding. It forwards lifecycle, invalidation and
 * pending checks to the included progress binding. No binding expression reads the view model, so
 * executeBindings only clears its own bits and runs the child's pass. setViewModel just stores the
 * reference for getViewModel.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ScheduleAcceptedLoopsViewModel;
import com.github.welsalix.agendacalendarview.AgendaCalendarView;

/**
 * The view model is held but no expression reads it; the fragment and its view model drive the
 * views. Bits: 0x1 currentLoopProgress, 0x2 full rebind.
 */
public class FragmentScheduleLoopsBindingImpl extends FragmentScheduleLoopsBinding  {

    /**
     * The progress layout is the only include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds custom_progress at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"custom_progress"},
            new int[] {1},
            new int[] {R.layout.custom_progress});
        // Slots 2 to 8 are found by id; slot 1 is filled by the include above and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentDateText, 2);
        sViewsWithIds.put(R.id.availableText, 3);
        sViewsWithIds.put(R.id.availableAmText, 4);
        sViewsWithIds.put(R.id.availableAmSwitch, 5);
        sViewsWithIds.put(R.id.availablePmText, 6);
        sViewsWithIds.put(R.id.availablePmSwitch, 7);
        sViewsWithIds.put(R.id.scheduleCalendar, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentScheduleLoopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the included binding and seven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleLoopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observed slot 0, which onFieldChange maps to the included progress
        // binding.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[4]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CustomProgressBinding) bindings[1]
            , (AgendaCalendarView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the full first pass; executeBindings clears it without testing any
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind together.
        currentLoopProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work, so anyone waiting on this binding
        // also waits on the child.
        if (currentLoopProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleAcceptedLoopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleAcceptedLoopsViewModel ViewModel) {
        // Only stores the reference. No observer is registered, no bit is set and no rebind is
        // requested, so no view changes when this is called.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so whatever it observes follows the same
        // lifecycle.
        currentLoopProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included progress binding.
                return onChangeCurrentLoopProgress((CustomProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLoopProgress(CustomProgressBinding CurrentLoopProgress, int fieldId) {
        // Only a whole-object change of the child sets 0x1; every specific property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken only to clear the bits; no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(currentLoopProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLoopProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
