/*
 * Keeps the home screen's views in step with a HomeViewModel through dirty bits. setViewModel and
 * the model's property callbacks set bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits, then writes only the views whose masks
 * match. The constructor maps the inflated tree into twelve slots, passes nine views to the
 * superclass, keeps three itself and forces a full first pass. Four small listener classes each
 * hold the current model and forward one click to it; each instance is created once and repointed
 * on later passes.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.HomeViewModel;

/**
 * Binds fragment_home to HomeViewModel: the property name (tap to choose a property), the refresh
 * time, and the activate, deactivate and check-in clicks. Bits: 0x1 view model, 0x2
 * viewModel.courseName, 0x4 viewModel.refreshTime, 0x8 full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 5 are the tagged views with expressions; the views below are only looked
        // up by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 carry no expressions; the private constructor passes them straight to the
        // superclass fields.
        sViewsWithIds.put(R.id.tvDistanceToCourse, 6);
        sViewsWithIds.put(R.id.tvTotalGolfers, 7);
        sViewsWithIds.put(R.id.tvCheckedInCaddies, 8);
        sViewsWithIds.put(R.id.tvActiveCaddies, 9);
        sViewsWithIds.put(R.id.llCourseActionContainer, 10);
        sViewsWithIds.put(R.id.rlActiveInfoContainer, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3: the text view that shows the refresh time.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Slot 4: the button whose click calls the model's deactivate.
     */
    @NonNull
    private final Button mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnSelectCourseClickAndroidViewViewOnClickListener;
    /**
     * This field and its neighbours each hold one reusable listener. They start null, are created
     * on the first pass that has a non-null model, and are repointed with setValue on later
     * passes.
     */
    private OnClickListenerImpl1 mViewModelActivateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDeactivateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCheckInCourseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills an array of 12 slots: tagged views by
     * their index, id-only views by the table above.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-object slot, index 0, which setViewModel fills with
        // the model.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // mapBindings found these views by their tags; clearing the tags leaves them free for
        // other use.
        this.btnActivate.setTag(null);
        this.btnCheckIn.setTag(null);
        this.tvCourseNameSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone is enough because each mask in
                // executeBindings (0x9, 0xb, 0xd) includes it.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass instead of binding now, so several invalidations in a row cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Moves the property listener from the old model to the new one first, so later changes on
        // the old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside all three masks, so a new model rereads both strings and rebuilds
            // all four listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot, filled by updateRegistration in setViewModel.
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it is treated like a new model and everything
        // is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.courseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.refreshTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the model is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so a change that lands
        // after the snapshot keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCourseName = null;
        String viewModelRefreshTime = null;
        OnClickListenerImpl viewModelOnSelectCourseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelActivateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelDeactivateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelCheckInCourseAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works on one model, even if setViewModel runs
        // meanwhile.
        HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the view model or full-rebind bit: the four listeners depend only on the
            // model being non-null.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model all four locals stay null, so the click handlers below are
                // removed.
                if (viewModel != null) {
                        if (mViewModelOnSelectCourseClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnSelectCourseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same instance for a non-null model, so the view
                        // keeps one listener that now points at this model.
                        viewModelOnSelectCourseClickAndroidViewViewOnClickListener = mViewModelOnSelectCourseClickAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelActivateAndroidViewViewOnClickListener == null) {
                            mViewModelActivateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelActivateAndroidViewViewOnClickListener = mViewModelActivateAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelDeactivateAndroidViewViewOnClickListener == null) {
                            mViewModelDeactivateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelDeactivateAndroidViewViewOnClickListener = mViewModelDeactivateAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelCheckInCourseAndroidViewViewOnClickListener == null) {
                            mViewModelCheckInCourseAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelCheckInCourseAndroidViewViewOnClickListener = mViewModelCheckInCourseAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0xb is the view model, courseName or full-rebind bit.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseName
                    viewModelCourseName = viewModel.getCourseName();
                }
            }
            // 0xd is the view model, refreshTime or full-rebind bit.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshTime
                    viewModelRefreshTime = viewModel.getRefreshTime();
                }
            }
        }
        // Example: a refreshTime change alone gives 0x4. Both 0x4 & 0x9 and 0x4 & 0xb are zero, so
        // the listeners and the course name are left alone and only the refresh time text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCourseNameSelected.setOnClickListener(viewModelOnSelectCourseClickAndroidViewViewOnClickListener);
            this.btnActivate.setOnClickListener(viewModelActivateAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDeactivateAndroidViewViewOnClickListener);
            this.btnCheckIn.setOnClickListener(viewModelCheckInCourseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model this passes null, so the shown course name is cleared.
            TextViewBindingAdapter.setText(this.tvCourseNameSelected, viewModelCourseName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRefreshTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model this listener forwards to. setValue is only called here with a non-null model,
         * so it is never null once installed.
         */
        private HomeViewModel value;
        public OnClickListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the model's course selection.
            this.value.onSelectCourseClick(view);        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeViewModel value;
        public OnClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Called for taps on btnActivate.
            this.value.activate(view);        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeViewModel value;
        public OnClickListenerImpl2 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Called for taps on slot 4, the deactivate button.
            this.value.deactivate(view);        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeViewModel value;
        public OnClickListenerImpl3 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Called for taps on btnCheckIn.
            this.value.checkInCourse(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.courseName
        flag 2 (0x4L): viewModel.refreshTime
        flag 3 (0x8L): null
    flag mapping end*/
}
