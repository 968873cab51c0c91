/*
 * Binds a layout holding one TintableImageView to a ToolbarBackWhiteBinding that declares no
 * variables and observes no fields. The public constructor has mapBindings fill a one-slot array,
 * with no include layouts and no id lookups. The private constructor passes slot 0 to the
 * superclass, clears that view's tag, records the binding on the roots and calls invalidateAll.
 * That sets the dirty flag, executeBindings later clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarBackWhiteBindingImpl extends ToolbarBackWhiteBinding {

    /**
     * Bit 0x1 marks a pending rebind and 0 a finished one. The methods below read and write this
     * field only while holding this binding's lock.
     */
    public long toolbarBackWhiteDirtyFlags = -1L;

    public ToolbarBackWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarBackWhiteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        // Drops the tag that mapBindings used to place this image view in slot 0.
        this.toolbarBackWhite.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarBackWhiteDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarBackWhiteDirtyFlags != 0) {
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
            toolbarBackWhiteDirtyFlags = 0;
        }
    }

}
