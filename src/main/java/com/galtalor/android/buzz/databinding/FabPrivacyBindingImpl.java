/*
 * Concrete binding for fab_privacy, whose root is a FloatingActionButton kept only as the root.
 * The private constructor clears that button's tag, attaches the binding and calls invalidateAll;
 * one dirty flag then marks a pending rebind, and executeBindings, with nothing to evaluate, just
 * clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabPrivacyBindingImpl extends FabPrivacyBinding  {

    /**
     * Starts at -1; invalidateAll sets 1 and executeBindings 0.
     */
    public long mDirtyFlags = -1L;

    public FabPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FabPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FloatingActionButton) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is set.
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
        // No observed fields, so nothing ever causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
