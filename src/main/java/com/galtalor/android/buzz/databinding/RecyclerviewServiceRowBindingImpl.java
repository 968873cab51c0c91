/*
 * Binds the service row layout, which has no variables or observables. The binding looks up the
 * title and cell by id, clears the container's tag, and tracks one dirty flag that only
 * executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewServiceRowBindingImpl extends RecyclerviewServiceRowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title maps to slot 1 and cell to slot 2, so mapBindings finds them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cell, 2);
    }
    public long mDirtyFlags = -1L;
    public RecyclerviewServiceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with slot 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerviewServiceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the casts follow the superclass order cell, container, title.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[1]
            );
        // Only the container's tag is cleared; title and cell were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and keeps hasPendingBindings true until the next
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
