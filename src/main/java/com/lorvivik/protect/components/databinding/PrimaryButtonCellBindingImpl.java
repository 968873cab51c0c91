/*
 * Concrete binding for primary_button_cell, whose root is the button itself: mapBindings fills a
 * one-slot array and slot 0 becomes the button. There are no variables or observed fields, so the
 * dirty flag only records that a pass is pending and executeBindings merely clears it.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public class PrimaryButtonCellBindingImpl extends PrimaryButtonCellBinding {

    public PrimaryButtonCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Null is passed for both the includes and the id map because the only view needed is the
        // root, which lands in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private PrimaryButtonCellBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatButton) bindings[0]
            );
        // The button's tag is cleared after mapping; setRootTag then links the root views to this
        // binding.
        this.button.setTag(null);
        setRootTag(roots);
        // Starts with flag 0x1 and a scheduled rebind, so hasPendingBindings stays true until the
        // first executeBindings.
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
        // Any variable id is accepted and its value ignored, since the layout declares no
        // variables.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
