/*
 * Keeps one list row in step with an ItemCourseCheckViewModel. setViewModel registers on the model
 * and sets bit 0x1, and a whole-model change also sets 0x1. executeBindings rereads the name, the
 * address and the click target whenever either bit is set. A single reused listener forwards a tap
 * on the row to the model.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.viewmodel.ItemCourseCheckViewModel;

/**
 * Binds an ItemCourseCheckViewModel to one course row: the course name at index 1, the address at
 * index 2, and a tap on the row to selectPrimaryCourse. Bits: 0x1 view model, 0x2 full rebind.
 */
public class ListCheckCoursesBindingImpl extends ListCheckCoursesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelSelectPrimaryCourseAndroidViewViewOnClickListener;

    public ListCheckCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCheckCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slot 0 is the model, registered in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full first pass; the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemCourseCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCourseCheckViewModel ViewModel) {
        // Moves the property listener from any previous model to this one before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemCourseCheckViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCourseCheckViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the row dirty. A notification for a single property
        // such as courseName returns false and leaves the row unchanged.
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
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving after the snapshot
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCourseName = null;
        String viewModelCourseAddress = null;
        OnClickListenerImpl viewModelSelectPrimaryCourseAndroidViewViewOnClickListener = null;
        ItemCourseCheckViewModel viewModel = mViewModel;

        // Both bits lead to the same work: whether the flags are 0x1, 0x2 or 0x3, all three values
        // are reread together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all three locals null, so below the click listener is removed
            // and both texts are set to null.
            if (viewModel != null) {
                // read viewModel.courseName
                viewModelCourseName = viewModel.getCourseName();
                // read viewModel.courseAddress
                viewModelCourseAddress = viewModel.getCourseAddress();
                // read viewModel::selectPrimaryCourse
                viewModelSelectPrimaryCourseAndroidViewViewOnClickListener = (((mViewModelSelectPrimaryCourseAndroidViewViewOnClickListener == null) ? (mViewModelSelectPrimaryCourseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectPrimaryCourseAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // The listener is created once and repointed with setValue; it is null when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A tap anywhere on the row root goes to selectPrimaryCourse.
            this.mboundView0.setOnClickListener(viewModelSelectPrimaryCourseAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemCourseCheckViewModel value;
        public OnClickListenerImpl setValue(ItemCourseCheckViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, since setValue is only called with a non-null model.
            this.value.selectPrimaryCourse(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
