/*
 * Concrete binding for toolbar_validate_primary, which declares no variables and no observed
 * fields, so its only state is a dirty flag. The constructor finds the image view among the root
 * views and marks the binding dirty. executeBindings only clears that flag, and hasPendingBindings
 * reports whether it is still set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarValidatePrimaryBindingImpl extends ToolbarValidatePrimaryBinding {

    /**
     * Any nonzero value means a binding pass is pending: invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ToolbarValidatePrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans the roots array for one bound view; slot 0 of its result is the image
        // view handed up as toolbarValidate.
        super(bindingComponent, roots[0]
            , 0
            , (TintableImageView) ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null)[0]
        );
        // Clears the tag mapBindings used to find the view, so the tag is free once the view is
        // held in a field.
        this.toolbarValidate.setTag(null);
        setRootTag(roots);
        // Leaves the new binding dirty, so the first pass runs through the normal rebind path.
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
            // The read is under the same lock as the writes in invalidateAll and executeBindings.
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
        // The local field count is 0, so no observed object exists and no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
