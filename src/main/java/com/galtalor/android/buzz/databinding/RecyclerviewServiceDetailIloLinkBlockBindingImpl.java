/*
 * Binds a ButtonLinkCell root to a ServiceDetailIloLinkBlockModel. Each setViewModel or
 * invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings then hands
 * viewModel.getButtonLinkCellViewModel() to the cell through setBtcViewModel. No observable is
 * registered, so nothing is watched between rebinds, and the cell changes only when a new view
 * model is set or bindings are invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerviewServiceDetailIloLinkBlockBindingImpl extends RecyclerviewServiceDetailIloLinkBlockBinding  {

    @NonNull
    public final com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell mboundView0;

    /**
     * Bit 0x1 is a new view model and 0x2 a full invalidation; -1 sets every bit so the first
     * executeBindings runs the update.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewServiceDetailIloLinkBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // One tagged view, the root cell at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces any earlier bits and still passes the 0x3 mask in executeBindings.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from 0 the flags become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings refreshes the cell.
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
            // Reading and clearing in one locked step lets a setViewModel during the update set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel viewModelButtonLinkCellViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getButtonLinkCellViewModel()
                    viewModelButtonLinkCellViewModel = viewModel.getButtonLinkCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the cell view model null, and that null is still passed to
            // setBtcViewModel.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel(this.mboundView0, viewModelButtonLinkCellViewModel);
        }
    }
}
