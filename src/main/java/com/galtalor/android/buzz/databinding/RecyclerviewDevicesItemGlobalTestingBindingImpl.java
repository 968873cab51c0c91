/*
 * Binds a recycler row layout that holds one IconTitleCell. The public constructor collects the
 * row's views into an array, and the private one hands the cell to the superclass, clears the
 * root's tag and registers the binding on the root. The layout declares no variables and no
 * observables, so the single dirty flag is the only state and a rebind just clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public class RecyclerviewDevicesItemGlobalTestingBindingImpl extends RecyclerviewDevicesItemGlobalTestingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the cell's view id in slot 1 of the bindings array; mapBindings fills slot 0 with
        // the root.
        sViewsWithIds.put(R.id.cell, 1);
    }

    public RecyclerviewDevicesItemGlobalTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size, one slot for the root and one for the cell; there are no
        // included layouts, so the include info is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerviewDevicesItemGlobalTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconTitleCell) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer, so the all-ones starting value becomes 0x1
                // before requestRebind schedules executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
