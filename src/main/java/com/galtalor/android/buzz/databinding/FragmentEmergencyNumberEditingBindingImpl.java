/*
 * Concrete binding for the emergency-number editing layout: it walks the inflated view tree once,
 * collects the views whose ids appear in a static table into an array, and passes them to the
 * parent constructor in that constructor's argument order. Since the layout has no variables or
 * observed fields, the rebinding cycle only tracks one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentEmergencyNumberEditingBindingImpl extends FragmentEmergencyNumberEditingBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example R.id.emergency_911 lands in slot 1, which becomes the emergency911 argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emergency_911, 1);
        sViewsWithIds.put(R.id.emergency_911_check, 2);
        sViewsWithIds.put(R.id.emergency_112, 3);
        sViewsWithIds.put(R.id.emergency_112_check, 4);
        sViewsWithIds.put(R.id.emergency_other, 5);
        sViewsWithIds.put(R.id.emergency_other_check, 6);
        sViewsWithIds.put(R.id.custom_number_container, 7);
        sViewsWithIds.put(R.id.acc_edit_country, 8);
        sViewsWithIds.put(R.id.country_name, 9);
        sViewsWithIds.put(R.id.country_chevron, 10);
        sViewsWithIds.put(R.id.phone_country_code, 11);
        sViewsWithIds.put(R.id.phone_national, 12);
        sViewsWithIds.put(R.id.custom_number_overlay, 13);
    }

    public FragmentEmergencyNumberEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentEmergencyNumberEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order, so each argument is cast from its own slot; a
        // view of another type under that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above and the binding itself is stored on the root
        // here, so later lookups on that view return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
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

    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll or
     * executeBindings first overwrites it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
