/*
 * Wires the owner dashboard layout to its binding fields. mapBindings fills a ten-slot array using
 * the static tables, and the private constructor passes those slots to the superclass in its field
 * order. The layout declares no variables, so the only bound state is the included attention
 * layout. Its binding is nested through setContainedBinding and receives every invalidate,
 * lifecycle owner and pending-binding query this binding gets. mDirtyFlags is guarded by
 * synchronizing on this instance: onFieldChange and invalidateAll set bits, and executeBindings
 * clears them before running the child's bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentDashboardMscOwnerBindingImpl extends FragmentDashboardMscOwnerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the include's parent at 1, the included binding at 2 and seven
        // id'd views at 3 to 9; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds one included layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_globaltesting_attention"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.view_globaltesting_attention});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protect_container, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.text_protect, 5);
        sViewsWithIds.put(R.id.text_status, 6);
        sViewsWithIds.put(R.id.btn_privacy, 7);
        sViewsWithIds.put(R.id.progress_privacy, 8);
        sViewsWithIds.put(R.id.list_camera, 9);
    }

    public FragmentDashboardMscOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMscOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which matches the single case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.galtalor.android.buzz.common.widget.StatusButton) bindings[7]
            , (com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include as a child so that its rebinds run through this binding.
        setContainedBinding(this.includeContainerGlobaltestingAttention);
        // Clears the marker tags on these views once mapBindings has located them.
        this.swipeToRefresh.setTag(null);
        this.switchProtectContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (full invalidate) replaces whatever bits were
                // pending.
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind in the include also counts as pending here.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContainerGlobaltestingAttention.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContainerGlobaltestingAttention((com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContainerGlobaltestingAttention(com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding IncludeContainerGlobaltestingAttention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, a change to the whole included object, sets bit 0; other ids
                    // return false and mark nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression reads the cleared flags, so the only work is rebinding the include.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeContainerGlobaltestingAttention);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContainerGlobaltestingAttention
        flag 1 (0x2L): null
    flag mapping end*/
}
