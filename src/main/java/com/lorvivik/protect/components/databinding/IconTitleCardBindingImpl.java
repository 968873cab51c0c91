/*
 * Finds the seven icon title card views in the inflated icon_title_card tree and passes them to
 * the binding fields. The root ConstraintLayout is used only to clear its tag. The constructor
 * fills an eight-slot array, clears the root tag, records itself on the root and invalidates.
 * mDirtyFlags, under this object's lock, is the state that invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class IconTitleCardBindingImpl extends IconTitleCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in layout order from the left icon (1) to the right icon (7). Slot 0 is left
        // for the root, so eight slots are passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itcdIconLeft, 1);
        sViewsWithIds.put(R.id.itcdTitle, 2);
        sViewsWithIds.put(R.id.itcdSubtitle, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.itcdLoading, 6);
        sViewsWithIds.put(R.id.itcdIconRight, 7);
    }

    public IconTitleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
    }
    private IconTitleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow alphabetical parameter order, so the slots are read as 4, 1, 7, 6, 3,
        // 2, 5. For example, barrier comes first and reads slot 4, while itcdIconRight reads slot
        // 7.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[1]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[7]
            , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared first, then this binding is stored on the root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit inside the lock, then requests that executeBindings be
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidation and the next executeBindings. It is also true before
            // the first invalidation, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
