/*
 * Links the views of the form_text_picker_cell layout to the binding fields, and keeps a binding
 * cycle that has nothing to apply. The constructor fills a two-slot view array, clears the root
 * tag, stores itself on the root and calls invalidateAll. mDirtyFlags is the shared state:
 * invalidateAll sets it to 1, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class FormTextPickerCellBindingImpl extends FormTextPickerCellBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the one id-mapped view, the auto-complete field, is assigned
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoCompleteTextView, 1);
    }

    public FormTextPickerCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }
    private FormTextPickerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[1] is the auto-complete field and bindings[0] the root TextInputLayout, passed
        // in the constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.textInputLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending flag under the lock, then asks the library to schedule
                // executeBindings.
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
        // Accepts every variable id without storing a value.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
