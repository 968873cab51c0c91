/*
 * Copies the current PasscodeCellViewModel into simpleTextCell whenever the binding is marked
 * dirty. setViewModel sets bit 0x1 and invalidateAll sets 0x2, each while holding this object's
 * lock, and both request a rebind. executeBindings then takes the flags, clears them and calls
 * simpleTextCell.setViewModel with whatever mViewModel holds at that moment.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell;
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel;

public class RecyclerviewPasscodeCellBindingImpl extends RecyclerviewPasscodeCellBinding {

    // bit 0x1: view model changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public RecyclerviewPasscodeCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // No locally observed fields. One slot is mapped from the root, and slot 0 is the passcode
        // cell.
        super(bindingComponent, root, 0
              , (PasscodeCell) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.simpleTextCell.setTag(null);
        setRootTag(root);
        // Guarantees the first binding pass reaches simpleTextCell even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll call until the next executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without side effects. A non-null value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PasscodeCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasscodeCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier 0x2: for example, 0x2 | 0x1 gives 0x3, and that still triggers
            // the push.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a flag set by a concurrent setViewModel
        // afterwards waits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasscodeCellViewModel viewModel = mViewModel;
        // Either bit triggers the update: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. Null is
        // forwarded unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.simpleTextCell.setViewModel(viewModel);
        }
    }
}
