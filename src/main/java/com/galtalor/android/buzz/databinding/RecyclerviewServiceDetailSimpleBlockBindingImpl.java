/*
 * Binds the recycler row layout that holds one DescriptionCell to a ServiceDetailSimpleBlockModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model's DescriptionCellViewModel and
 * hands it to the cell. No observable fields are tracked, so only a new model or a full
 * invalidation causes a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel;

public class RecyclerviewServiceDetailSimpleBlockBindingImpl extends RecyclerviewServiceDetailSimpleBlockBinding {

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll narrows it to 0x2 right away.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewServiceDetailSimpleBlockBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view, and slot 0 is the DescriptionCell; a
        // localFieldCount of 0 matches the onFieldChange that never marks anything dirty.
        super(bindingComponent, root, 0
                , (DescriptionCell) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.descriptionCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and 0x1 means a new view model was set;
                // executeBindings tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ServiceDetailSimpleBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailSimpleBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and then zeroing under the lock means a change flagged while the views are
            // being updated sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DescriptionCellViewModel viewModelDescriptionCellViewModel = null;
        ServiceDetailSimpleBlockModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the local value null, so the cell is handed null rather than
                // keeping its previous view model.
                if (viewModel != null) {
                    // read viewModel.descriptionCellViewModel
                    viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.descriptionCell.setViewModel(viewModelDescriptionCellViewModel);
        }
    }
}
