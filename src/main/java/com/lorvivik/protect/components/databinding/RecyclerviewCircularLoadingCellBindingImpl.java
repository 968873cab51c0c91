/*
 * Forwards the bound CircularLoadingCellViewModel to the root CircularLoadingCell by calling the
 * cell's setViewModel. Dirty bit 0x1 marks a new model and 0x2 a full rebind; executeBindings
 * copies and clears both under the object lock and calls the cell when either is set. Traced:
 * construction leaves 0x2, so the first pass hands over the current model, which is null if none
 * was set; a later setViewModel sets 0x1, and the next pass hands over the new model.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCellViewModel;

public class RecyclerviewCircularLoadingCellBindingImpl extends RecyclerviewCircularLoadingCellBinding {

    public RecyclerviewCircularLoadingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root cell is the only mapped view, so no include or id
        // map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewCircularLoadingCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularLoadingCell) bindings[0]
            );
        // The cell's tag is cleared after mapping; setRootTag then associates the root with this
        // binding, and invalidateAll queues the first pass.
        this.circularLoadingCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, but 0x2 still passes the 0x3
                // test, so the current model is applied anyway.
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
        // Other ids return false without storing anything, and a value of the wrong class throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CircularLoadingCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CircularLoadingCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to clear the bits, so a change
            // made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The bits are cleared before the cell is called, so a setViewModel made during that
            // call sets a fresh bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        CircularLoadingCellViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.circularLoadingCell.setViewModel(viewModel);
        }
    }
    // dirty flags: 0x1 viewModel changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
