/*
 * Binds a ForgotPasswordViewModel to a layout made of a RelativeLayout root, an email EditText, an
 * ImageView and a Button. When the view model reports a change, onFieldChange sets bits in
 * mDirtyFlags, and requestRebind leads to executeBindings. executeBindings takes a copy of those
 * bits, clears them and refreshes only the views they affect. Text typed into the email field
 * flows the other way, through emailEtandroidTextAttrChanged into setEmail. The button's click
 * listener is one reused OnClickListenerImpl that forwards to whichever view model is current.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.viewmodel.ForgotPasswordViewModel;

public class ContentForgotPasswordBindingImpl extends ContentForgotPasswordBinding  {

    /**
     * Both tables stay null: the layout has no included layouts and no views found only by
     * resource id, so mapBindings locates every bound view by its binding tag.
     */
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
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed by executeBindings reports an edit, and copies the
        // field's current text into the view model. With no view model set, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String emailEtandroidTextString = TextViewBindingAdapter.getTextString(emailEt);
            // viewModel
            ForgotPasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email
                viewModel.setEmail(emailEtandroidTextString);
            }
        }
    };

    public ContentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots mapBindings fills: the root at 0, the email field at
        // 1, the image at 2 and the button at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; setViewModel registers the view model in slot
        // 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.emailEt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is part of every mask tested in
                // executeBindings, so every view is still rebound.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns true only for BR.viewModel; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves the property-change registration in slot 0 from the previous view model to this
        // one; passing null only removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone is enough to rebind the email text, the button listener and the image
            // visibility, because each of their masks includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a property change; slot 0, the view model, is the
     * only slot. A true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ForgotPasswordViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it maps to the whole-view-model flag.
        // Field ids not listed here return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock, so a change arriving while views
        // update sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmail = null;
        ForgotPasswordViewModel viewModel = mViewModel;
        int viewModelImageVisibility = 0;
        OnClickListenerImpl viewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener = null;
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is flags 0x1, 0x2 and 0x8. Example: an email change on its own gives dirtyFlags
            // 0x2. Since 0x2 & 0xb is 0x2, the email is read again and set. Since 0x2 & 0x9 and
            // 0x2 & 0xd are both 0, the listener and the image are left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    // read (viewModel) != (null)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // A single listener instance is kept and reused; only the view model it
                        // targets changes.
                        if (mViewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener == null) {
                            mViewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // When the view model is null this block is skipped and the local stays
                        // null, so the button's click listener is cleared below.
                        viewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener = mViewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0xd is flags 0x1, 0x4 and 0x8. A null view model leaves visibility at 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel.getImageVisibility();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.emailEt, viewModelEmail);
        }
        // Only flag 0x8, which invalidateAll sets, installs the watcher, so this happens on a full
        // rebind and not on every property change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
        }
        // The int from getImageVisibility goes straight to setVisibility, so it must be
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelImageVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(viewModelSendEmailWithNewPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model that button clicks forward to; the same instance is reused across
         * rebinds.
         */
        private ForgotPasswordViewModel value;
        public OnClickListenerImpl setValue(ForgotPasswordViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls the view model stored by the last setValue and passes it the clicked button.
            this.value.sendEmailWithNewPassword(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.imageVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
