/*
 * Concrete stop-toolbar binding with one dirty bit. The constructor maps the text view, clears its
 * tag, registers on the root and invalidates. executeBindings then resets the bit and sets no
 * text, so the view keeps whatever the layout or other code gives it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarStopBindingImpl extends ToolbarStopBinding {

    public ToolbarStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One binding slot with no include or ID table, so the tagged text view fills index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Bindings are mapped before the superclass constructor runs
    private ToolbarStopBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[0]
        );
        // Removes the lookup tag after the reference is stored.
        this.toolbarStop.setTag(null);
        setRootTag(roots);
        // The field initializer left all bits set. This sets exactly 0x1 and queues a rebind,
        // after which executeBindings zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed with zero local fields, so this never requests a rebind.
     */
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
