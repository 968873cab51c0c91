/*
 * Delivers the bound DeleteButtonCellViewModel to the root DeleteButtonCell, btnNext, by calling
 * the cell's setViewModel. setVariable and setViewModel store the model and set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the object lock, then
 * calls the cell if either bit was set. Example: a new binding holds 0x2, setViewModel raises it
 * to 0x3, and the next pass sees 0x3 & 0x3 as nonzero, hands over the model and leaves 0.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel;

public class RecyclerviewDeleteButtonBindingImpl extends RecyclerviewDeleteButtonBinding {

    public RecyclerviewDeleteButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root view, so no include or id
        // map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewDeleteButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DeleteButtonCell) bindings[0]
            );
        // The tag is cleared once the view is mapped; setRootTag then ties the root to this
        // binding, and invalidateAll queues the first pass.
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but 0x2 alone still passes the 0x3 test,
                // so the current model is applied.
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
        // Only BR.viewModel is handled. The cast throws ClassCastException on a value of another
        // class, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DeleteButtonCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteButtonCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the bit cannot be lost between that
            // method's read and its clear.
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
            mDirtyFlags = 0;
        }
        // Read after clearing, so a model stored concurrently is either applied in this pass or
        // flagged for the next one.
        DeleteButtonCellViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setViewModel(viewModel);
        }
    }
    // dirty flags: 0x1 viewModel changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
