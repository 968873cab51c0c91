/*
 * Backs the empty list-state layout with a binding that stores a view model but binds nothing from
 * it. The dirty mask still follows the usual cycle. The constructor sets 0x2 through invalidateAll
 * and requests a rebind. executeBindings then only clears the mask, after which hasPendingBindings
 * reports false. setVariable routes the viewModel id to setViewModel, which just keeps the value
 * for getViewModel.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.AbstractCellViewModel;

public class RecyclerviewEmptyViewBindingImpl extends RecyclerviewEmptyViewBinding  {

    public RecyclerviewEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one tagged view into bindings[0], which is used below only to clear
        // its marker tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once the marker has been cleared, so later lookups on
        // the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Any other id returns false and leaves the stored model as it was. A value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AbstractCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not used by any binding expression, so no rebind is requested.
    @Override
    public void setViewModel(@Nullable AbstractCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the model can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the mask and no
            // binding stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
