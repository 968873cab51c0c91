/*
 * Fills the ten header card view fields from the inflated header_control_card tree, and keeps a
 * binding cycle that has no variables to apply. The constructor walks the tree into a ten-slot
 * array: slot 0 is the root and slots 1 to 9 come from the id table. It then clears the root tag,
 * records itself on the root and invalidates. mDirtyFlags, guarded by this object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class HeaderControlCardBindingImpl extends HeaderControlCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order from the left icon through to the down button. Slot 0 is left
        // for the root, so the ten slots match the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hccdIconLeft, 1);
        sViewsWithIds.put(R.id.hccdTitle, 2);
        sViewsWithIds.put(R.id.hccdSubtitle, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.hccdLoading, 6);
        sViewsWithIds.put(R.id.hccdButtonUp, 7);
        sViewsWithIds.put(R.id.hccdButtonIcon, 8);
        sViewsWithIds.put(R.id.hccdButtonDown, 9);
    }

    public HeaderControlCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, null, sViewsWithIds));
    }
    private HeaderControlCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the constructor's alphabetical parameter order. For example,
        // barrier comes first but reads slot 4, and hccdButtonDown comes second but reads slot 9.
        // The root is read from slot 0 and passed as headerControlCard.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[1]
            , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // Clears the tag on the root before setRootTag stores this binding on the root view.
        this.headerControlCard.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock and the rebind is requested outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has not yet been followed by executeBindings. Before
            // the constructor runs invalidateAll, all bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so clearing the flags is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
