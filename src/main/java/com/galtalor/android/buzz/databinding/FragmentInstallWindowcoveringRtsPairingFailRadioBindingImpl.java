/*
 * Implements the radio-range pairing-fail binding with a dirty bitmask, where bit 0x1 marks a new
 * view model and bit 0x2 marks a full rebind. setViewModel and invalidateAll set a bit and request
 * a rebind. executeBindings takes and clears the flags, reads the model's ContentButtonsViewModel
 * and passes it to the one ContentButtons view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailRadioBinding  {

    public FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no observed fields and one bound view found by mapBindings, index 0 is the
        // ContentButtons template.
        super(bindingComponent, root, 0
            , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 in place of the all-ones initializer, so the view is bound once even
        // with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because any non-zero value within 0x3 makes the next
                // executeBindings act.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page063_RTSPairingFailRadioRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page063_RTSPairingFailRadioRangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2, so flags of 0x2 become 0x3 and are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind and only setViewModel or
        // invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed together under the lock, so a setViewModel that
            // runs afterwards is not lost.
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page063_RTSPairingFailRadioRangeViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model's buttons
        // view model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null, the buttons view is given null.
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
