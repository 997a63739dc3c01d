/*
 * Keeps a complaint form and a ContactViewModel in step in both directions. setViewModel registers
 * the model as observed field 0, so its property notices reach onFieldChange, which turns them
 * into dirty bits. executeBindings then takes and clears those bits under the lock and touches
 * only the views whose bits are set. Text typed into the complaint field flows back through the
 * inverse listener into setComplaint. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.viewmodel.ContactViewModel;

/**
 * Binds a ContactViewModel to the contact form: the complaint field at index 1, two-way, and the
 * send button at index 2. Bits: 0x1 view model, 0x2 complaint, 0x4 full rebind.
 */
public class ContactContentBindingImpl extends ContactContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSendComplaintAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener complaintandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached: it reads the field's current text
        // and writes it into the view model, and the edit is dropped when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.complaint
            String complaintandroidTextString = TextViewBindingAdapter.getTextString(complaint);
            // viewModel
            ContactViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.complaint
                viewModel.setComplaint(complaintandroidTextString);
            }
        }
    };

    public ContactContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the complaint field at 1 and the button at 2; with no id
        // map, each view is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (Button) bindings[2]
            );
        this.complaint.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, yet no pending bit is lost, because every
                // mask in executeBindings (0x7, 0x5, 0x4) contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            // A false result tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // Moves observation to the new model, so notices from a previous view model no longer set
        // bits here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ContactViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed; 0x1 is enough, since each read in
        // executeBindings sits behind a mask that includes it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.complaint) {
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
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelComplaint = null;
        OnClickListenerImpl viewModelSendComplaintAndroidViewViewOnClickListener = null;
        ContactViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a complaint-only notice gives dirtyFlags 0x2; 0x2 & 0x7 is nonzero, so the
            // text is re-read and set, while 0x2 & 0x5 is zero, so the button keeps its listener.
            if ((dirtyFlags & 0x5L) != 0) {
                // The listener object is made once and reused, re-pointed at the current view
                // model on each pass.
                if (viewModel != null) {
                    // read viewModel::sendComplaint
                    viewModelSendComplaintAndroidViewViewOnClickListener = (((mViewModelSendComplaintAndroidViewViewOnClickListener == null) ? (mViewModelSendComplaintAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendComplaintAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if (viewModel != null) {
                // read viewModel.complaint
                viewModelComplaint = viewModel.getComplaint();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.complaint, viewModelComplaint);
        }
        // The watcher is attached only on a full rebind, so the field gets it once.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.complaint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, complaintandroidTextAttrChanged);
        }
        // With a null view model the local stays null, so the button's click listener is removed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sendButton.setOnClickListener(viewModelSendComplaintAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContactViewModel value;
        /**
         * Returns null for a null model so that no listener is installed; here it is only called
         * with a non-null model, so onClick always has a target.
         */
        public OnClickListenerImpl setValue(ContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendComplaint(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.complaint
        flag 2 (0x4L): null
    flag mapping end*/
}
