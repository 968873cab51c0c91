/*
 * Connects the form text field layout to its view model through a two-bit dirty mask. Bit 0x1
 * marks a newly set model and bit 0x2 marks a full invalidation. setViewModel and invalidateAll
 * set bits and request a rebind. executeBindings takes and clears the mask under the lock and, if
 * either bit was set, passes the stored model to discoverAdviceCell. The constructor ends with
 * invalidateAll, so the first pass always runs, even with a null model.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel;

public class RecyclerviewFormTextFieldCellBindingImpl extends RecyclerviewFormTextFieldCellBinding  {

    public RecyclerviewFormTextFieldCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the single tagged view into bindings[0], which is cast to
        // FormTextFieldCell below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewFormTextFieldCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormTextFieldCell) bindings[0]
            );
        // Clears the marker tag used to locate the cell. setRootTag then tags the root with this
        // binding so it can be looked up from that view.
        this.discoverAdviceCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. The 0x3 test still
                // fires on 0x2 alone.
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
        // Only the viewModel id is accepted. Any other id returns false with no change, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FormTextFieldCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormTextFieldCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the mask is 0x2 after construction. A set makes it 0x3, and the next
            // executeBindings sees that 0x3 & 0x3 is nonzero and forwards the model.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property hear about the change now. The cell itself updates
        // only when the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and changes inside the model
        // never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means that a concurrent setViewModel sets its bit
            // afterward, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormTextFieldCellViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is forwarded as is, and the cell handles it.
            this.discoverAdviceCell.setViewModel(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
