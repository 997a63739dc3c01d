/*
 * Keeps the three switches of content_notification_setting in step with a
 * NotificationSettingViewModel. setViewModel registers the model as observed field 0, and each
 * property change arriving through onFieldChange sets one bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears the bits under the lock, reads only the properties
 * whose bits are set and calls CompoundButtonBindingAdapter.setChecked on the matching switches.
 * Bit 0x1 (whole model changed) and bit 0x10 (full invalidation) each refresh all three switches.
 */
package com.bratatix.caddyup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.NotificationSettingViewModel;

@SuppressWarnings("unchecked")
public class ContentNotificationSettingBindingImpl extends ContentNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 8 are the label and title TextViews found by id; indices 0 to 4 (root,
        // inner layout and three switches) are not listed here.
        sViewsWithIds.put(R.id.titleNotificationSetting, 5);
        sViewsWithIds.put(R.id.pendingLoopNotification, 6);
        sViewsWithIds.put(R.id.enterGeofenceNotification, 7);
        sViewsWithIds.put(R.id.exitGeofenceNotification, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ContentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model that setViewModel registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.enterGeofenceSwitch.setTag("10");
        this.exitGeofenceSwitch.setTag("15");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.pendingLoopSwitch.setTag("5");
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with 0x10, so the
        // first pass refreshes every switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 41: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationSettingViewModel ViewModel) {
        // Registering comes first so that property changes on the new model reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to observers of this binding's viewModel property before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationSettingViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new model and
        // marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pendingLoop) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enterGeofence) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.exitGeofence) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all three reads on the same model even if setViewModel runs
        // during this pass.
        com.bratatix.caddyup.viewmodel.NotificationSettingViewModel viewModel = mViewModel;
        boolean viewModelPendingLoop = false;
        boolean viewModelExitGeofence = false;
        boolean viewModelEnterGeofence = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines the model, exitGeofence and invalidation bits. For example, a lone
            // exitGeofence change leaves flags at 0x8; 0x8 & 0x19 is nonzero while 0x8 & 0x15 and
            // 0x8 & 0x13 are zero, so only the exit switch is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                // With no model the value stays false, so the switch is shown unchecked.
                if (viewModel != null) {
                    // read viewModel.exitGeofence
                    viewModelExitGeofence = viewModel.isExitGeofence();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enterGeofence
                    viewModelEnterGeofence = viewModel.isEnterGeofence();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingLoop
                    viewModelPendingLoop = viewModel.isPendingLoop();
                }
            }
        }
        // Uses the same mask as the matching read above, so a switch is written only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.enterGeofenceSwitch, viewModelEnterGeofence);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.exitGeofenceSwitch, viewModelExitGeofence);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pendingLoopSwitch, viewModelPendingLoop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pendingLoop
        flag 2 (0x4L): viewModel.enterGeofence
        flag 3 (0x8L): viewModel.exitGeofence
        flag 4 (0x10L): null
    flag mapping end*/
}
