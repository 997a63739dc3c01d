/*
 * Implements the create-account binding: it maps the inflated views into a three-slot array, keeps
 * one dirty word for its own state, and forwards invalidation, pending checks and the lifecycle
 * owner to the included toolbar binding. Bit 0x1 records a whole-object change reported by the
 * toolbar and 0x2 a full rebind. Each pass clears the word and then only runs the toolbar's
 * bindings, as the layout binds nothing of its own.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;

/**
 * This layout has no variables; it rebinds its included toolbar.
 */
public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the transparent_toolbar include placed under slot 0,
        // and 2 is the container found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"transparent_toolbar"},
            new int[] {1},
            new int[] {R.layout.transparent_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_create_account, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables

    public ActivityCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats field 0 as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TransparentToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the starting all-ones word is replaced by 0x2
        // and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty bits, so it must be invalidated separately.
        createAccountToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, as the toolbar binding guards its own flags.
        if (createAccountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        createAccountToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountToolbar((TransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAccountToolbar(TransparentToolbarBinding CreateAccountToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind; any
        // other field id returns false and changes nothing.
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, rather than in a separate
        // pass of its own.
        executeBindingsOn(createAccountToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createAccountToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
