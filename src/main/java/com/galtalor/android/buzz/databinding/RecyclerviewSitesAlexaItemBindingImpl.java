/*
 * Concrete binding for the same list item. It maps the root FrameLayout and the TitleCell into two
 * slots and otherwise does nothing, since the layout binds no values. Its one dirty bit, 0x1, only
 * records an invalidation, and executeBindings just clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.title.TitleCell;

public class RecyclerviewSitesAlexaItemBindingImpl extends RecyclerviewSitesAlexaItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The TitleCell has an id but no binding expression, so it is put at slot 1 after the root
        // at 0.
        sViewsWithIds.put(R.id.cell, 1);
    }

    public RecyclerviewSitesAlexaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerviewSitesAlexaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleCell) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
            // Reports success for every variable id without storing anything, as the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag so hasPendingBindings turns false; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
