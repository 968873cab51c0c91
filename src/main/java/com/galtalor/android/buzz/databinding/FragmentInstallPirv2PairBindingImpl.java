/*
 * Pushes the content-buttons view model of a Page020_PairViewModel into the single ContentButtons
 * view of its layout. The constructor finds that view, tags the root and marks the binding dirty.
 * setViewModel and invalidateAll record what changed in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates the view. Every access to mDirtyFlags runs
 * under the instance lock, so a setter and a binding pass never interleave on the flags.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public class FragmentInstallPirv2PairBindingImpl extends FragmentInstallPirv2PairBinding {

    public FragmentInstallPirv2PairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the one tagged view under root and returns it at index 0; the
        // superclass keeps it as flexibleHeaderTemplate. A local field count of 0 means no
        // observable is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that mapBindings used to locate the view.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; this call replaces that with 0x2, so
        // the first executeBindings updates the view, with null until a view model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_PairViewModel ViewModel) {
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
            // Reading and clearing in one locked step means a setViewModel that arrives during the
            // update below sets 0x1 again and gets its own pass; for example, construction then
            // setViewModel(vm) leaves 0x2 | 0x1 = 0x3, and both checks pass.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mViewModel != null) {
                    // read com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_PairViewModel.contentButtonViewModel
                    contentButtonViewModel = mViewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.flexibleHeaderTemplate.setViewModel(contentButtonViewModel);
        }
    }
    // dirty flag
    // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
