/*
 * Binds a HelpRowModel onto the IconTitleCell root. The model's cell view model reaches the cell
 * through setItcViewModel, and its observable container content description becomes the cell's
 * content description. Three dirty bits track the observable description, the model and a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads what they cover, and registers the
 * description observable under slot 0 so its changes return through onFieldChange.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewHelpItemBindingImpl extends RecyclerviewHelpItemBinding  {

    public RecyclerviewHelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the cell is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewHelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used by the content-description observable.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[0]
            );
        this.cell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks used in executeBindings, 0x6 and 0x7, so
                // everything is re-applied.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new model refreshes both the cell view model
            // and the description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerContentDesc((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerContentDesc(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelContainerContentDesc, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches 0x7 but not 0x6, so only the content description is
                    // re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps bits that other threads set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelContainerContentDescGet = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelCellViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelContainerContentDesc = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The cell view model comes from a plain getter with no listener, so it is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellViewModel
                        viewModelCellViewModel = viewModel.getCellViewModel();
                    }
            }

            // This read runs on any dirty bit, including a bare description change, because the
            // observable must be fetched again before its value can be read.
            if (viewModel != null) {
                // read viewModel.containerContentDesc
                viewModelContainerContentDesc = viewModel.getContainerContentDesc();
            }
            // Registering under slot 0 ties the observable's change callbacks to case 0 of
            // onFieldChange.
            updateRegistration(0, viewModelContainerContentDesc);


            if (viewModelContainerContentDesc != null) {
                // read viewModel.containerContentDesc.get()
                viewModelContainerContentDescGet = viewModelContainerContentDesc.get();
            }
        }
        // Example: a description change sets only 0x1; 0x1 & 0x6 is zero, so setItcViewModel is
        // skipped and the cell keeps its current view model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelCellViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed on when the model, the observable or its value is null.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.cell, viewModelContainerContentDescGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.containerContentDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
