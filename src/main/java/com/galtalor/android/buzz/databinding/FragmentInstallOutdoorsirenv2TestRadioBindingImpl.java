/*
 * Binds a test-radio page view model to a content-buttons view that serves as the layout root.
 * setViewModel and invalidateAll set bits in a dirty mask guarded by the instance lock, then ask
 * for a rebind. executeBindings takes a snapshot of the mask, clears it, and pushes the model's
 * nested buttons view model into the view whenever either bit was set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2TestRadioBindingImpl extends FragmentInstallOutdoorsirenv2TestRadioBinding {

    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. The -1 start value is
     * replaced in the constructor by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallOutdoorsirenv2TestRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // Slot 0 from mapBindings is the root itself, so clearing its tag comes before setRootTag
        // ties this binding to the root.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 2 drops a pending bit 1, but that does no harm, since the
                // rebind treats bits 1 and 2 the same.
                mDirtyFlags = 2L;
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged. A wrong
        // object type throws at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Marks the binding dirty; the buttons view itself changes only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared inside one lock, so a setViewModel call during the rebind
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // Mask 0x3 catches either bit. For example, flags 1 after setViewModel give 1 & 3 = 1, so
        // the nested model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, null is passed to the buttons view instead of the update
                // being skipped.
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
}
