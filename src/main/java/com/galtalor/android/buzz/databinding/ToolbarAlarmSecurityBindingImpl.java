/*
 * Concrete binding for toolbar_alarm_security that finds the root RelativeLayout and the four
 * alert views with one mapBindings call and passes them up to the superclass. A dirty-flag word
 * under the instance lock tracks whether a rebind is pending; invalidateAll sets it and requests a
 * rebind, executeBindings clears it. No variables or observed fields exist, so neither setVariable
 * nor onFieldChange changes any state.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ToolbarAlarmSecurityBindingImpl extends ToolbarAlarmSecurityBinding  {

    /**
     * Slot table for mapBindings: alertText goes to 1, alert_chevron to 2, alertProgress to 3 and
     * alertTime to 4, with 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertText, 1);
        sViewsWithIds.put(R.id.alert_chevron, 2);
        sViewsWithIds.put(R.id.alertProgress, 3);
        sViewsWithIds.put(R.id.alertTime, 4);
    }
    public long mDirtyFlags = -1L;

    /**
     * Takes an array of root views; mapBindings searches all of them, and 5 slots hold the root
     * plus the four id-mapped views.
     */
    public ToolbarAlarmSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ToolbarAlarmSecurityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; the casts follow the slot table, so bindings[2] is
        // the chevron, bindings[3] the progress wheel, bindings[1] the text and bindings[4] the
        // time.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[2], (ProgressWheel) bindings[3],
                (AppCompatTextView) bindings[1], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Every root in the array is tagged with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
