/*
 * Concrete binding for the owner dashboard. It walks the inflated tree once with mapBindings into
 * an array of 18 slots and then casts each slot into the matching base-class field. The layout
 * binds no expressions of its own, and mDirtyFlags is the only state this class keeps. Rebinding
 * clears the flags and runs the included attention binding. Invalidation, pending-binding checks
 * and the lifecycle owner are forwarded to that child, so the outer binding and the include stay
 * in step.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardMhaOwnerBindingImpl extends FragmentDashboardMhaOwnerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the dashboardHeader LinearLayout, contains one include of
        // view_globaltesting_attention, whose binding lands in slot 2. The size of 18 must equal
        // the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_globaltesting_attention"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.view_globaltesting_attention});
        // This maps each view id to its slot, from 3 through 17. Slots 0 through 2 are the root,
        // the header and the include, which are located by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_protect, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_status, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_offline, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img_offline, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_offline, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.lastUpdateDate, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.more_info, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_fob, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.protect_pie, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.protect_status, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress_pie, 15);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress_circle, 16);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.userslist, 17);
    }

    public FragmentDashboardMhaOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array must line up with the casts below. For example, R.id.protect_status
        // maps to slot 14, which is cast to StatusProtectPieWidget and becomes protectStatus.
        // Changing a number in sViewsWithIds without changing the matching cast would fail with a
        // ClassCastException or bind the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMhaOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 declares one observed local field, id 0, which is the included binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (com.galtalor.android.buzz.common.widget.PieCircleProgressWidget) bindings[16]
            , (com.galtalor.android.buzz.common.widget.PieProgressWidget) bindings[15]
            , (com.galtalor.android.buzz.common.widget.ProtectPieWidget) bindings[13]
            , (com.galtalor.android.buzz.common.widget.StatusProtectPieWidget) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galtalor.android.buzz.common.widget.UsersListWidget) bindings[17]
            );
        // This clears the tags that mapBindings used to locate the header and the root FrameLayout
        // in slot 0.
        this.dashboardHeader.setTag(null);
        setContainedBinding(this.includeContainerGlobaltestingAttention);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // This attaches this binding to the root view so that it can be retrieved from the view
        // later.
        setRootTag(root);
        // This must come after the super call has assigned includeContainerGlobaltestingAttention,
        // because invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * This assigns 0x2, the whole-binding flag, and discards any earlier bits. It then invalidates
     * the child and schedules a rebind so that both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeContainerGlobaltestingAttention.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are set or if the included binding still has work
     * pending. Only the flag read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContainerGlobaltestingAttention.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is forwarded so that observers inside the included layout share the fragment's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContainerGlobaltestingAttention.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed here, so a change to any other field id is reported as not
     * handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContainerGlobaltestingAttention((com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change, where fieldId is 0. Changes to individual
     * fields return false and do not mark this binding dirty.
     */
    private boolean onChangeIncludeContainerGlobaltestingAttention(com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding IncludeContainerGlobaltestingAttention, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset under the lock before the child executes. A change that arrives during
     * the child's run therefore marks this binding dirty again instead of being lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContainerGlobaltestingAttention);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContainerGlobaltestingAttention
        flag 1 (0x2L): null
    flag mapping end*/
}
