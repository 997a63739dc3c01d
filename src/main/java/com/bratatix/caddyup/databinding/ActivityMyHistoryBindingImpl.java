/*
 * Concrete binding for the history screen, built over three slots: the root column, the toolbar
 * include and the history list include. setViewModel and the include change callbacks OR bits into
 * mDirtyFlags under the object's lock, while invalidateAll replaces them with the full-rebind bit.
 * executeBindings clears the flags and runs both includes' pending bindings, toolbar first.
 * Invalidation, pending checks and the lifecycle owner are all passed on to both includes.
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
import com.bratatix.caddyup.viewmodel.MyHistoryViewModel;

/**
 * Binds activity_my_history: the toolbar at index 1 and content_my_history at index 2, both
 * included in the root. The view model is only held; the content has no variables. Bits: 0x1
 * toolbar, 0x2 content, 0x4 view model, 0x8 full rebind.
 */
public class ActivityMyHistoryBindingImpl extends ActivityMyHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root column that holds both includes. Names, slots and layouts are matched
        // by position, so content_my_history goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "content_my_history"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.content_my_history});
        // No view here is looked up by id; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields, the toolbar as id 0 and the list as id 1, matching
        // onFieldChange. Note that the constructor takes the list before the toolbar.
        super(bindingComponent, root, 2
            , (ContentMyHistoryBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        myHistoryToolbar.invalidateAll();
        myHistoryEntriesList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set or either include still has work. The local
        // flags are checked first, so the includes are asked only when none are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myHistoryToolbar.hasPendingBindings()) {
            return true;
        }
        if (myHistoryEntriesList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows nothing
        // was stored, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MyHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyHistoryViewModel ViewModel) {
        // Stores the model before setting 0x4, so the pass that requestRebind schedules sees it.
        // notifyPropertyChanged tells this binding's own observers that viewModel changed. Null is
        // accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myHistoryToolbar.setLifecycleOwner(lifecycleOwner);
        myHistoryEntriesList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is the list. Only BR._all counts, and a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyHistoryToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMyHistoryEntriesList((ContentMyHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyHistoryToolbar(ToolbarBinding MyHistoryToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyHistoryEntriesList(ContentMyHistoryBinding MyHistoryEntriesList, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass set fresh
        // bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(myHistoryToolbar);
        executeBindingsOn(myHistoryEntriesList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myHistoryToolbar
        flag 1 (0x2L): myHistoryEntriesList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
