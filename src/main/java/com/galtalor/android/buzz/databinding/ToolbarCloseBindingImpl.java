/*
 * Binds the close toolbar layout, a single TintableImageView, without variables or observed
 * fields. mapBindings fills one slot from the root views, and the private constructor hands it to
 * the superclass. It then drops the view's tag, records the binding on the roots and calls
 * invalidateAll. The dirty flag set there is reported by hasPendingBindings and reset by
 * executeBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarCloseBindingImpl extends ToolbarCloseBinding {

    /**
     * 0x1 while a rebind is pending and 0 once bound. It is touched below only while holding this
     * binding's lock.
     */
    public long toolbarCloseDirtyFlags = -1L;

    public ToolbarCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarCloseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        this.toolbarClose.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarCloseDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarCloseDirtyFlags != 0) {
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
        // With a local field count of 0 there is no observed field, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            toolbarCloseDirtyFlags = 0;
        }
    }

}
