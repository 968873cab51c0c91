/*
 * Concrete binding for a section row whose root view is itself the SimpleTextCell title. No data
 * is bound, so the binding only tracks a pending-rebind flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceConfigSectionBindingImpl extends RecyclerviewServiceConfigSectionBinding {

    public RecyclerviewServiceConfigSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map and a count of 1 mean only the root is collected, so bindings[0] is both
        // root and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewServiceConfigSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[0]
            );
        // Clearing title's tag clears the root's tag, done before setRootTag ties this binding to
        // that same view.
        this.title.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; only the pending flag drops to 0.
            mDirtyFlags = 0;
        }
    }
    // 0x1: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
