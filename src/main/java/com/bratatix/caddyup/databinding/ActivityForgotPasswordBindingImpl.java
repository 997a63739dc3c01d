/*
 * Implements the forgot-password binding with a three-slot view array (root, content include,
 * toolbar) and one dirty word. The view model is watched as observed field 1 and the content
 * binding as field 0. A new model, a whole-object change of the model, or a full rebind sets bits
 * inside 0x6, and the next pass then gives the model to the content binding. Every pass ends by
 * running the content's own bindings.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ForgotPasswordViewModel;

/**
 * Hands the ForgotPasswordViewModel on to the included content_forgot_password. Bits: 0x1 content,
 * 0x2 view model, 0x4 full rebind.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the content include under the root at slot 0; slot 2 is the toolbar, found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_forgot_password"},
            new int[] {1},
            new int[] {R.layout.content_forgot_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the content binding and 1 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 2
            , (ContentForgotPasswordBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty-word initializer, so the all-ones start value becomes 0x4 and a
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits, since a full rebind covers them; the content
                // binding's own bits are reset on the next line.
                mDirtyFlags = 0x4L;
        }
        forgotPasswordContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because the content binding guards its own flags.
        if (forgotPasswordContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        // Moves observed field 1 to the new model, so the previous model stops being watched; a
        // BR._all change it reports later reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from a word of 0 this leaves 0x2, and 0x2 & 0x6 is nonzero, so the next
            // pass resends the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forgotPasswordContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordContent((ContentForgotPasswordBinding) object, fieldId);
            case 1 :
                // Field 1 is the view model registered in setViewModel.
                return onChangeViewModel((ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordContent(ContentForgotPasswordBinding ForgotPasswordContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ForgotPasswordViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x2 and asks for a rebind, which resends the
        // model; other field ids are ignored.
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
        ForgotPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // 0x6 is 0x2 | 0x4. Example: only the content changed, the word is 0x1, 0x1 & 0x6 is 0, so
        // the content keeps its model and only runs its own bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            this.forgotPasswordContent.setViewModel(viewModel);
        }
        executeBindingsOn(forgotPasswordContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
