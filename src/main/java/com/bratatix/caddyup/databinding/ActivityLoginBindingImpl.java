/*
 * Implements the login binding with a three-slot view array (root, create-account button, content
 * include) and one dirty word. The view model is watched as observed field 1 and the content
 * binding as field 0. When bits inside 0x6 are set, a pass builds the button's click listener from
 * the model, gives the model to the content, and then runs the content's own bindings. The
 * listener object is created once and reused on later passes, with only its model swapped.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.LoginViewModel;

/**
 * Binds a LoginViewModel to activity_login: hands it on to the included content_login and wires
 * the create-account button. Bits: 0x1 loginContent, 0x2 view model, 0x4 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the content include under the root at slot 0; the button, slot 1, is found by
        // its binding tag, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_login"},
            new int[] {2},
            new int[] {R.layout.content_login});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnCreateAccountClickedAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the content binding and 1 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (ContentLoginBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find the button.
        this.createAccountButton.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        // The content binding keeps its own dirty bits, so it is invalidated separately.
        loginContent.invalidateAll();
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
        if (loginContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves observed field 1 to the new model, so the previous model stops being watched; a
        // BR._all change it reports reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from a word of 0 this leaves 0x2, and 0x2 & 0x6 is nonzero, so the next
            // pass rebuilds the listener and resends the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginContent((ContentLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginContent(ContentLoginBinding LoginContent, int fieldId) {
        // Only a whole-object change of the content (BR._all) sets 0x1; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // A whole-object change of the model sets 0x2, which rebuilds the listener and resends the
        // model on the next pass.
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
        // Stays null when the model is null, so the button then gets a null listener.
        OnClickListenerImpl viewModelOnCreateAccountClickedAndroidViewViewOnClickListener = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                        // The listener is created on the first pass with a non-null model and
                        // reused afterwards.
                        if (mViewModelOnCreateAccountClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnCreateAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnCreateAccountClickedAndroidViewViewOnClickListener = mViewModelOnCreateAccountClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with a null model the local stays null, so any earlier listener is removed
            // from the button.
            this.createAccountButton.setOnClickListener(viewModelOnCreateAccountClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content receives the same model, null included.
            this.loginContent.setViewModel(viewModel);
        }
        // Runs after setViewModel so the content's pass already sees the new model.
        executeBindingsOn(loginContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller clears the button's listener instead of
            // keeping one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the model held by the last setValue call.
            this.value.onCreateAccountClicked(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
