/*
 * Concrete binding for toolbar_alarm_smoke that maps the root LinearLayout, the text and the
 * chevron from an array of roots in one pass and passes the two child views up to the superclass.
 * It keeps one flag word, set by invalidateAll and cleared by executeBindings, both under the
 * instance lock, to report pending work. The layout declares no variables, so binding data into it
 * is never needed.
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

public class ToolbarAlarmSmokeBindingImpl extends ToolbarAlarmSmokeBinding  {

    /**
     * alertText goes to slot 1 and alertChevron to slot 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertText, 1);
        sViewsWithIds.put(R.id.alertChevron, 2);
    }
    public long mDirtyFlags = -1L;

    public ToolbarAlarmSmokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings looks through every view in roots, filling 3 slots: root, text, chevron.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ToolbarAlarmSmokeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is treated as the binding's root, and slot 2 feeds the chevron parameter
        // ahead of slot 1's text.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags each root with this binding once the root LinearLayout's own layout tag has been
        // cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after releasing the lock, so executeBindings can take the lock itself
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so a concurrent invalidateAll or executeBindings is
            // seen consistently.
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
            mDirtyFlags = 0;
        }
    }
}
