/*
 * Keeps the profile card in step with a ProfileViewModel, in one direction only. setViewModel
 * registers the model as observed field 0, and its property notices reach onChangeViewModel, which
 * maps fullName, email and phone to their own bits and BR._all to the view-model bit.
 * executeBindings then takes the bits and re-reads only the properties whose masks match, so a
 * change to one text updates just that view. The address, the switch state and the click listener
 * are refreshed only when the view-model bit or the full-rebind bit is set.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ProfileViewModel;

/**
 * Binds a ProfileViewModel to the profile card: full name, e-mail, phone and address texts, the
 * publish switch and the edit button. The photo at index 7 is only found by id; ProfileActivity
 * loads it. Bits: 0x1 view model, 0x2 fullName, 0x4 email, 0x8 phone, 0x10 full rebind.
 */
public class ContentProfileBindingImpl extends ContentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo is found by id; slots 1 to 6 are located by binding tags.
        sViewsWithIds.put(R.id.user_profile_image, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The address text has no public field, so this binding keeps its own reference.
     */
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnEditProfileClickedAndroidViewViewOnClickListener;

    public ContentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six bound views at 1 to 6 and the photo at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's parameter order, the slots become button 6, email 2, full name
        // 1, phone 3, switch 5 and photo 7.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Switch) bindings[5]
            , (ImageView) bindings[7]
            );
        this.editProfileButton.setTag(null);
        this.email.setTag(null);
        this.fullName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phone.setTag(null);
        this.publishSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x10L;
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
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Moves observation to the new model, so notices from the old one no longer set bits here.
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
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        // A BR._all notice only sets 0x1, yet that refreshes everything, since each mask (0x11,
        // 0x13, 0x15 and 0x19) contains 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id sets no bit and causes no rebind, so address or publishInfo
        // changes alone are not shown.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        String viewModelFullName = null;
        String viewModelEmail = null;
        String viewModelPhone = null;
        String viewModelAddress = null;
        Boolean viewModelPublishInfo = null;
        boolean viewModelPublishInfoBoolean = false;
        OnClickListenerImpl viewModelOnEditProfileClickedAndroidViewViewOnClickListener = null;
        ProfileViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set, the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: an email-only notice gives 0x4; 0x4 & 0x11, 0x4 & 0x13 and 0x4 & 0x19 are
            // zero while 0x4 & 0x15 is not, so only the email text is re-read and set.
            if ((dirtyFlags & 0x11L) != 0) {
                // The click listener is created once and reused, re-pointed at the current model
                // on each pass.
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.publishInfo
                    viewModelPublishInfo = viewModel.getPublishInfo();
                    // read viewModel::onEditProfileClicked
                    viewModelOnEditProfileClickedAndroidViewViewOnClickListener = (((mViewModelOnEditProfileClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEditProfileClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditProfileClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // read safeUnbox(viewModel.publishInfo)
                viewModelPublishInfoBoolean = ViewDataBinding.safeUnbox(viewModelPublishInfo);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null model the listener is null, which removes the button's click handling,
            // and the address is cleared while the switch is set unchecked.
            this.editProfileButton.setOnClickListener(viewModelOnEditProfileClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddress);
            // safeUnbox turned a null Boolean into false, so a missing model or a null publishInfo
            // leaves the switch unchecked.
            CompoundButtonBindingAdapter.setChecked(this.publishSwitch, viewModelPublishInfoBoolean);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.fullName, viewModelFullName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phone, viewModelPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            // Returns null for a null model so that no listener is installed; it is only called
            // with a non-null model here, so onClick always has a target.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditProfileClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): null
    flag mapping end*/
}
