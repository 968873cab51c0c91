/*
 * Concrete binding for passcode_cell with no layout variables: it maps the inflated views into a
 * seven-slot array and hands them to the base constructor. Dirty flags only record whether a
 * rebind is pending; executeBindings has nothing to push into the views, so a binding pass just
 * clears them.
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

public class PasscodeCellBindingImpl extends PasscodeCellBinding {

    /**
     * Maps each TextView id to its slot in the bindings array, slots 1 to 6; slot 0 is the root
     * ConstraintLayout, which is why 7 slots are passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pcc1, 1);
        sViewsWithIds.put(R.id.pcc2, 2);
        sViewsWithIds.put(R.id.pcc3, 3);
        sViewsWithIds.put(R.id.pcc4, 4);
        sViewsWithIds.put(R.id.pcc5, 5);
        sViewsWithIds.put(R.id.pcc6, 6);
    }

    public PasscodeCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }
    private PasscodeCellBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, matching
        // onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared once the view has been mapped, and setRootTag then records
        // this binding on the root views.
        this.passcodeCell.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and schedules a first pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // No variables exist here; every id is reported as set and the value is dropped.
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
            // Cleared under the same lock that invalidateAll uses to set the flag, so
            // hasPendingBindings sees a consistent value across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
