/*
 * Connects the views inflated from activity_main, including its two included layouts, to one
 * binding object. The constructor maps the slots, clears their tags and starts a full
 * invalidation. After that, invalidateAll and the include change callbacks set bits in mDirtyFlags
 * under the object's lock, and executeBindings clears them and runs each include's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to both includes
 * through this binding.
 */
package com.bratatix.caddyup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.google.android.material.navigation.NavigationView;

/**
 * activity_main has no variables, so a pass only rebinds its two includes. Bits: 0x1 mainContent,
 * 0x2 mainToolbarContent, 0x4 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the drawer, 1 the column that holds the toolbar include (2) and the
        // content_main include (3), 4 the navigation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at slot 1. The name, slot and layout arrays are
        // matched by position, so content_main goes to slot 3 with R.layout.content_main.
        sIncludes.setIncludes(1,
            new String[] {"logo_toolbar", "content_main"},
            new int[] {2, 3},
            new int[] {R.layout.logo_toolbar, R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is found by its id rather than by a binding tag, and it lands in
        // slot 4.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a five-entry array indexed by the
        // slots above. The private constructor then casts those entries into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two includes. onFieldChange
        // sees them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (ContentMainBinding) bindings[3]
            , (LogoToolbarBinding) bindings[2]
            , (NavigationView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then records this
        // binding on the root.
        this.drawerMenu.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits give way to a single full-rebind bit. Both
        // includes are invalidated too before a pass is requested.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mainToolbarContent.invalidateAll();
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbarContent.hasPendingBindings()) {
            return true;
        }
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbarContent.setLifecycleOwner(lifecycleOwner);
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is mainContent and field 1 is mainToolbarContent. A true result makes the base
        // class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainContent((ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeMainToolbarContent((LogoToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainContent(ContentMainBinding MainContent, int fieldId) {
        // Only BR._all, meaning the include was invalidated as a whole, sets bit 0x1. Any narrower
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainToolbarContent(LogoToolbarBinding MainToolbarContent, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped. The includes then run their pending
        // bindings immediately, toolbar first.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbarContent);
        executeBindingsOn(mainContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainContent
        flag 1 (0x2L): mainToolbarContent
        flag 2 (0x4L): null
    flag mapping end*/
}
