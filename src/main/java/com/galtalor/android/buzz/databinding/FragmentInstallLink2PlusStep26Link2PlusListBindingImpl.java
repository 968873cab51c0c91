/*
 * Connects the list page view model to the JalsaDex child view. Calls to setViewModel and
 * invalidateAll record dirty bits and request a rebind. executeBindings clears the bits under the
 * lock, reads the JalsaDex view model and hands it, together with the child view, to the template
 * adapter's list setter. The binding observes no fields, so updates inside the page view model go
 * unnoticed here until the page view model is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusListViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallLink2PlusStep26Link2PlusListBindingImpl extends FragmentInstallLink2PlusStep26Link2PlusListBinding  {

    public FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping yields a one-element array whose only element is the JalsaDex view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JalsaDex) bindings[0]
            );
        this.jalsaDex.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules a pass, so the adapter runs
        // once even if no view model is supplied.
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
            setViewModel((Page020_Link2PlusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_Link2PlusListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new page view model; if 0x2 is still pending the mask becomes 0x3
            // and one pass covers both.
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
            // Clearing before binding means a setter called from inside the adapter sets a fresh
            // bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        JalsaDexViewModel viewModelJalsaDexViewModel = null;
        Page020_Link2PlusListViewModel viewModel = mViewModel;

        // If viewModel is null the adapter is still called and receives null for the list view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jalsaDexViewModel
                    viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
                }

                LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDex, viewModelJalsaDexViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
