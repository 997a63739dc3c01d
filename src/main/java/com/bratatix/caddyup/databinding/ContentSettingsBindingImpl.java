/*
 * Wires a SettingsViewModel into the settings layout through the data binding dirty-flag cycle.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step. It then reuses
 * three cached click-listener stubs that forward clicks to the view model, and hands the same view
 * model to the included user-card binding. That included binding is kept in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to it, and executeBindingsOn runs its pass
 * at the end of each pass here.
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
import com.bratatix.caddyup.viewmodel.SettingsViewModel;

/**
 * Binds a SettingsViewModel to the settings actions: the user card included at index 1 gets the
 * view model, and the buttons at 2 to 4 open the profile, reset the password and log out. Bits:
 * 0x1 userInfo, 0x2 view model, 0x4 full rebind.
 */
public class ContentSettingsBindingImpl extends ContentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 5 must match the count passed to mapBindings; slot 1 is the include
        // placed inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_user_info"},
            new int[] {1},
            new int[] {R.layout.content_user_info});
        // No view is found by id alone; every bound view is reached through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelLaunchProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelLaunchResetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener;

    public ContentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of five views and
        // bindings, indexed by the slots the layout declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included userInfo binding is that
        // field, and its changes reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ContentUserInfoBinding) bindings[1]
            );
        // The binding tags left on the mapped views are cleared once each view has been captured.
        this.logoutButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileButton.setTag(null);
        this.resetPasswordButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough here: every check in executeBindings masks 0x6,
        // which contains 0x4, so the full-rebind bit alone covers any earlier bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included card keeps its own flags, so it has to be invalidated separately.
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included card counts as pending here, even when this binding's
        // own flags are zero.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The view model is stored without updateRegistration, so bit 0x2 is marked only by a new
        // setViewModel call and not by changes inside the object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included card gets the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the included userInfo binding, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((ContentUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(ContentUserInfoBinding UserInfo, int fieldId) {
        // Only a whole-object change sets bit 0x1. No mask in executeBindings tests 0x1, so that
        // bit only brings about a pass that ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means changes made during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelLaunchProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelLaunchResetPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener = null;
        SettingsViewModel viewModel = mViewModel;

        // For example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the three locals stay null, so the buttons lose their
            // listeners below.
            if (viewModel != null) {
                // read viewModel::launchProfile
                viewModelLaunchProfileAndroidViewViewOnClickListener = (((mViewModelLaunchProfileAndroidViewViewOnClickListener == null) ? (mViewModelLaunchProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLaunchProfileAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::launchResetPassword
                viewModelLaunchResetPasswordAndroidViewViewOnClickListener = (((mViewModelLaunchResetPasswordAndroidViewViewOnClickListener == null) ? (mViewModelLaunchResetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLaunchResetPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::clearPreferencesAndLogout
                viewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener = (((mViewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener == null) ? (mViewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Listeners and the card's view model change together; a null view model clears all three
        // click handlers and passes null to the card.
        if ((dirtyFlags & 0x6L) != 0) {
            this.logoutButton.setOnClickListener(viewModelClearPreferencesAndLogoutAndroidViewViewOnClickListener);
            this.profileButton.setOnClickListener(viewModelLaunchProfileAndroidViewViewOnClickListener);
            this.resetPasswordButton.setOnClickListener(viewModelLaunchResetPasswordAndroidViewViewOnClickListener);
            // bind:viewModel of the included user card
            this.userInfo.setViewModel(viewModel);
        }
        // The included card then runs its own pending bindings within this same pass.
        executeBindingsOn(userInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The stub holds one view model and is reused on every pass. setValue returns null for a
         * null view model, so the button gets no listener rather than one whose onClick would
         * dereference null.
         */
        private SettingsViewModel value;
        public OnClickListenerImpl setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view unchanged to launchProfile.
            this.value.launchProfile(arg0); 
        }
    }
    /**
     * Follows the same reuse pattern as the profile stub, forwarding clicks to
     * launchResetPassword.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl1 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.launchResetPassword(arg0); 
        }
    }
    /**
     * Follows the same reuse pattern, forwarding clicks to clearPreferencesAndLogout.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl2 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearPreferencesAndLogout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
