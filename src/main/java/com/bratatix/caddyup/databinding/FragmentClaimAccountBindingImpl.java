/*
 * Connects the claim-account screen's views to a ClaimAccountViewModel. Four EditTexts show pin1
 * to pin4 and send user edits back through setPin1 to setPin4, and nextButton forwards clicks to
 * goToCreateAccount. setViewModel and onFieldChange OR bits into mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits in one step and refreshes only the views
 * whose mask matches. The included CustomProgressBinding, createDottedDialog, is invalidated,
 * rebound, checked for pending work and given the lifecycle owner together with this binding.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;

public class FragmentClaimAccountBindingImpl extends FragmentClaimAccountBinding  {

    /**
     * The one include: the view at slot 0 contains a custom_progress layout, and its binding is
     * stored at slot 6 of the 10-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag. The three pin header TextViews land
     * at slots 7, 8 and 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {6},
            new int[] {com.bratatix.caddyup.R.layout.custom_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinheader, 7);
        sViewsWithIds.put(R.id.pinheader2, 8);
        sViewsWithIds.put(R.id.pinheader3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoToCreateAccountAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener pin1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits pin1. It reads the EditText's current text and writes it to the
        // view model with setPin1. mViewModel is copied to a local first so that the null check
        // and the call see the same object. With no view model, the edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin1()
            //         is viewModel.setPin1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin1);
            com.bratatix.caddyup.viewmodel.ClaimAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPin1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same two-way path as pin1, for the pin2 EditText and setPin2.
     */
    private InverseBindingListener pin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin2()
            //         is viewModel.setPin2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin2);
            com.bratatix.caddyup.viewmodel.ClaimAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPin2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for pin3 and setPin3.
     */
    private InverseBindingListener pin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin3()
            //         is viewModel.setPin3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin3);
            com.bratatix.caddyup.viewmodel.ClaimAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPin3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for pin4 and setPin4.
     */
    private InverseBindingListener pin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin4()
            //         is viewModel.setPin4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin4);
            com.bratatix.caddyup.viewmodel.ClaimAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPin4(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is the included progress binding, 0x2 is a replaced model or field
     * id 0 on it, 0x4 is field 9, 0x8 is field 11, 0x10 is field 12, 0x20 is field 13, and 0x40 is
     * a full rebind. The field starts at -1 (every bit set), but the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 10-element array using sIncludes and
     * sViewsWithIds, and the private constructor then reads that array by slot.
     */
    public FragmentClaimAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClaimAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the included progress binding and
        // id 1 is the view model, matching the cases in onFieldChange. The slot numbers here must
        // match those used in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.bratatix.caddyup.databinding.CustomProgressBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags reset to null once the array is built. The root instead gets
        // the binding through setRootTag.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.pin1.setTag(null);
        this.pin2.setTag(null);
        this.pin3.setTag(null);
        this.pin4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the text watchers and reads every
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        createDottedDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createDottedDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratatix.caddyup.viewmodel.ClaimAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratatix.caddyup.viewmodel.ClaimAccountViewModel ViewModel) {
        // Registers the model as observed local field 1, so its property changes reach
        // onFieldChange through case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the click listener and all four pins be reread from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createDottedDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateDottedDialog((com.bratatix.caddyup.databinding.CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.bratatix.caddyup.viewmodel.ClaimAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateDottedDialog(com.bratatix.caddyup.databinding.CustomProgressBinding CreateDottedDialog, int fieldId) {
        // Only field id 0 of the included binding sets 0x1. No mask in executeBindings tests 0x1;
        // the included layout is rebound instead by executeBindingsOn at the end of each pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.bratatix.caddyup.viewmodel.ClaimAccountViewModel ViewModel, int fieldId) {
        // By the masks in executeBindings, field 9 feeds pin1, 11 feeds pin2, 12 feeds pin3 and 13
        // feeds pin4, while field 0 rereads everything. Other field ids return false and schedule
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change raised while views are
        // being updated stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPin4 = null;
        java.lang.String viewModelPin2 = null;
        // These locals stay null when viewModel is null, so the setters below clear the text and
        // remove the click listener.
        com.bratatix.caddyup.viewmodel.ClaimAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelPin3 = null;
        java.lang.String viewModelPin1 = null;
        android.view.View.OnClickListener viewModelGoToCreateAccountAndroidViewViewOnClickListener = null;

        // 0x42 means a new model or a full rebind. The single OnClickListenerImpl is created once
        // and then rebound to the current model by setValue.
        if ((dirtyFlags & 0x42L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goToCreateAccount
                    viewModelGoToCreateAccountAndroidViewViewOnClickListener = (((mViewModelGoToCreateAccountAndroidViewViewOnClickListener == null) ? (mViewModelGoToCreateAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoToCreateAccountAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Each pin is reread when its own bit, the model bit or the full-rebind bit is set. For
        // example, a change to field 13 sets 0x20. Since 0x20 & 0x62 is nonzero, pin4 is read,
        // while 0x20 & 0x52, 0x4a and 0x46 are all zero, so pins 1 to 3 are untouched.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin4
                    viewModelPin4 = viewModel.getPin4();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin3
                    viewModelPin3 = viewModel.getPin3();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin2
                    viewModelPin2 = viewModel.getPin2();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin1
                    viewModelPin1 = viewModel.getPin1();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // A null listener, which comes from a null model, removes any earlier click handler.
            this.nextButton.setOnClickListener(viewModelGoToCreateAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin1, viewModelPin1);
        }
        // The text watchers are attached only on a full rebind. A new model keeps them, because
        // they read mViewModel at edit time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin2, viewModelPin2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin3, viewModelPin3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin4, viewModelPin4);
        }
        // Runs the included progress binding's pending work after this binding's own views are
        // set.
        executeBindingsOn(createDottedDialog);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. One instance is reused across rebinds.
         */
        private com.bratatix.caddyup.viewmodel.ClaimAccountViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener.
         */
        public OnClickListenerImpl setValue(com.bratatix.caddyup.viewmodel.ClaimAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the listener is attached only after setValue received a non-null
            // model, so value is set by the time a click arrives.
            this.value.goToCreateAccount(arg0); 
        }
    }
}
