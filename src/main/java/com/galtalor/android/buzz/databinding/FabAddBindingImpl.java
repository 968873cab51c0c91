/*
 * Concrete binding for fab_add, whose root view is the FloatingActionButton itself. The single
 * constructor maps a one-slot array inline and passes slot 0 straight to the base class, then
 * clears the button's tag, attaches the binding and calls invalidateAll; one dirty flag marks a
 * pending rebind that executeBindings only clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabAddBindingImpl extends FabAddBinding  {

    public long mDirtyFlags = -1L;

    public FabAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Calling mapBindings inside the super arguments avoids a second constructor; slot 0 is
        // the root.
        super(bindingComponent, root, 0,
            (FloatingActionButton) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fabAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
