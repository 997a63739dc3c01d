/*
 * Keeps an UpdateProfileViewModel and the profile form in sync in both directions. The view model
 * is registered as observed field 1, so its property notifications reach onChangeViewModel, which
 * maps each property id to its own bit. executeBindings takes and clears the bits under the lock
 * and calls only the getters whose own bit, the view-model bit or the full-rebind bit is set. It
 * then writes those values to the picture and text fields. In the other direction, five
 * InverseBindingListener fields are attached as text watchers on the first pass and copy each edit
 * back through the matching setter, while the included progress binding is invalidated, queried
 * and executed alongside.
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
import com.bratatix.caddyup.utility.CaddyUpBindingAdapter;
import com.bratatix.caddyup.viewmodel.UpdateProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds an UpdateProfileViewModel to the profile form: the picture (loaded from its URL, a click
 * opens the chooser), two-way phone and address fields and the next button. Bits: 0x1
 * updateProgress, 0x2 view model, 0x4 uploadAvatarId, 0x8 phone, 0x10 street, 0x20 city, 0x40
 * state, 0x80 zip, 0x100 full rebind.
 */
public class ContentUpdateProfileBindingImpl extends ContentUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 the picture, 2 to 6 the text fields, 7 the
        // button, and 8 the included progress overlay placed inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {8},
            new int[] {R.layout.custom_progress});
        // No view is found by id alone; every bound view gets its slot from a layout expression or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 2 to 6 hold the phone, street, city, state and zip fields in that order, as the
     * setText calls in executeBindings show.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    /**
     * The click on this button calls gotoEnableSmartFeatures on the view model.
     */
    @NonNull
    private final Button mboundView7;
    // variables
    private OnClickListenerImpl mViewModelOpenPictureChooserAndroidViewViewOnClickListener;
    /**
     * Listener stubs are cached in these fields and reused on every pass that rebinds the view
     * model.
     */
    private OnClickListenerImpl1 mViewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone text changes. It reads the current text and writes it with setPhone
        // only if a view model is set; with no view model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String mboundView2androidTextString = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            UpdateProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                viewModel.setPhone(mboundView2androidTextString);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the street field, writing through setStreet.
        @Override
        public void onChange() {
            // Inverse of viewModel.street
            String mboundView3androidTextString = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            UpdateProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.street
                viewModel.setStreet(mboundView3androidTextString);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the city field, writing through setCity.
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            String mboundView4androidTextString = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            UpdateProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.city
                viewModel.setCity(mboundView4androidTextString);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the state field, writing through setState.
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            String mboundView5androidTextString = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            UpdateProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.state
                viewModel.setState(mboundView5androidTextString);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the zip field, writing through setZip.
        @Override
        public void onChange() {
            // Inverse of viewModel.zip
            String mboundView6androidTextString = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            UpdateProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.zip
                viewModel.setZip(mboundView6androidTextString);
            }
        }
    };

    public ContentUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all nine slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is updateProgress and 1 is the view model registered in
        // setViewModel. These are the localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CustomProgressBinding) bindings[8]
            , (CircleImageView) bindings[1]
            );
        // The binding tags are cleared from each mapped view once it has been captured.
        this.uploadProfilePic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every property and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings includes it; for
                // example 0x100 & 0x10a is nonzero, so the phone field is refreshed.
                mDirtyFlags = 0x100L;
        }
        // The progress overlay keeps its own flags, so it is invalidated separately.
        updateProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress overlay counts as pending here too.
        if (updateProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateProfileViewModel ViewModel) {
        // updateRegistration moves observation from the old view model to the new one as field 1,
        // so the old object's notifications no longer reach this binding; passing null just stops
        // observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every property mask, so a new view model refreshes the listeners, the
            // picture and all five fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included overlay gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        updateProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field numbers set up by the constructor and by
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateProgress((CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((UpdateProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateProgress(CustomProgressBinding UpdateProgress, int fieldId) {
        // Only whole-object changes of the overlay are tracked. Bit 0x1 is in none of
        // executeBindings' masks, so it only brings about a pass that ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UpdateProfileViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit, so the next pass rereads only that getter. For
        // example, a BR.city notification sets 0x20, which matches only the 0x122 mask, so only
        // the city field is rewritten; a whole-object notification sets 0x2 and rereads
        // everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uploadAvatarId) {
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
        else if (fieldId == BR.street) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids not listed here are reported as unhandled and change no bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means notifications that arrive mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUploadAvatarId = null;
        String viewModelPhone = null;
        String viewModelStreet = null;
        String viewModelCity = null;
        String viewModelState = null;
        String viewModelZip = null;
        OnClickListenerImpl viewModelOpenPictureChooserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener = null;
        UpdateProfileViewModel viewModel = mViewModel;

        // 0x1fe is the union of bits 0x2 through 0x100; when only the overlay bit 0x1 is set,
        // nothing is read from the view model.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Listeners depend only on which view model is set, so only the view-model and
            // full-rebind bits rebuild them.
            if ((dirtyFlags & 0x102L) != 0) {
                // With a null view model every local here stays null, and null is what each view
                // receives below.
                if (viewModel != null) {
                        if (mViewModelOpenPictureChooserAndroidViewViewOnClickListener == null) {
                            mViewModelOpenPictureChooserAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOpenPictureChooserAndroidViewViewOnClickListener = mViewModelOpenPictureChooserAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener == null) {
                            mViewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener = mViewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Each read is gated by its own bit plus 0x2 and 0x100; 0x106 is the uploadAvatarId
            // bit 0x4 combined with those two.
            if ((dirtyFlags & 0x106L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploadAvatarId
                    viewModelUploadAvatarId = viewModel.getUploadAvatarId();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                if (viewModel != null) {
                    // read viewModel.street
                    viewModelStreet = viewModel.getStreet();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            }
            // 0x182 is zip's 0x80 plus 0x2 and 0x100; the same pairing holds for phone 0x10a,
            // street 0x112, city 0x122 and state 0x142.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.zip
                    viewModelZip = viewModel.getZip();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x102L) != 0) {
            this.uploadProfilePic.setOnClickListener(viewModelOpenPictureChooserAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelGotoEnableSmartFeaturesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // The avatar id goes to the app's binding adapter whenever uploadAvatarId or the view
            // model changes.
            CaddyUpBindingAdapter.setLoadImageFromUrl(this.uploadProfilePic, viewModelUploadAvatarId);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value just copied back from an edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhone);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStreet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCity);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelState);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelZip);
        }
        // Text watchers are attached only on a full rebind. They read mViewModel at the moment of
        // the change, so swapping the view model needs no new watchers.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // The progress overlay's pending bindings run last, inside this same pass.
        executeBindingsOn(updateProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; the stub is reused across passes.
         */
        private UpdateProfileViewModel value;
        public OnClickListenerImpl setValue(UpdateProfileViewModel value) {
            this.value = value;
            // A null return lets executeBindings clear the listener instead of installing one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked picture view to openPictureChooser.
            this.value.openPictureChooser(view);        }
    }
    /**
     * Same reuse pattern for the next button, forwarding clicks to gotoEnableSmartFeatures.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private UpdateProfileViewModel value;
        public OnClickListenerImpl1 setValue(UpdateProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.gotoEnableSmartFeatures(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.uploadAvatarId
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.street
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): viewModel.state
        flag 7 (0x80L): viewModel.zip
        flag 8 (0x100L): null
    flag mapping end*/
}
