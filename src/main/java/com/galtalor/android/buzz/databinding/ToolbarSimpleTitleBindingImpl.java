/*
 * Concrete simple-title binding with one tracked dirty bit. The constructor maps the title view,
 * clears its tag, registers the binding on the root and invalidates. Later, executeBindings only
 * resets the bit, and the title text is never set from here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarSimpleTitleBindingImpl extends ToolbarSimpleTitleBinding {

    public ToolbarSimpleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Requests one binding slot with no includes and no ID lookup, so the single tagged view
        // fills bindings[0].
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Bindings are mapped before the superclass constructor runs
    private ToolbarSimpleTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[0]
        );
        // Drops the binding tag once the view reference is held.
        this.toolbarTitle.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initializer value with 0x1. hasPendingBindings then returns true
        // until the scheduled rebind runs.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since zero local fields were registered, so no change can arrive.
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
