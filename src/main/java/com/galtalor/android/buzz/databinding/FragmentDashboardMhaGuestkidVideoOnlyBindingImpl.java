/*
 * Builds the guest-kid video-only dashboard binding by walking the inflated view tree once with
 * mapBindings. It uses sIncludes and sViewsWithIds to put each view at a fixed index of a 12-slot
 * array, then passes those slots to the base constructor in field order. The layout binds no
 * expressions of its own. Its only state is mDirtyFlags, and a rebind clears those flags and then
 * runs the included attention binding. Invalidation, pending checks and the lifecycle owner all
 * cascade to that child binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardMhaGuestkidVideoOnlyBindingImpl extends FragmentDashboardMhaGuestkidVideoOnlyBinding  {

    /**
     * Slot 1, the header LinearLayout, holds one include of view_globaltesting_attention, and that
     * include's binding is placed in slot 2. The size of 12 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_globaltesting_attention"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.view_globaltesting_attention});
        // Maps view resource ids to slots 3 through 11. Slot 0 is the root FrameLayout, slot 1 is
        // the header and slot 2 is the include, so none of those three appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_protect, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_status, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.motion_detection_widget, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.layout_watch_activation_text, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.activate_motion_button_text, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.send_sos_button_text, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_sos, 11);
    }

    public FragmentDashboardMhaGuestkidVideoOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 12 entries, and its indices must match the casts below.
        // For example, R.id.btn_sos maps to slot 11, which is cast to ImageView and becomes
        // btnSos.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMhaGuestkidVideoOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding, and
        // onFieldChange dispatches on that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtalor.android.buzz.databinding.ViewGlobaltestingAttentionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galtalor.android.buzz.common.widget.MotionDetectionWidget) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // This clears the tags that mapBindings used to find the header and the root FrameLayout,
        // so those views no longer carry them.
        this.dashboardHeader.setTag(null);
        setContainedBinding(this.includeContainerGlobaltestingAttention);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // This stores this binding on the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // invalidateAll runs last because it reads includeContainerGlobaltestingAttention, which
        // must already be assigned by the super call.
        invalidateAll();
    }

    /**
     * This method assigns the flags rather than OR-ing them, so any earlier flags are replaced by
     * 0x2, the flag for the whole binding. The included binding is invalidated before the rebind
     * is requested, so both are refreshed together.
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
     * Returns true if this binding's own flags are non-zero or the child has work pending. Only
     * this object's flags are read under the lock, and the child is asked outside it.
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
     * Passes the same owner to the included binding so that its observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContainerGlobaltestingAttention.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is tracked, so any other id returns false and
     * triggers no rebind.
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
     * Marks flag 0x1 only when fieldId is 0, meaning the whole object changed. A change to a
     * single field returns false here.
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
     * The flags are cleared under the lock before the child runs. A change that arrives while the
     * child executes therefore sets them again instead of being lost.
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
