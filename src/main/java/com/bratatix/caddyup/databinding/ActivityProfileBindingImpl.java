/*
 * Concrete binding for the profile screen, built over the root column and its toolbar and content
 * includes. The constructor maps the three slots, clears the root's tag and triggers a full
 * invalidation. setViewModel and the include change callbacks OR bits into mDirtyFlags under the
 * object's lock. executeBindings clears the flags, forwards the model to the content include when
 * the model or full-rebind bit is set, and then runs both includes' pending bindings, toolbar
 * first.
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
import com.bratatix.caddyup.viewmodel.ProfileViewModel;

/**
 * Binds activity_profile: the toolbar at index 1 and content_profile at index 2, both included in
 * the root. The view model is handed on to the content. Bits: 0x1 toolbar, 0x2 content, 0x4 view
 * model, 0x8 full rebind.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit in the root column at slot 0, and they receive slots 1 and 2 in the
        // order the arrays list them.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "content_profile"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.content_profile});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: the toolbar as id 0 and the content as id 1. The
        // constructor takes the content first.
        super(bindingComponent, root, 2
            , (ContentProfileBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass forwards the model to the
        // content even before any setViewModel call; at that point the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        profileToolbar.invalidateAll();
        profileContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either include has work left. The includes are only
        // asked if the local flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileToolbar.hasPendingBindings()) {
            return true;
        }
        if (profileContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is stored. Any other id returns false, and a mismatched type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The field is set before the 0x4 bit, so the pass that requestRebind schedules reads the
        // new model. Observers of this binding also hear about the viewModel change.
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
        profileToolbar.setLifecycleOwner(lifecycleOwner);
        profileContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is the content. Only BR._all sets a bit, and a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProfileContent((ContentProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileToolbar(ToolbarBinding ProfileToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileContent(ContentProfileBinding ProfileContent, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes arriving during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;

        // The mask 0xc covers the model bit 0x4 and the full-rebind bit 0x8. For example, flags
        // 0x6 give 0x6 & 0xc = 0x4, so the model is forwarded; flags 0x2, from a content change
        // alone, give 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            // bind:viewModel of the included content
            this.profileContent.setViewModel(viewModel);
        }
        // Runs after the forward, so the content's pending pass already uses the new model.
        executeBindingsOn(profileToolbar);
        executeBindingsOn(profileContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileToolbar
        flag 1 (0x2L): profileContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
