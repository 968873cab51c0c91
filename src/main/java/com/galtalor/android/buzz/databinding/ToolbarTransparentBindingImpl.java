/*
 * Concrete binding for the transparent toolbar. It collects three views into an array, where slot
 * 0 is found by its binding tag and slots 1 and 2 by view ID. It then registers itself on the root
 * and keeps a single dirty bit that invalidateAll sets and executeBindings clears, without writing
 * any view property.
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

public class ToolbarTransparentBindingImpl extends ToolbarTransparentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
    }

    public ToolbarTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots are requested, matching index 0 plus the two indexes put in sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    // Bindings are mapped before the superclass constructor runs
    private ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 goes to the toolbar, slot 2 to its RelativeLayout and slot 0 to the FrameLayout,
        // following the map above.
        super(bindingComponent, roots[0], 0
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[0]
        );
        // Only this view's tag is cleared, because the other two are located by ID rather than by
        // a binding tag.
        this.toolbarTransparentContainer.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones field initializer with 0x1 and queues the first rebind.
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
     * Returns false, since zero local fields mean nothing is observed.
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
