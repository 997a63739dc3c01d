/*
 * Concrete binding for the welcome layout: it maps the root FrameLayout and the included content,
 * and forwards invalidation, pending checks, the lifecycle owner and rebinds to that content. A
 * long mDirtyFlags guarded by synchronizing on this records whether a rebind is pending.
 * invalidateAll sets it to the full-rebind bit, a whole-object change of the content ORs in 0x1,
 * and executeBindings clears it and then runs the content's bindings.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;

/**
 * This layout has no variables; it rebinds its included content.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root FrameLayout at index 0 and content_welcome at index 1, matching the
        // casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_welcome"},
            new int[] {1},
            new int[] {R.layout.content_welcome});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, slot 0, for the welcome content.
        super(bindingComponent, root, 1
            , (ContentWelcomeBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Invalidating the content before requestRebind makes
                // the scheduled pass redo its bindings too.
                mDirtyFlags = 0x2L;
        }
        welcomeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has a dirty bit or the content reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (welcomeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the method returns true for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observable data in the content follows the same lifecycle.
        welcomeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeContent((ContentWelcomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeContent(ContentWelcomeBinding WelcomeContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true.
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
            // Reads and clears the flags under the lock, so later changes set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The content's bindings run on every pass, whatever bits were set.
        executeBindingsOn(welcomeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeContent
        flag 1 (0x2L): null
    flag mapping end*/
}
