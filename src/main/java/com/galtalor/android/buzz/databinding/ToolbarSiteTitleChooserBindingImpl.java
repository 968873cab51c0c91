/*
 * Concrete site-chooser binding. It fills the one widget reference, tags the root with itself and
 * manages a single dirty bit. invalidateAll sets the bit and requests a rebind. executeBindings
 * clears the bit without touching the widget, so hasPendingBindings turns false after each rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.common.widget.SiteChooserWidget;

public class ToolbarSiteTitleChooserBindingImpl extends ToolbarSiteTitleChooserBinding {

    public ToolbarSiteTitleChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, and no includes or ID map, so the widget is found only through its binding tag
        // and placed at index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Bindings are mapped before the superclass constructor runs
    private ToolbarSiteTitleChooserBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SiteChooserWidget) bindings[0]
        );
        // Clears the binding tag now that the widget is held by the field.
        this.toolbarSiteChooser.setTag(null);
        setRootTag(roots);
        // Overwrites the all-ones field initializer with 0x1 and schedules the first rebind.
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
     * Always false, because the superclass received zero local fields to observe.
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
