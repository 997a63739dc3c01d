/*
 * Concrete binding for the terms-and-policy layout: it maps the root LinearLayout and the toolbar
 * and content includes from the inflated tree. It forwards invalidation, pending-binding checks,
 * the lifecycle owner and rebinds to both children. A long mDirtyFlags, guarded by synchronizing
 * on this, records what changed. invalidateAll sets it, onFieldChange ORs bits in when a child
 * reports BR._all, and executeBindings clears it before running each child's bindings. The bits
 * only decide whether a rebind is pending, not what gets rebound.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;

/**
 * This layout has no variables; it rebinds its two included layouts.
 */
public class ActivityTermsPolicyBindingImpl extends ActivityTermsPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, whose includes are the toolbar at index 1 and the
        // content at index 2. These indexes match the casts of bindings[1] and bindings[2] in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "content_terms_policy"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.content_terms_policy});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables

    public ActivityTermsPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-entry array, one entry per bound view or include,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTermsPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the toolbar and the content.
        super(bindingComponent, root, 2
            , (ContentTermsPolicyBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag records this binding on
        // root so later lookups of the view's binding find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first scheduled pass run executeBindings for both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit and replaces any narrower
                // bits already set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind so the scheduled pass re-executes their
        // bindings too.
        termsToolbar.invalidateAll();
        termsPolicyContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either child reports pending work. The
            // lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsToolbar.hasPendingBindings()) {
            return true;
        }
        if (termsPolicyContent.hasPendingBindings()) {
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
        // The same owner goes to both children so observable data in their expressions follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        termsToolbar.setLifecycleOwner(lifecycleOwner);
        termsPolicyContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the observer slots reserved in the constructor. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTermsPolicyContent((ContentTermsPolicyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsToolbar(ToolbarBinding TermsToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit 0x1 and returns true. Any
        // other fieldId returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsPolicyContent(ContentTermsPolicyBinding TermsPolicyContent, int fieldId) {
        // Same rule as the toolbar handler, using bit 0x2 for the content.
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
        // Reads and clears mDirtyFlags under the lock, so changes arriving during the pass set
        // fresh bits for the next pass. Both children run on every pass regardless of which bits
        // were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, toolbar first and
        // then content.
        executeBindingsOn(termsToolbar);
        executeBindingsOn(termsPolicyContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsToolbar
        flag 1 (0x2L): termsPolicyContent
        flag 2 (0x4L): null
    flag mapping end*/
}
