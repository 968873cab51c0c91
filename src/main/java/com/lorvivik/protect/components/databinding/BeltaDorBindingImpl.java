/*
 * Drives the button layout, which has no variables, so mDirtyFlags only records that a rebind was
 * asked for. The constructor maps the views, clears the button's tag, registers the binding on the
 * roots and calls invalidateAll. executeBindings then only clears the flag, because nothing is
 * pushed to the button.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public class BeltaDorBindingImpl extends BeltaDorBinding  {

    public BeltaDorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a one-slot array from the roots. Slot 0 becomes the button, so it must
        // be an AppCompatButton or the cast fails.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private BeltaDorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatButton) bindings[0]
            );
        // Leaves the button with no tag once it has been mapped.
        this.button.setTag(null);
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
                // 0x1 is the only flag. While it is set, hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
