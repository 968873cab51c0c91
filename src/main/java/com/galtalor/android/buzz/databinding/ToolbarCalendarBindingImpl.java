/*
 * Binds the calendar toolbar layout, a single TintableImageView, with no variables and no observed
 * fields. mapBindings fills a one-slot array from the root views. The private constructor hands
 * slot 0 to the superclass, removes its tag and records the binding on the roots. invalidateAll
 * then sets the dirty flag, executeBindings resets it, and hasPendingBindings reports it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarCalendarBindingImpl extends ToolbarCalendarBinding {

    /**
     * A value of 0x1 means a rebind is pending and 0 means bound. Each method below changes it
     * only under this binding's lock.
     */
    public long toolbarCalendarDirtyFlags = -1L;

    public ToolbarCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarCalendarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (com.lorvivik.protect.components.common.TintableImageView) bindings[0]);
        this.toolbarCalendar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarCalendarDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarCalendarDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists that could request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            toolbarCalendarDirtyFlags = 0;
        }
    }

}
