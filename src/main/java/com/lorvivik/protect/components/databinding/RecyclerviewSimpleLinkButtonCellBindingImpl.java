/*
 * Hands a SimpleLinkButtonCellViewModel to the SimpleLinkButtonCell kept in simpleTextCell.
 * setViewModel records the model and sets bit 0x1, invalidateAll resets the flags to 0x2, and both
 * request a rebind. executeBindings consumes the flags and forwards the model to the cell whenever
 * either bit is present; nothing observable is registered, so field changes never start a pass.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell;

public class RecyclerviewSimpleLinkButtonCellBindingImpl extends RecyclerviewSimpleLinkButtonCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewSimpleLinkButtonCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 1 view from the root, with no includes or id table; slot 0 is read
        // as the cell by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSimpleLinkButtonCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleLinkButtonCell) bindings[0]
            );
        this.simpleTextCell.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty so the first pass always passes the
        // model, null or not, to the cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 disappears, yet 0x2 alone still satisfies
                // the 0x3 test.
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
        // Any variable id other than BR.viewModel returns false with no effect; a value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Read and reset happen under one lock, so a model set during the pass raises a new
            // bit for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel viewModel = mViewModel;

        // Either bit is enough, e.g. a fresh binding after invalidateAll has 0x2 & 0x3 = 0x2.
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
