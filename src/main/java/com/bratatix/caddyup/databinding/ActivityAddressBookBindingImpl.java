/*
 * Maps the inflated layout into three slots: the root LinearLayout at 0, the toolbar include at 1
 * and the content include at 2. Changes are tracked in mDirtyFlags under a lock on this object.
 * The two includes are the observed local fields 0 and 1, so a whole-object change in either sets
 * its bit, and setting the view model sets bit 0x4. executeBindings copies and clears the flags,
 * then runs the pending bindings of both includes; no view here reads the model.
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
import com.bratatix.caddyup.viewmodel.AddressBookViewModel;

/**
 * Binds activity_address_book: the toolbar at index 1 and content_address_book at index 2, both
 * included in the root. The view model is only held; the content has no variables. Bits: 0x1
 * toolbar, 0x2 content, 0x4 view model, 0x8 full rebind.
 */
public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the three slots that mapBindings fills: the root plus the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes sit in slot 0, the root; the parallel arrays pair each include tag name
        // with its slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "content_address_book"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.content_address_book});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, whose ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (ContentAddressBookBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the first full rebind replaces the all-ones start
                // value with just the full-rebind bit; the includes are then invalidated too.
                mDirtyFlags = 0x8L;
        }
        addressBookToolbar.invalidateAll();
        addressBookEntriesList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the includes are asked
            // afterwards with their own locking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBookToolbar.hasPendingBindings()) {
            return true;
        }
        if (addressBookEntriesList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown variable id returns false and changes nothing.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressBookViewModel ViewModel) {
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
        addressBookToolbar.setLifecycleOwner(lifecycleOwner);
        addressBookEntriesList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBookToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAddressBookEntriesList((ContentAddressBookBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBookToolbar(ToolbarBinding AddressBookToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookEntriesList(ContentAddressBookBinding AddressBookEntriesList, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings right away, so both are current
        // when this returns.
        executeBindingsOn(addressBookToolbar);
        executeBindingsOn(addressBookEntriesList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBookToolbar
        flag 1 (0x2L): addressBookEntriesList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
