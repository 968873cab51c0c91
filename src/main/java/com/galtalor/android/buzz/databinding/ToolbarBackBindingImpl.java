/*
 * Concrete binding for toolbar_back in which the layout's root view is the TintableImageView
 * itself, so mapBindings fills one slot and that view serves as both the root and the toolbarBack
 * field. A flag word under the instance lock records pending rebinds: invalidateAll sets 0x1,
 * executeBindings clears it. No variables or observed fields exist.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarBackBindingImpl extends ToolbarBackBinding  {

    public long mDirtyFlags = -1L;

    public ToolbarBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot and no id table, because only the root is needed and slot 0 always holds it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ToolbarBackBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TintableImageView) bindings[0]);
        // The field is the root itself, so its layout tag is cleared through the field rather than
        // through bindings[0].
        this.toolbarBack.setTag(null);
        setRootTag(roots);
        // Requests the first rebind as soon as construction finishes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
