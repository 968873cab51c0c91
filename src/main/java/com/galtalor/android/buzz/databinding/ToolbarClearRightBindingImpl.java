/*
 * Binds the right-hand clear toolbar layout, one TintableImageView, with no variables and no
 * observed fields. The public constructor lets mapBindings fill a one-slot array. The private
 * constructor passes slot 0 upward, clears its tag, records the binding on the roots and calls
 * invalidateAll. invalidateAll sets the dirty flag, which hasPendingBindings checks and
 * executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarClearRightBindingImpl extends ToolbarClearRightBinding {

    /**
     * 0x1 signals a pending rebind and 0 a completed one. It is read and written below only under
     * this binding's lock.
     */
    public long toolbarClearRightDirtyFlags = -1L;

    public ToolbarClearRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarClearRightBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        // Clears the tag that mapBindings used to put this view into slot 0.
        this.toolbarClear.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarClearRightDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarClearRightDirtyFlags != 0) {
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
            toolbarClearRightDirtyFlags = 0;
        }
    }

}
