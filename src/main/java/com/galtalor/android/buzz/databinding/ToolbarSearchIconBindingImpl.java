/*
 * Concrete binding for toolbar_search_icon that maps its single view, tags the root and keeps one
 * dirty bit. Construction runs in a fixed order: map views, clear the root's plain tag, register
 * the binding, then invalidate. With no variables or observed fields, a rebind only resets the bit
 * to 0.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarSearchIconBindingImpl extends ToolbarSearchIconBinding {

    /**
     * All bits set at creation; invalidateAll lowers it to 0x1, and executeBindings lowers it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public ToolbarSearchIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot 0 holds the root view, and the constructor casts it to the image view; no id lookup
        // is needed.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarSearchIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        // The first root view becomes the binding root, so roots must not be empty.
        super(bindingComponent, roots[0], 0
                , (TintableImageView) bindings[0]);
        // Safe to clear only after mapBindings has used the tag to find the view.
        this.toolbarSearchIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Nothing is observed, so no field change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
