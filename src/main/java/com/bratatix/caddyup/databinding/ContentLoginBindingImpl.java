/*
 * Binds a LoginViewModel to the login content layout and also drives two included layouts,
 * custom_progress and include_brand_logo. onFieldChange sends slot 0 to the progress binding, slot
 * 1 to the logo binding and slot 2 to the view model, and each sets bits in mDirtyFlags.
 * executeBindings reads and clears those bits, updates the email and password fields and four
 * click listeners, then runs the pending bindings of both included layouts. Text typed into the
 * email and password fields flows back to the view model through two InverseBindingListeners.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both included
 * bindings.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.LoginViewModel;

public class ContentLoginBindingImpl extends ContentLoginBinding  {

    /**
     * There are fourteen view slots. The first setIncludes places custom_progress inside the root
     * view at slot 0 and stores its binding at slot 9; the second places include_brand_logo inside
     * the FrameLayout at slot 1 and stores its binding at slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress"},
            new int[] {9},
            new int[] {R.layout.custom_progress});
        sIncludes.setIncludes(1, 
            new String[] {"include_brand_logo"},
            new int[] {8},
            new int[] {R.layout.include_brand_logo});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no bound expression are found by resource id and take slots 10 to
        // 13; none of them has a binding tag to clear.
        sViewsWithIds.put(R.id.formContainer, 10);
        sViewsWithIds.put(R.id.rememberMeSwitch, 11);
        sViewsWithIds.put(R.id.serverTextView, 12);
        sViewsWithIds.put(R.id.verticalSeparator, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnClickListenerImpl mViewModelCheckPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCheckTermsUseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnForgotPasswordClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginEmailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String loginEmailFieldandroidTextString = TextViewBindingAdapter.getTextString(loginEmailField);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email
                viewModel.setEmail(loginEmailFieldandroidTextString);
            }
        }
    };
    /**
     * Same round trip for the password field, ending in setPassword.
     */
    private InverseBindingListener loginPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String loginPasswordFieldandroidTextString = TextViewBindingAdapter.getTextString(loginPasswordField);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                viewModel.setPassword(loginPasswordFieldandroidTextString);
            }
        }
    };

    public ContentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 matches the size given to sIncludes; slots 0 to 13 are filled from tags, includes
        // and ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed slots used by onFieldChange. The casts must follow
        // the parameter order of the parent constructor, for example slot 2 becomes
        // loginEmailField and slot 3 becomes loginPasswordField.
        super(bindingComponent, root, 3
            , (CustomProgressBinding) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (IncludeBrandLogoBinding) bindings[8]
            , (Switch) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        // Only views carrying binding tags have them cleared; the included layouts and the id-only
        // views in slots 8 to 13 are left as they are.
        this.forgotPasswordTextView.setTag(null);
        this.loginButton.setTag(null);
        this.loginEmailField.setTag(null);
        this.loginPasswordField.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x24, 0x2c, 0x34 and
                // 0x20), so all of this layout's views rebind. The included layouts keep their own
                // flags, so they are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        logoContent.invalidateAll();
        customProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts here too, because executeBindings runs it.
        if (logoContent.hasPendingBindings()) {
            return true;
        }
        if (customProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The view model uses slot 2, and its flag is 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner down, so the included bindings share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        logoContent.setLifecycleOwner(lifecycleOwner);
        customProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomProgress((CustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeLogoContent((IncludeBrandLogoBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the progress binding sets flag 0x1. No mask in executeBindings tests 0x1
     * or 0x2. For example, dirtyFlags 0x1 & 0x3c is 0, so such a pass runs only the included
     * layouts' bindings.
     */
    private boolean onChangeCustomProgress(CustomProgressBinding CustomProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoContent(IncludeBrandLogoBinding LogoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4, email sets 0x8 and password sets 0x10. Any other field id returns false
     * and schedules nothing.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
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
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmail = null;
        OnClickListenerImpl1 viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelCheckPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCheckTermsUseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnForgotPasswordClickedAndroidViewViewOnClickListener = null;
        String viewModelPassword = null;
        LoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // 0x3c covers flags 0x4, 0x8, 0x10 and 0x20, the only ones that feed this layout's own
        // views.
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x24 means the view model was replaced or everything was invalidated; all four
            // listeners are re-pointed together.
            if ((dirtyFlags & 0x24L) != 0) {
                // read (viewModel) != (null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // Each listener object is created once and reused; setValue only retargets
                        // it.
                        if (mViewModelOnLoginClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnLoginClickedAndroidViewViewOnClickListener = mViewModelOnLoginClickedAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelCheckPrivacyPolicyAndroidViewViewOnClickListener == null) {
                            mViewModelCheckPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelCheckPrivacyPolicyAndroidViewViewOnClickListener = mViewModelCheckPrivacyPolicyAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelCheckTermsUseAndroidViewViewOnClickListener == null) {
                            mViewModelCheckTermsUseAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelCheckTermsUseAndroidViewViewOnClickListener = mViewModelCheckTermsUseAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelOnForgotPasswordClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnForgotPasswordClickedAndroidViewViewOnClickListener = mViewModelOnForgotPasswordClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Example: an email notification alone gives dirtyFlags 0x8. Since 0x8 & 0x2c is 0x8,
            // the email is read again, while 0x8 & 0x24 and 0x8 & 0x34 are both 0, so the
            // listeners and the password stay as they are.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // 0x34 is flags 0x4, 0x10 and 0x20; a null view model leaves the password as null.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        // With a null view model all four locals are still null here, so clicks are cleared on the
        // forgot-password text, the login button and the two text views at slots 6 and 7.
        if ((dirtyFlags & 0x24L) != 0) {
            this.forgotPasswordTextView.setOnClickListener(viewModelOnForgotPasswordClickedAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelCheckPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelCheckTermsUseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.loginEmailField, viewModelEmail);
        }
        // The watchers are installed only on a full invalidation, so property changes do not add
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.loginEmailField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginEmailFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPasswordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.loginPasswordField, viewModelPassword);
        }
        // This layout's views are updated first; each included layout then runs its own pending
        // bindings.
        executeBindingsOn(logoContent);
        executeBindingsOn(customProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Holds the view model that login-button clicks forward to.
         */
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            // A null view model yields no listener, so the caller clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Bound to loginButton in executeBindings.
            this.value.onLoginClicked(view);        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Bound to forgotPasswordTextView in executeBindings.
            this.value.onForgotPasswordClicked(view);        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Bound to the text view at slot 6 in executeBindings.
            this.value.checkPrivacyPolicy(view);        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Bound to the text view at slot 7 in executeBindings.
            this.value.checkTermsUse(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customProgress
        flag 1 (0x2L): logoContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): null
    flag mapping end*/
}
