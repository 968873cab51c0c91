/*
 * Concrete sync-toolbar binding. It captures the icon, tags the root with itself and keeps one
 * dirty bit. invalidateAll sets the bit and requests a rebind. executeBindings clears the bit and
 * writes nothing to the icon, so hasPendingBindings is true only between an invalidation and the
 * next rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarSyncBindingImpl extends ToolbarSyncBinding {

    public ToolbarSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A single slot without includes or an ID map, so the icon is found by its binding tag at
        // index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Bindings are mapped before the superclass constructor runs
    private ToolbarSyncBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TintableImageView) bindings[0]
        );
        // The tag is no longer needed once the field holds the view.
        this.toolbarSync.setTag(null);
        setRootTag(roots);
        // Swaps the all-ones initial flags for 0x1 and schedules the first pass.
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
     * Zero local fields were registered, so no observable change is ever handled.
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
