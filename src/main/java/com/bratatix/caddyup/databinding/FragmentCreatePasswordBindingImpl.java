/*
 * Two-way binding for the create-password form. Setting a view model registers it in observable
 * slot 1 and sets dirty bit 0x2, and property notifications arriving through onFieldChange set 0x4
 * or 0x8. executeBindings takes a snapshot of mDirtyFlags, clears it under the lock, calls only
 * the getters those bits need, and then writes the two EditTexts and the button's click listener.
 * Typing flows the other way: text watchers installed on a full rebind call the inverse listeners,
 * which push the text into setNewPassword or setConfirmPassword. The included overlay binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.CreatePasswordViewModel;

/**
 * Binds a CreatePasswordViewModel to the password form: two-way password and confirmation fields
 * and the next button. Bits: 0x1 createPasswordDialog, 0x2 view model, 0x4 newPassword, 0x8
 * confirmPassword, 0x10 full rebind.
 */
public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding  {

    /**
     * Built once per class. The size 5 matches the mapBindings call, and the root's single include
     * puts the custom_progress binding at array index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {4},
            new int[] {R.layout.custom_progress});
        // No views are looked up by id; the four bound views are reached through their
        // binding-array indices 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes. With no view model set, the text is not
        // stored anywhere, so text typed before setViewModel does not reach a model.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            String mboundView1androidTextString = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            CreatePasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.newPassword
                viewModel.setNewPassword(mboundView1androidTextString);
            }
        }
    };
    /**
     * Same as the password listener, for the confirmation field. Both listeners are attached only
     * when bit 0x10 is set in executeBindings.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            String mboundView2androidTextString = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            CreatePasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.confirmPassword
                viewModel.setConfirmPassword(mboundView2androidTextString);
            }
        }
    };

    public FragmentCreatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 5 entries: the tagged views at 0 to
        // 3 and the custom_progress binding at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the overlay binding and slot 1 the view model, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomProgressBinding) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a later bind on the same root view returns it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass writes every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone selects every branch in
                // executeBindings, because each mask tested there (0x1e, 0x12, 0x16, 0x1a, 0x10)
                // contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The overlay's flags are reset as well, so a full rebind also refreshes the overlay.
        createPasswordDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here too, because executeBindings runs it.
        if (createPasswordDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare that variable. A non-CreatePasswordViewModel object fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatePasswordViewModel ViewModel) {
        // Moves observable slot 1 from the old model to the new one; passing null only unregisters
        // the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // mViewModel is @Bindable in the base class, so observers of this binding's own viewModel
        // property are notified.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay binding shares the same lifecycle owner as this one.
        createPasswordDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Unknown slots or field ids
        // return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCreatePasswordDialog((CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CreatePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreatePasswordDialog(CustomProgressBinding CreatePasswordDialog, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. No branch in executeBindings tests 0x1;
        // the overlay is refreshed through executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CreatePasswordViewModel ViewModel, int fieldId) {
        // BR._all sets 0x2, which through masks 0x12, 0x16 and 0x1a reloads the listener and both
        // texts. The field-specific ids set narrower bits, so a newPassword change refreshes only
        // the first EditText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A change that arrives during the pass sets fresh bits and schedules another pass, so
            // it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNewPassword = null;
        String viewModelConfirmPassword = null;
        OnClickListenerImpl viewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener = null;
        CreatePasswordViewModel viewModel = mViewModel;

        // 0x1e is 0x2|0x4|0x8|0x10, so if only the overlay bit 0x1 is set, all model reads are
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x12 means the model was replaced or a full rebind was requested. The listener
            // object is reused and pointed at the current model instead of being created again
            // each time.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                        if (mViewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener == null) {
                            mViewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // With a null model this local stays null, and the button's listener is
                        // cleared below.
                        viewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener = mViewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Example: a newPassword notification sets only 0x4. Then dirtyFlags & 0x16 is nonzero
            // but & 0x1a is zero, so the confirmation field is left untouched.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setOnClickListener(viewModelGotoUpdatePersonalInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the contents already match, so
            // echoing typed text back does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelConfirmPassword);
        }
        // The watchers are installed only on a full rebind; they stay on the EditTexts between
        // passes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs the overlay's pending bindings in the same pass as this binding.
        executeBindingsOn(createPasswordDialog);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CreatePasswordViewModel value;
        public OnClickListenerImpl setValue(CreatePasswordViewModel value) {
            this.value = value;
            // Returns null for a null model, so that the button's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to gotoUpdatePersonalInfo on the stored model.
            this.value.gotoUpdatePersonalInfo(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createPasswordDialog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): null
    flag mapping end*/
}
