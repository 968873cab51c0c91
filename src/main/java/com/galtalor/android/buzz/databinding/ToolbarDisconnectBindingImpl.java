/*
 * Binds the disconnect toolbar layout, one TintableImageView, with no variables and no observed
 * fields. The public constructor lets mapBindings fill a one-slot array. The private constructor
 * passes slot 0 to the superclass, clears its tag, stores the binding on the roots and calls
 * invalidateAll. invalidateAll sets the dirty flag that hasPendingBindings tests and
 * executeBindings resets.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarDisconnectBindingImpl extends ToolbarDisconnectBinding {

    /**
     * 0x1 marks a pending rebind and 0 a completed one. The methods below change it only under
     * this binding's lock.
     */
    public long toolbarDisconnectDirtyFlags = -1L;

    public ToolbarDisconnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarDisconnectBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        // Removes the tag through which mapBindings placed this view in slot 0.
        this.toolbarDisconnect.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarDisconnectDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarDisconnectDirtyFlags != 0) {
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
            toolbarDisconnectDirtyFlags = 0;
        }
    }

}
