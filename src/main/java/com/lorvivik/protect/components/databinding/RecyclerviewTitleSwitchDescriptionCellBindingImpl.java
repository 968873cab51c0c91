/*
 * Passes one TitleSwitchDescriptionCellViewModel to the TitleSwitchDescriptionCell at the layout
 * root. mDirtyFlags is shared by setViewModel, invalidateAll and executeBindings, and is only
 * touched while holding the object's lock. The first two set a bit and request a rebind, and
 * executeBindings consumes the bits and forwards the current model to the cell when needed.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel;

public class RecyclerviewTitleSwitchDescriptionCellBindingImpl extends RecyclerviewTitleSwitchDescriptionCellBinding  {

    public RecyclerviewTitleSwitchDescriptionCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped from root. Slot 0 must be a TitleSwitchDescriptionCell, or the cast
        // in the next constructor fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewTitleSwitchDescriptionCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleSwitchDescriptionCell) bindings[0]
            );
        this.discoverAdviceCell.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass gives the cell the current model, which is null
        // until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a model set while the push
            // runs raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleSwitchDescriptionCellViewModel viewModel = mViewModel;
        // Either bit triggers the push. For example, after invalidateAll the flags are 0x2 and 0x2
        // & 0x3 = 2, which is nonzero, so the cell is updated; with flags 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {

            this.discoverAdviceCell.setViewModel(viewModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type, while null is
            // allowed.
            setViewModel((TitleSwitchDescriptionCellViewModel) variable);
        }
        else {
            // Ids other than viewModel are not stored here, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleSwitchDescriptionCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told about the change first, and the
        // rebind that updates the cell follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
