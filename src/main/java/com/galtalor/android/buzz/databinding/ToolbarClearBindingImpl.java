/*
 * Binds the clear toolbar layout, a single TintableImageView, without variables or observed
 * fields. mapBindings fills one slot from the root views, and the private constructor passes that
 * slot to the superclass. It then clears the view's tag, stores the binding on the roots and calls
 * invalidateAll. The dirty flag set there is what hasPendingBindings reports and what
 * executeBindings resets.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarClearBindingImpl extends ToolbarClearBinding {

    /**
     * Holds 0x1 while a rebind is pending and 0 once bound. The methods below access it only while
     * holding this binding's lock.
     */
    public long toolbarClearDirtyFlags = -1L;

    public ToolbarClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarClearBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        // Removes the tag by which mapBindings placed this view in slot 0.
        this.toolbarClear.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarClearDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarClearDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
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
            toolbarClearDirtyFlags = 0;
        }
    }

}
