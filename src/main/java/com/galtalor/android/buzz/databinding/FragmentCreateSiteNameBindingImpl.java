/*
 * Implements the site-name binding for a layout with no bound expressions. Four view ids are
 * mapped to slots 1 to 4, and the root scroll view arrives in slot 0. The views are passed to the
 * base class, and one dirty bit marks the pending first bind until executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentCreateSiteNameBindingImpl extends FragmentCreateSiteNameBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root needs no entry here because it always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_header, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public long dirtyFlags = -1;

    public FragmentCreateSiteNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCreateSiteNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order; for example, txtTitle comes from slot 1 while
        // txtHeader comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared, since it is the only view found by its binding tag
        // rather than by its id.
        this.scrollView.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }

}
