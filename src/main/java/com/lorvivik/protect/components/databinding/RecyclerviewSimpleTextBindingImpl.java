/*
 * Forwards a SimpleTextCellViewModel to the SimpleTextCell held by the parent binding.
 * setViewModel stores the model and sets bit 0x1, invalidateAll replaces the flags with 0x2, and
 * each asks for a rebind. executeBindings takes and clears the flags and, when either bit is set,
 * calls setViewModel on the cell; no observable fields are watched.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class RecyclerviewSimpleTextBindingImpl extends RecyclerviewSimpleTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewSimpleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 1 view from the root, with no includes and no id table; the private
        // constructor casts slot 0 to the cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSimpleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[0]
            );
        this.simpleTextCell.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first pass always gives the cell a model, even a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 check below.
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
        // Other variable ids are rejected with false and no state change; a wrong value type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending bit, e.g. 0x2 | 0x1 gives 0x3.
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
            // The read and reset share a lock, so a setViewModel during the pass leaves a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            this.simpleTextCell.setViewModel(viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
