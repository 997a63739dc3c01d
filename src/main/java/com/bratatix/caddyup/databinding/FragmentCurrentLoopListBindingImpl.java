/*
 * Concrete binding for the current-loop list whose only runtime work is keeping the included
 * progress overlay bound. The constructor maps five entries from the inflated tree, passes the
 * overlay, recycler, image and text to the base class, and marks a full rebind. executeBindings
 * then clears the flags and executes the overlay. Pending state and the lifecycle owner are shared
 * with the overlay, and setVariable accepts only BR.viewModel.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.LoopListViewModel;

/**
 * The view model is held but no expression reads it; the fragment drives the views itself. Bits:
 * 0x1 currentLoopProgress, 0x2 full rebind.
 */
public class FragmentCurrentLoopListBindingImpl extends FragmentCurrentLoopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds custom_progress at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"custom_progress"},
            new int[] {1},
            new int[] {R.layout.custom_progress});
        // These three views have ids but no expressions. They are mapped by id into slots 2 to 4
        // and exposed through the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItemCurrentLoop, 2);
        sViewsWithIds.put(R.id.imagePendingLoop, 3);
        sViewsWithIds.put(R.id.noPendingLoopsTextView, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCurrentLoopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root view 0, overlay binding 1, id-mapped views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentLoopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the overlay. The view model never gets an observable
        // slot.
        super(bindingComponent, root, 1
            , (CustomProgressBinding) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the overlay is executed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Nothing in executeBindings tests it, but while it is
                // nonzero hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        currentLoopProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the overlay also counts as pending for this binding.
        if (currentLoopProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id returns false. An object that is not a LoopListViewModel fails
            // the cast.
            setViewModel((LoopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoopListViewModel ViewModel) {
        // Only stores the reference: there is no observer registration, dirty bit, property
        // notification or rebind, so changing the model leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the overlay on the same lifecycle owner as this binding.
        currentLoopProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentLoopProgress((CustomProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLoopProgress(CustomProgressBinding CurrentLoopProgress, int fieldId) {
        // Only a whole-object overlay change (BR._all) is reported; it sets bit 0x1, and any other
        // field id returns false.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags cleared, but no bit is inspected because this
            // layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        // The overlay runs its own pending bindings in this same pass.
        executeBindingsOn(currentLoopProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLoopProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
