/*
 * Forwards one TitlePendingCellViewModel to the TitlePendingCell at the layout root. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and, if either one is set, hands the current
 * model to the cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell;
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel;

public class RecyclerviewTitlePendingCellBindingImpl extends RecyclerviewTitlePendingCellBinding  {

    public RecyclerviewTitlePendingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot from root. Slot 0 must be a TitlePendingCell or the cast in the next
        // constructor throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewTitlePendingCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitlePendingCell) bindings[0]
            );
        this.titlePendingCell.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind pushes the model even if none has been set, which
        // gives the cell null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setViewModel arriving
            // during the push sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlePendingCellViewModel viewModel = mViewModel;
        // 0x3 covers both bits: 0x1 after setViewModel and 0x2 after invalidateAll. For example,
        // flags 0x1 give 0x1 & 0x3 = 1, so the cell gets the model, while flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titlePendingCell.setViewModel(viewModel);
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
            // A value of another type throws ClassCastException here. Null passes the cast.
            setViewModel((TitlePendingCellViewModel) variable);
        }
        else {
            // Any other id is not held by this binding, and false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitlePendingCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property about the change before asking for
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
