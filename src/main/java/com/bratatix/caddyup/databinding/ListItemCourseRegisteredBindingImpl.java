/*
 * Shows one registered course row from an ItemCourseRegisteredViewModel. setViewModel observes the
 * model as field 0, change callbacks set further bits, and executeBindings turns the collected
 * bits into the row's text and a click listener on the root. One OnClickListenerImpl is kept and
 * repointed at the current model, so a rebind does not allocate a new one.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ItemCourseRegisteredViewModel;

/**
 * Binds an ItemCourseRegisteredViewModel to a course row: the course name, and a click on the row
 * selects it. Bits: 0x1 view model, 0x2 name, 0x4 full rebind.
 */
public class ListItemCourseRegisteredBindingImpl extends ListItemCourseRegisteredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check mark is found by id, at slot 2; slots 0 and 1 hold the root and the name
        // text view.
        sViewsWithIds.put(R.id.ivItemCheckCourse, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnCourseSelectedAndroidViewViewOnClickListener;

    public ListItemCourseRegisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCourseRegisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to force every branch in executeBindings, because both of
                // its masks (0x5 and 0x7) include that bit.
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
            setViewModel((ItemCourseRegisteredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCourseRegisteredViewModel ViewModel) {
        // Swaps the observed object at index 0, dropping the observer on any earlier model, so
        // later changes of the new model reach onFieldChange.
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
                return onChangeViewModel((ItemCourseRegisteredViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCourseRegisteredViewModel ViewModel, int fieldId) {
        // BR._all means the whole model may have changed, so it sets the model bit, which also
        // rebuilds the click listener. BR.name sets only the name bit. Any other field returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        OnClickListenerImpl viewModelOnCourseSelectedAndroidViewViewOnClickListener = null;
        ItemCourseRegisteredViewModel viewModel = mViewModel;

        // After a name change the flags are 0x2, so the 0x5 test fails and the listener stays,
        // while 0x7 passes and the text is read and set again. After setViewModel (0x1) or
        // invalidateAll (0x4), both run.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the local listener stays null, so the root's click listener is
                // cleared below and the text is set to null.
                if (viewModel != null) {
                        if (mViewModelOnCourseSelectedAndroidViewViewOnClickListener == null) {
                            mViewModelOnCourseSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns this only for a non-null model, so an attached listener
                        // never holds null.
                        viewModelOnCourseSelectedAndroidViewViewOnClickListener = mViewModelOnCourseSelectedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnCourseSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library text adapter can skip the set when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemCourseRegisteredViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ItemCourseRegisteredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the model held at the last rebind.
            this.value.onCourseSelected(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
