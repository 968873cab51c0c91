/*
 * Concrete binding for the ask-return layout, whose root is the ContentButtons view. Setting a
 * Page075_AskFlipPirViewModel marks dirty bit 0x1, notifies listeners of BR.viewModel and
 * schedules a rebind. executeBindings reads getContentButtonViewModel from it and gives the result
 * to the view's own setViewModel. invalidateAll uses bit 0x2 to force that same call for the
 * current view model, so a fresh view receives its data on the first pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel;

public class FragmentInstallPirv2AskReturnBindingImpl extends FragmentInstallPirv2AskReturnBinding  {

    public FragmentInstallPirv2AskReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing no id map works because the single view is the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    // Receives the views mapped once from the root layout
    private FragmentInstallPirv2AskReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // Clears the tag that mapBindings used to identify the root view.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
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
        // Only BR.viewModel is handled; any other id reports false to the caller.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page075_AskFlipPirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page075_AskFlipPirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Uses |= so that a pending 0x2 from invalidateAll survives.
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
            // Reading and zeroing under one lock means a view model set during the pass raises a
            // new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelGetContentButtonViewModel = null;
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the content-buttons value stays null, and the view's
                // setViewModel is still called with null.
                if (viewModel != null) {
                    // read viewModel.getContentButtonViewModel()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flexibleHeaderTemplate.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelGetContentButtonViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
