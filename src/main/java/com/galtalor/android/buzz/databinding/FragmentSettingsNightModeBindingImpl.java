/*
 * Builds the concrete binding for the night mode settings layout. mapBindings fills a four-slot
 * array with the root FrameLayout and the three views registered in sViewsWithIds, and the private
 * constructor casts each slot into the superclass fields. With no variables, expressions or
 * includes, only mDirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsNightModeBindingImpl extends FragmentSettingsNightModeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.night_mode_more_info, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.list_devices, 3);
    }

    public FragmentSettingsNightModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root and 1 to 3 for swipe_to_refresh, night_mode_more_info
        // and list_devices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSettingsNightModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is declared to store, so true is returned for any variable id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false
            // until mDirtyFlags is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
