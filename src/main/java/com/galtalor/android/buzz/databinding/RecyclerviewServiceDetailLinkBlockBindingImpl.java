/*
 * Binds a SimpleLinkButtonCell root to a ServiceDetailLinkBlockModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings then reads
 * viewModel.getLinkCellViewModel() and gives it straight to the cell's own setViewModel. No
 * observable is registered, so the cell changes only when a new model is set or bindings are
 * invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerviewServiceDetailLinkBlockBindingImpl extends RecyclerviewServiceDetailLinkBlockBinding  {

    @NonNull
    public final com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell mboundView0;

    /**
     * Bit 0x1 is a new view model and 0x2 a full invalidation; -1 sets every bit so the first pass
     * always updates the cell.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewServiceDetailLinkBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        // One tagged view: the root cell at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2, which still passes the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings
            // pushes the new cell model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setViewModel set fresh bits for another
            // pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel viewModelLinkCellViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLinkCellViewModel()
                    viewModelLinkCellViewModel = viewModel.getLinkCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model gives a null cell model here, which is still passed on to the
            // cell.
            this.mboundView0.setViewModel(viewModelLinkCellViewModel);
        }
    }
}
