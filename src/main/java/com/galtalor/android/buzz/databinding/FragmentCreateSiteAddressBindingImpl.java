/*
 * Implements the site-address binding for a layout with no bound expressions: it only finds the
 * views and hands them to the base fields. sViewsWithIds maps each view id to a slot of the array
 * that mapBindings fills, and slot 0 is the root FrameLayout. With no variables or observables,
 * the dirty flag only marks the pending first bind, which executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentCreateSiteAddressBindingImpl extends FragmentCreateSiteAddressBinding  {

    /**
     * Slot numbers must match the indices the constructor casts; for example, R.id.btn_next maps
     * to slot 11, which becomes btnNext.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.edit_address, 4);
        sViewsWithIds.put(R.id.edit_address_more, 5);
        sViewsWithIds.put(R.id.edit_zip, 6);
        sViewsWithIds.put(R.id.edit_state, 7);
        sViewsWithIds.put(R.id.spinner_state, 8);
        sViewsWithIds.put(R.id.edit_town, 9);
        sViewsWithIds.put(R.id.spinner_country, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public long dirtyFlags = -1;

    public FragmentCreateSiteAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentCreateSiteAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. The arguments follow the base field order, not
        // slot order: editZip comes from slot 6 and editState from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks a pending bind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, binding only clears the flag, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
    }

}
