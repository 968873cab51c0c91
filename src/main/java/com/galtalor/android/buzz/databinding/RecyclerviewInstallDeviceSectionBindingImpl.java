/*
 * Concrete binding for recyclerview_install_device_section, whose root view is the SimpleTextCell
 * exposed as itemTitleSection. mapBindings fills one slot with that root, so no id map is needed.
 * mDirtyFlags is held under the instance lock. It goes to 1 in invalidateAll and back to 0 in
 * executeBindings, which writes nothing into any view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class RecyclerviewInstallDeviceSectionBindingImpl extends RecyclerviewInstallDeviceSectionBinding {

    public long mDirtyFlags = -1L;

    public RecyclerviewInstallDeviceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewInstallDeviceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[0]
            );
        // The cell is the root, so its tag is cleared before setRootTag stores this binding on the
        // same view.
        this.itemTitleSection.setTag(null);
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
        // No field is observed, so no data change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
