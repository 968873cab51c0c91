/*
 * Binds a page view model to the buttons view of the open layout. setViewModel and invalidateAll
 * set dirty bits and request a rebind, and executeBindings passes the view model's buttons model
 * straight to the view's own setViewModel. Nothing observable is registered, so a buttons model
 * replaced inside the view model appears only after the view model is set again or bindings are
 * invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_OpenViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public class FragmentInstallTagv2OpenBindingImpl extends FragmentInstallTagv2OpenBinding  {

    public FragmentInstallTagv2OpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means no change listener is registered; index 0 of the
        // mapBindings result is the single tagged ContentButtons view.
        super(bindingComponent, root, 0
            , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Removes the layout's binding tag from the buttons view so it is not taken for another
        // binding's root.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Makes the first pass push whatever view model is current, or null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending viewModel bit, which loses nothing because both
                // bits lead to the same rebind.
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
        // Any other variable id returns false and leaves the view model as it is.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page040_OpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_OpenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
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
            // Copies and clears the flags in one locked step; a setViewModel call during binding
            // sets bit 0 again and causes another pass.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page040_OpenViewModel viewModel = mViewModel;

        // The 0x3 mask covers both bits, so either a new view model (0x1) or invalidateAll (0x2)
        // rebinds the view; with a null view model, null is passed to the buttons view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }

    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
