/*
 * Concrete sirens binding. It locates the root and two id-tagged children, passes the children to
 * the parent constructor and requests one initial rebind. Because the layout binds no variables,
 * setVariable and onFieldChange store nothing. executeBindings only resets the dirty flags, which
 * hasPendingBindings checks under the same lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewNightModeSirensBindingImpl extends RecyclerviewNightModeSirensBinding  {

    /**
     * Slot 1 holds the title cell and slot 2 the switch. Slot 0 is kept for the root, giving the
     * count of 3 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hkpIfOutdoorDetectionTitleSection, 1);
        sViewsWithIds.put(R.id.switch_indoor_enabled, 2);
    }

    public RecyclerviewNightModeSirensBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerviewNightModeSirensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[1]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root tag lets a later bind on this view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier state collapses to the single
                // initial-bind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that the writers also take, so a concurrent
            // invalidateAll is not missed halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
