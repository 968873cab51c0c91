/*
 * Concrete binding for toolbar_view, with no variables or bound expressions. A single dirty flag
 * tracks whether a pass is pending. The constructor locates the image view in the roots and marks
 * itself dirty, and executeBindings clears the flag without touching any view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarViewBindingImpl extends ToolbarViewBinding {

    /**
     * Nonzero while a pass is pending; reset to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * The bound view is found in an array of roots; mapBindings returns one slot, and slot 0
     * becomes toolbarView.
     */
    public ToolbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots[0]
            , 0
            , (TintableImageView) ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null)[0]
        );
        // Drops the lookup tag from the image view after it has been located.
        this.toolbarView.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty at the end of construction so a first pass is requested.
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
            // Any set bit counts as pending work.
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
        // No field is observed here, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
