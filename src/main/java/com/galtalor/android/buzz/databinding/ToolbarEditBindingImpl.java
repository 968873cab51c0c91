/*
 * Builds the toolbar_edit binding by mapping the inflated views into an array, taking slot 0 as
 * the image view, and registering itself on the root. It has no variables and no observed fields,
 * so its only state is dirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarEditBindingImpl extends ToolbarEditBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ToolbarEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for one slot and passes no id map, so the array holds only the root view, which the
        // next constructor uses as the image view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TintableImageView) bindings[0]);
        // mapBindings has already read the view tags, so the root's plain tag can be cleared here;
        // setRootTag then records this binding on the root views so it can be found from the view.
        this.toolbarEdit.setTag(null);
        setRootTag(roots);
        // Comes last so the fields are set before a rebind is scheduled.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, since the class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the view, so executing only marks the binding clean;
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
