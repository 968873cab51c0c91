/*
 * Binding for toolbar_search that maps the inflated views, takes slot 0 as the edit text and
 * registers itself on the root. It binds no variables and observes no fields, so dirtyFlags is its
 * only state. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarSearchBindingImpl extends ToolbarSearchBinding {

    /**
     * Begins as all ones; the constructor narrows it to 0x1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ToolbarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot with no id table puts the root view in slot 0, which the private constructor
        // uses as the edit text.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (AppCompatEditText) bindings[0]);
        // Clears the plain tag used during mapping; setRootTag then records the binding on each
        // root view.
        this.toolbarSearch.setTag(null);
        setRootTag(roots);
        // Placed last so the field and tags are set before a rebind is requested.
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
     * Returns true for any id but keeps nothing; there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // No expressions are applied to the edit text, so executing only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
