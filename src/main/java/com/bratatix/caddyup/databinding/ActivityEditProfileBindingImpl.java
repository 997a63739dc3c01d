/*
 * Implements the edit-profile binding with a three-slot view array (root, toolbar, content), one
 * dirty word, and forwarding of invalidation, pending checks and the lifecycle owner to both
 * included bindings. Setting a view model stores it, marks bit 0x4 and requests a pass. In that
 * pass the model is given to the content binding when bit 0x4 or the full-rebind bit 0x8 is set,
 * and then both includes run their own bindings. Whole-object changes reported by the includes set
 * only 0x1 or 0x2, which start a pass but do not resend the model.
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
import com.bratatix.caddyup.viewmodel.EditProfileViewModel;

/**
 * Binds activity_edit_profile: the toolbar at index 1 and content_edit_profile at index 2, both
 * included in the root. The view model is handed on to the content. Bits: 0x1 toolbar, 0x2 content,
 * 0x4 view model, 0x8 full rebind.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under slot 0, the root; no view is looked up by id, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "content_edit_profile"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.content_edit_profile});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the toolbar and 1 the content, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (ContentEditProfileBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty-word initializer, so the all-ones start value becomes 0x8 and a
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending bits; the full rebind covers them.
                mDirtyFlags = 0x8L;
        }
        editProfileToolbar.invalidateAll();
        // Each include keeps its own dirty bits, so each is invalidated separately.
        editProfileContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because each include guards its own flags.
        if (editProfileToolbar.hasPendingBindings()) {
            return true;
        }
        if (editProfileContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from a word of 0 this leaves 0x4, and 0x4 & 0xc is nonzero, so the next
            // pass sends the new model to the content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The request goes to a containing binding if one is set, otherwise this binding schedules
        // its own pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editProfileToolbar.setLifecycleOwner(lifecycleOwner);
        editProfileContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEditProfileContent((ContentEditProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditProfileToolbar(ToolbarBinding EditProfileToolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets 0x1 and asks for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileContent(ContentEditProfileBinding EditProfileContent, int fieldId) {
        // Same rule for the content binding, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;

        // 0xc is 0x4 | 0x8, a new model or a full rebind. Example: only the toolbar changed, the
        // word is 0x1, 0x1 & 0xc is 0, so the content keeps its current model.
        if ((dirtyFlags & 0xcL) != 0) {
            // bind:viewModel of the included content
            this.editProfileContent.setViewModel(viewModel);
        }
        // Toolbar first, then content; each runs only the bindings it has pending.
        executeBindingsOn(editProfileToolbar);
        executeBindingsOn(editProfileContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileToolbar
        flag 1 (0x2L): editProfileContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
