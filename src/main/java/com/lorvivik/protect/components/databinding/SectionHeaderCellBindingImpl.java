/*
 * Builds the section header binding from a ConstraintLayout root and a title view found by its id.
 * No variables are held, so mDirtyFlags only records a pending rebind: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.R;

public class SectionHeaderCellBindingImpl extends SectionHeaderCellBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the title's id in slot 1 of the bindings array, leaving slot 0 for the root. The
        // mapBindings call is sized 2 so that both fit.
        sViewsWithIds.put(R.id.shcTitle, 1);
    }

    public SectionHeaderCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Needs at least one root. The mapped array supplies the title at index 1 and the root at
        // index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }
    private SectionHeaderCellBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[1] becomes shcTitle. bindings[0] must be a ConstraintLayout for the cast that
        // clears its tag.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
