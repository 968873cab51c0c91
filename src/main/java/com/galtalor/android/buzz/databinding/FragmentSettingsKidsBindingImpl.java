/*
 * Builds the concrete binding for the kids settings layout. mapBindings collects the root and nine
 * id-bearing views into a ten-slot array, and the private constructor casts each slot to its view
 * type and passes it to the superclass. The layout has no variables, expressions or includes, so
 * mDirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsKidsBindingImpl extends FragmentSettingsKidsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which view each constructor argument receives. bindings[0] is
        // the root LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_notif, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.ttl_notif, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_notif, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.switch_notif, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.list_kids, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.list_disabled_kids, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.kid_explain, 9);
    }

    public FragmentSettingsKidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSettingsKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules a first pass, which only clears the flag because
        // there is nothing to bind.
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
            // With no layout variables there is nothing to store; true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
