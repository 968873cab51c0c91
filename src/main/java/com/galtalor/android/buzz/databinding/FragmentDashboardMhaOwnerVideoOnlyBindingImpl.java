/*
 * Binds the inflated dashboard layout to typed view fields and keeps an included attention layout
 * in step with it. The public constructor uses mapBindings to walk the view tree into a 10-slot
 * array, where slot 0 is the root FrameLayout, slot 1 is the header, slot 2 is the included
 * binding and slots 3 to 9 come from sViewsWithIds. The private constructor passes those slots to
 * the parent class, links the include, then calls invalidateAll to schedule the first pass. The
 * bits in mDirtyFlags are shared by invalidateAll, onChangeIncludeContainerGlobaltestingAttention
 * and executeBindings under a lock on this object.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardMhaOwnerVideoOnlyBindingImpl extends FragmentDashboardMhaOwnerVideoOnlyBinding {

    /**
     * Says the view in slot 1 holds an include whose binding belongs in slot 2; mapBindings reads
     * this while it walks the tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count passed to mapBindings, so the include data and the
        // view table use the same index space.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three arrays line up by position: layout name, target slot 2, and the layout
        // resource to inflate for that include.
        sIncludes.setIncludes(1, 
            new String[] {"view_globaltesting_attention"},
            new int[] {2},
            new int[] { com.galtalor.android.buzz.R.layout.view_globaltesting_attention});
        // Each put gives a view found by resource id its fixed slot, so bindings[8] is the btn_sos
        // view that the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_protect, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_status, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.motion_detection_widget, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_sos, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.userslist, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDashboardMhaOwnerVideoOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A change to the layout that adds views with ids must raise this count and the table
        // above together, or some slots go unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMhaOwnerVideoOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which is the
        // slot onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) bindings[2]
            , (com.galtalor.android.buzz.common.widget.MotionDetectionWidget) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galtalor.android.buzz.common.widget.UsersListWidget) bindings[9]
            );
        this.dashboardHeader.setTag(null);
        // Links the include to this binding so that its rebinds are tied to this parent.
        setContainedBinding(this.includeContainerGlobaltestingAttention);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Runs last because the rebind it schedules reads fields that are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 alone, which marks a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings have work pending before
        // requestRebind schedules the pass.
        includeContainerGlobaltestingAttention.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty, even if this binding's own flags
        // are zero.
        if (includeContainerGlobaltestingAttention.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports true for any id and stores nothing, since this binding declares no
            // variables.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle as this one.
        includeContainerGlobaltestingAttention.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContainerGlobaltestingAttention((com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContainerGlobaltestingAttention(com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding IncludeContainerGlobaltestingAttention, int fieldId) {
        // Only a change reported as field 0 marks bit 0x1 and returns true; other field ids are
        // ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work is done, so a change that
            // arrives during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // The include's own pending bindings are run from here, because this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(includeContainerGlobaltestingAttention);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContainerGlobaltestingAttention
        flag 1 (0x2L): null
    flag mapping end*/
}
