/*
 * Binds the upsell header layout, whose root view is itself the title cell, so one slot is enough
 * and no id table is needed. With no variables or observables, its binding only tracks a pending
 * flag, which executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceUpsellHeaderBindingImpl extends RecyclerviewServiceUpsellHeaderBinding {

    public long mDirtyFlags = -1L;
    public RecyclerviewServiceUpsellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null id table, because the only view is the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewServiceUpsellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 0 observable slots, since nothing is registered.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[0]
            );
        // title is the root view, so this clears the root's own tag before setRootTag attaches
        // this binding to it.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, cleared by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
