/*
 * Keeps a CreateAccountViewModel and the account form in step both ways. From model to view,
 * setViewModel and property notices set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads only the getters those bits select, sets the three texts and the next button's click
 * handler, and runs the included progress binding's pass. From view to model, text watchers
 * installed on the full-rebind pass call the three InverseBindingListener fields, which write each
 * edit back through the model's setters. The included CustomProgressBinding also follows this
 * binding's invalidateAll, hasPendingBindings and lifecycle owner.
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
import com.bratatix.caddyup.viewmodel.CreateAccountViewModel;

/**
 * Binds a CreateAccountViewModel to the account form: two-way first name, last name and email
 * fields and the next button. Bits: 0x1 createDottedDialog, 0x2 view model, 0x4 firstName, 0x8
 * lastName, 0x10 email, 0x20 full rebind.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Builds an include table of 6 entries, one per slot. Slot 0, the root, holds the
        // custom_progress include at slot 5, so mapBindings places a CustomProgressBinding there
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {5},
            new int[] {R.layout.custom_progress});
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
    private final EditText mboundView3;
    // variables
    private OnClickListenerImpl mViewModelGotoRegisteredCourseAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit through the watcher set in executeBindings; with no model set, the
        // edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            String mboundView1androidTextString = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.firstName
                viewModel.setFirstName(mboundView1androidTextString);
            }
        }
    };
    /**
     * Does the same round trip for the last name field, view slot 2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            String mboundView2androidTextString = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.lastName
                viewModel.setLastName(mboundView2androidTextString);
            }
        }
    };
    /**
     * Does the same for the email field, view slot 3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String mboundView3androidTextString = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email
                viewModel.setEmail(mboundView3androidTextString);
            }
        }
    };

    public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets up two local fields: 0 is the included progress binding and 1 the view model,
        // matching the cases in onFieldChange. The button is found at slot 4 and the include at
        // slot 5.
        super(bindingComponent, root, 2
            , (CustomProgressBinding) bindings[5]
            , (Button) bindings[4]
            );
        this.nextButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings and alone installs the text
                // watchers, so they are attached on the first pass and after each invalidateAll.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, since its pass runs only from this binding's
        // executeBindings.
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
        // Also reports true when only the include has work left.
        if (createDottedDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
        // Switches change notices to the new model; null only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches every model-driven branch: 0x22 for the click handler, and 0x26, 0x2a
            // and 0x32 for the three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        createDottedDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateDottedDialog((CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CreateAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateDottedDialog(CustomProgressBinding CreateDottedDialog, int fieldId) {
        // A notice from the include sets 0x1, which no mask in executeBindings tests (0x3e leaves
        // it out); the include still runs through executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CreateAccountViewModel ViewModel, int fieldId) {
        // An all-properties notice maps to 0x2, so the handler and all three texts refresh; an
        // unlisted field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a notice that arrives during the
        // pass leaves fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFirstName = null;
        String viewModelLastName = null;
        String viewModelEmail = null;
        OnClickListenerImpl viewModelGotoRegisteredCourseAndroidViewViewOnClickListener = null;
        CreateAccountViewModel viewModel = mViewModel;

        // 0x3e covers every bit except the include's 0x1. Example: an email notice leaves 0x10;
        // 0x10 & 0x32 is nonzero, so the email is read and set, while 0x22, 0x26 and 0x2a give
        // zero and the button and other fields are left alone.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // With no model, the handler stays null and the button's click listener is cleared
                // below.
                if (viewModel != null) {
                        // Reuses one listener object across passes and only repoints it at the
                        // current model.
                        if (mViewModelGotoRegisteredCourseAndroidViewViewOnClickListener == null) {
                            mViewModelGotoRegisteredCourseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelGotoRegisteredCourseAndroidViewViewOnClickListener = mViewModelGotoRegisteredCourseAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.nextButton.setOnClickListener(viewModelGotoRegisteredCourseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLastName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
        }
        // Only a full rebind attaches the watchers; the model bits never add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the include's pending pass last, after this binding's own views are set.
        executeBindingsOn(createDottedDialog);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CreateAccountViewModel value;
        /**
         * Returns this only for a non-null model, so a null model yields a null listener and no
         * click handler.
         */
        public OnClickListenerImpl setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the model's gotoRegisteredCourse.
            this.value.gotoRegisteredCourse(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createDottedDialog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): null
    flag mapping end*/
}
