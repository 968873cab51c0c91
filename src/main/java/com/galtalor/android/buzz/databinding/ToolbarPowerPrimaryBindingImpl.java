/*
 * Concrete toolbar_power_primary binding that maps its one view, tags the root with itself and
 * tracks a single dirty bit. The public constructor maps the views before anything else, and the
 * private constructor then clears the plain tag, registers the binding and invalidates it. Since
 * there are no variables or observed fields, executeBindings just clears the bit.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarPowerPrimaryBindingImpl extends ToolbarPowerPrimaryBinding {

    /**
     * Initialised to all ones; the constructor's invalidateAll replaces this with 0x1 before the
     * object is returned.
     */
    public long dirtyFlags = -1L;

    public ToolbarPowerPrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 1 and no id table mean slot 0 is the root view, and the constructor casts it
        // to the image view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarPowerPrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TintableImageView) bindings[0]);
        // The tag has already been read by mapBindings, so it is reset here; setRootTag then
        // stores the binding on the root views.
        this.toolbarPower.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The lock guards only the flag; requestRebind runs outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind has been requested but not yet executed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so every change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
