/*
 * Holds references to a layout's views (a swipe-refresh container, a text cell and a list) but
 * binds no data to them. mapBindings gathers four views: the root in slot 0 and three views found
 * by ID in slots 1 to 3. The constructor passes them to the base class. A single dirty bit only
 * marks the first pass as pending, and executeBindings just clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentSettingsHkpNightModeBindingImpl extends FragmentSettingsHkpNightModeBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to the slot the private constructor casts, for example R.id.list_devices to
        // slot 3, which becomes the RecyclerView. Changing a slot without changing the matching
        // cast fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.detectors_list_section, 2);
        sViewsWithIds.put(R.id.list_devices, 3);
    }

    public FragmentSettingsHkpNightModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHkpNightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view find
        // it.
        setRootTag(root);
        // Queues the first pass, which does nothing except clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays set until executeBindings clears it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so the id and the value are both ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the bit under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
