/*
 * Connects the edit-profile layout to an EditProfileViewModel in both directions. executeBindings
 * copies the view model's name, contact and address strings, avatar URL and publish flag into the
 * fields, image loader and switch. Nine InverseBindingListener fields copy user edits back through
 * the matching setters. Pending work is kept as bits in mDirtyFlags (0x1 included progress layout,
 * 0x2 view model, 0x4 full invalidation); setViewModel, onFieldChange and invalidateAll set them
 * under the object lock, and executeBindings consumes them in one pass. The included progress
 * layout in binding slot 13 is invalidated, checked and executed together with this binding, and
 * it gets the same lifecycle owner.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;

public class ContentEditProfileBindingImpl extends ContentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indices 0 to 13; slot 0, the root, includes the custom_progress layout,
        // and that layout's binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {13},
            new int[] {com.bratatix.caddyup.R.layout.custom_progress});
        // No view is looked up by id; mapBindings finds every bound view through the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These EditTexts are held here rather than on the parent binding. The number is the slot in
     * the bindings array: mboundView10 is bindings[10], which executeBindings fills with the zip
     * code.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * Both click wrappers are created on the first bind that has a view model and reused
     * afterwards; later binds only change the view model they forward to.
     */
    private OnClickListenerImpl mViewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editProfileEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the email field's text changes. It reads the current text and, if a view
        // model is bound, stores it through setEmailAddress; edits made while no view model is set
        // are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.setEmailAddress( )
            //         is viewModel.getEmailAddress()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editProfileEmail);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the last-name field, feeding setLastName.
     */
    private InverseBindingListener editProfileLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setLastName( )
            //         is viewModel.getLastName()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editProfileLastName);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first-name field, feeding setFirstName.
     */
    private InverseBindingListener editProfileNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setFirstName( )
            //         is viewModel.getFirstName()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editProfileName);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the zip field in slot 10, feeding setZip.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setZip( )
            //         is viewModel.getZip()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone field in slot 5, feeding setPhoneNumber.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPhoneNumber( )
            //         is viewModel.getPhoneNumber()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the street field in slot 7, feeding setStreetAddress.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setStreetAddress( )
            //         is viewModel.getStreetAddress()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStreetAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the city field in slot 8, feeding setCity.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setCity( )
            //         is viewModel.getCity()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the state field in slot 9, feeding setState.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setState( )
            //         is viewModel.getState()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads the switch's checked state instead of text and passes it as a primitive boolean to
     * setPublishInfo. Unlike the text listeners, it is attached through
     * CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener publishSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPublishInfo( )
            //         is viewModel.getPublishInfo()
            boolean callbackArg_0 = publishSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPublishInfo(((boolean) (callbackArg_0)));
            }
        }
    };

    // Listener Stub Implementations
    
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bratatix.caddyup.viewmodel.EditProfileViewModel value;
        /**
         * Stores the target view model and returns this wrapper. For a null model it returns null,
         * so setOnClickListener clears the handler instead of installing one that has no target.
         */
        public OnClickListenerImpl setValue(com.bratatix.caddyup.viewmodel.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's profile-picture handler.
            this.value.onEditProfilePictureClicked(arg0); 
        }
    }
    /**
     * Same wrapper shape as OnClickListenerImpl, but it forwards to onUpdatePersonalDataClicked;
     * executeBindings attaches it to updatePasswordButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bratatix.caddyup.viewmodel.EditProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.bratatix.caddyup.viewmodel.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdatePersonalDataClicked(arg0); 
        }
    }

    public ContentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-entry array with the tagged views and the included
        // binding; the private constructor then hands them out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the included progress binding and id 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.bratatix.caddyup.databinding.CustomProgressBinding) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.editProfileEmail.setTag(null);
        this.editProfileImage.setTag(null);
        this.editProfileLastName.setTag(null);
        this.editProfileName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.profilePicture.setTag(null);
        this.publishSwitch.setTag(null);
        this.updatePasswordButton.setTag(null);
        // Tags root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings both pushes values and installs
        // the text and checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits; 0x4 alone is enough
                // because every branch of executeBindings tests for it.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so it rebinds in the same pass through
        // executeBindingsOn.
        editProfileProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (editProfileProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when variableId matches BR.viewModel; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.bratatix.caddyup.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratatix.caddyup.viewmodel.EditProfileViewModel ViewModel) {
        // Makes the new view model the object observed as local field 1, so its change
        // notifications reach onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit; the 0x6 branch of executeBindings then rereads every
            // getter and refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe with one lifecycle.
        editProfileProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given in the constructor: 0 is the progress include and
        // 1 the view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileProgress((com.bratatix.caddyup.databinding.CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.bratatix.caddyup.viewmodel.EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditProfileProgress(com.bratatix.caddyup.databinding.CustomProgressBinding EditProfileProgress, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false. No branch of executeBindings tests
        // bit 0x1, so its effect is a scheduled pass that still runs executeBindingsOn for the
        // include.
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
    private boolean onChangeViewModel(com.bratatix.caddyup.viewmodel.EditProfileViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x2, so that notification rereads every view-model getter; any other
        // id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddress = null;
        java.lang.String viewModelZip = null;
        android.view.View.OnClickListener viewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelPublishInfo = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelStreetAddress = null;
        java.lang.String viewModelState = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelPhoneNumber = null;
        boolean viewModelPublishInfoBoolean = false;
        com.bratatix.caddyup.viewmodel.EditProfileViewModel viewModel = mViewModel;

        // 0x6 matches a new view model (0x2) or a full invalidation (0x4). With no view model,
        // every local stays null, so the fields are emptied and the click handlers detached.
        if ((dirtyFlags & 0x6L) != 0) {



                // For the click wrappers on the first bind, the field is null, so a new
                // OnClickListenerImpl is created, stored and pointed at viewModel; later binds
                // reuse it and only repoint it.
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                    // read viewModel.zip
                    viewModelZip = viewModel.getZip();
                    // read viewModel.onEditProfilePictureClicked(null)
                    viewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener = (((mViewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onUpdatePersonalDataClicked(null)
                    viewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener = (((mViewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.publishInfo
                    viewModelPublishInfo = viewModel.getPublishInfo();
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.streetAddress
                    viewModelStreetAddress = viewModel.getStreetAddress();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }


                // read safeUnbox(viewModel.publishInfo)
                viewModelPublishInfoBoolean = ViewDataBinding.safeUnbox(viewModelPublishInfo);
        }
        // Applies the values read above. A null publishInfo was unboxed by safeUnbox to false, so
        // the switch shows unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // pushing back a value that the inverse listener just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEmail, viewModelEmailAddress);
            this.editProfileImage.setOnClickListener(viewModelOnEditProfilePictureClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileLastName, viewModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileName, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelState);
            // The avatar URL goes to profilePicture through
            // CaddyUpBindingAdapter.setLoadImageFromUrl; it is passed as null when no view model
            // is bound.
            com.bratatix.caddyup.utility.CaddyUpBindingAdapter.setLoadImageFromUrl(this.profilePicture, viewModelAvatarUrl);
            CompoundButtonBindingAdapter.setChecked(this.publishSwitch, viewModelPublishInfoBoolean);
            // The personal-data handler goes on updatePasswordButton; the profile-picture handler
            // went on editProfileImage, not on profilePicture.
            this.updatePasswordButton.setOnClickListener(viewModelOnUpdatePersonalDataClickedAndroidViewViewOnClickListener);
        }
        // Watchers and the checked listener are installed only on full invalidation (0x4). They
        // then persist across view-model swaps, because each callback reads mViewModel afresh when
        // it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.publishSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, publishSwitchandroidCheckedAttrChanged);
        }
        // Runs the include's pending bindings on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(editProfileProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
