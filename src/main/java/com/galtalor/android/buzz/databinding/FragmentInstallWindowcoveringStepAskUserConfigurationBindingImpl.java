/*
 * Pushes the ContentButtonsViewModel of the current Page002_AskUserConfigurationViewModel into the
 * layout's ContentButtons view. setViewModel and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and zeroes those bits under the object lock and,
 * when any bit is set, reads the nested model and hands it to the view. No observable fields are
 * watched, so a change inside the view model reaches the view only after another setViewModel or
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfigurationViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl extends FragmentInstallWindowcoveringStepAskUserConfigurationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view from root into a one-slot array, and slot 0 becomes the
        // ContentButtons reference.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after the superclass constructor, and this call
        // then replaces it with 0x2L, so the first pass binds even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests the mask 0x3L, so this single
                // bit makes it reread everything.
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
        // Any other id returns false and leaves the flags alone; an object of the wrong type for
        // viewModel throws ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page002_AskUserConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page002_AskUserConfigurationViewModel ViewModel) {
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
            // Reading and zeroing in one locked step means a setViewModel that arrives mid-pass
            // raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelGetContentButtonsViewModel = null;
        Page002_AskUserConfigurationViewModel viewModel = mViewModel;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs with viewModel still null and the view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelGetContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentButtonsTemplate.setViewModel(viewModelGetContentButtonsViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
