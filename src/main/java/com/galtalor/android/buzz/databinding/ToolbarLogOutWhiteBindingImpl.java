/*
 * Concrete binding for toolbar_log_out_white that locates its single view, tags the root and keeps
 * one dirty bit. The public constructor maps the views and hands the array to the private one,
 * which clears the root tag, registers the binding and then invalidates. No variables or
 * observables exist, so a rebind changes only the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarLogOutWhiteBindingImpl extends ToolbarLogOutWhiteBinding {

    /**
     * Every bit is set at first; invalidateAll in the constructor resets it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ToolbarLogOutWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot and no id map: slot 0 receives the root view, which is also the image view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarLogOutWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        // roots must hold at least one view, since roots[0] becomes the binding's root.
        super(bindingComponent, roots[0], 0
                , (TintableImageView) bindings[0]);
        // The tag is cleared only after mapBindings has used it to locate the view, leaving it
        // free for other code.
        this.toolbarLogOutWhite.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs.
        synchronized(this) {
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
     * Local field count is 0, so there is nothing observed and no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
