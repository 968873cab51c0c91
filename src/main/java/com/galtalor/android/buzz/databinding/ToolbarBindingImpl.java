/*
 * Builds the concrete toolbar binding from inflated root views. mapBindings fills a four-slot
 * array from view tags and from the id table. The private constructor casts each slot to its view
 * type for the superclass, clears the tags on the two tag-mapped views, records itself on the
 * roots and marks itself dirty. With no variables or observed fields, executeBindings only resets
 * the flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * Views found by id rather than by tag, keyed to their array slot: R.id.toolbar goes to slot 2
     * and R.id.toolbar_container to slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_container, 3);
    }

    /**
     * Bit 0x1 means a rebind is pending and 0 means bound. It is changed below only under this
     * binding's lock.
     */
    public long toolbarDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is constructed.
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (Toolbar) bindings[2]
                , (RelativeLayout) bindings[3]
                , (View) bindings[1]
                , (FrameLayout) bindings[0]
        );
        // Slots 0 and 1 were filled through tags, so only these two views need their tags cleared.
        this.toolbarSeparator.setTag(null);
        this.toolbarTransparentContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                toolbarDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolbarDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            toolbarDirtyFlags = 0;
        }
    }

}
