/*
 * Finds the five views of content_change_password by id, hands them to the base class and marks a
 * first pass pending. The layout binds no data, so executeBindings only clears the single dirty
 * bit, and the views keep whatever the layout and calling code give them.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;

/**
 * This layout has no variables. Its single dirty flag only marks that the first bind pass is still
 * due.
 */
public class ContentChangePasswordBindingImpl extends ContentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5: new password label and text at 1 and 2, confirm label and
        // text at 3 and 4, button at 5.
        sViewsWithIds.put(R.id.new_password_label, 1);
        sViewsWithIds.put(R.id.new_password_text, 2);
        sViewsWithIds.put(R.id.confirm_password_label, 3);
        sViewsWithIds.put(R.id.confirm_password_text, 4);
        sViewsWithIds.put(R.id.update_password_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so slots 3, 4, 1, 2 and 5
        // become confirm label, confirm text, new label, new text and button.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value so only bit 0x1 is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to bind; clearing the bits makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
