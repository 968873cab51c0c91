/*
 * Sends one TitleWeldeViaViewModel to the TitleWeldeVia at the root of the layout. setViewModel
 * and invalidateAll record a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits and, when either is set, calls the cell's setViewModel
 * with the current model.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel;

public class RecyclerviewTitleWeldeViaBindingImpl extends RecyclerviewTitleWeldeViaBinding  {

    public RecyclerviewTitleWeldeViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot. Slot 0 must be a TitleWeldeVia, or the next constructor's
        // cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewTitleWeldeViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleWeldeVia) bindings[0]
            );
        this.discoverAdviceCell.setTag(null);
        setRootTag(root);
        // With bit 0x2 set, the first rebind hands the cell the model, which is null if
        // setViewModel has not run yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setViewModel from being
            // wiped: its bit lands after the clear and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleWeldeViaViewModel viewModel = mViewModel;
        // Mask 0x3 tests bit 0x1 from setViewModel and bit 0x2 from invalidateAll. For example,
        // flags 0x3 give 0x3 & 0x3 = 3, so one call pushes the model; flags 0 skip it.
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
            // A value of another type throws ClassCastException. Null is accepted and later given
            // to the cell.
            setViewModel((TitleWeldeViaViewModel) variable);
        }
        else {
            // The id is not one this binding holds, so the caller is told nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleWeldeViaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is ever marked dirty from here.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
