/*
 * Pushes a ButtonLinkCellViewModel into the root ButtonLinkCell through
 * LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel. setVariable and setViewModel
 * record the model and set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the object lock, then calls the adapter when either bit is
 * set. For example, a fresh binding holds 0x2, a setViewModel call makes it 0x3, and the next pass
 * applies the model once and leaves 0.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell;
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class RecyclerviewButtonLinkCellBindingImpl extends RecyclerviewButtonLinkCellBinding {

    // views
    @NonNull
    public final ButtonLinkCell mboundView0;

    public RecyclerviewButtonLinkCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewButtonLinkCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 of the one-slot array is the root view, cast to ButtonLinkCell; a root of any
        // other type makes this cast throw ClassCastException.
        this.mboundView0 = (ButtonLinkCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit; the current mViewModel is still
                // applied, because 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only BR.viewModel is recognised. A value that is not a ButtonLinkCellViewModel makes the
        // cast throw ClassCastException, and any other id returns false so the caller knows
        // nothing was stored.
        if (BR.viewModel == variableId) {
            setViewModel((ButtonLinkCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ButtonLinkCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable property are told of the change before the rebind is
        // scheduled.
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
        // The model is read after the flags are cleared, so a model stored in the meantime is
        // either applied in this pass or flagged for the next.
        ButtonLinkCellViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is passed to the adapter unchanged.
            LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel(this.mboundView0, viewModel);
        }
    }
    // dirty flags: 0x1 viewModel changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
