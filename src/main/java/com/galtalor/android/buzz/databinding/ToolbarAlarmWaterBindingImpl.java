/*
 * Concrete binding for toolbar_alarm_water that takes a single root view, maps the root
 * LinearLayout, the text and the chevron in one pass and passes the two child views to the
 * superclass. A long flag word guarded by the instance lock drives the rebind cycle: invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports a nonzero flag, and
 * executeBindings resets it to zero. With no variables, a rebind does no view work.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class ToolbarAlarmWaterBindingImpl extends ToolbarAlarmWaterBinding  {

    /**
     * Slot 1 holds alertText and slot 2 alertChevron, leaving slot 0 for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertText, 1);
        sViewsWithIds.put(R.id.alertChevron, 2);
    }
    public long mDirtyFlags = -1L;

    public ToolbarAlarmWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the array-of-roots form, only this one root is searched; 3 slots are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ToolbarAlarmWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // root is passed through as the binding's root, and the casts match the slot table.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty right away, so the first rebind happens without any further call.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
