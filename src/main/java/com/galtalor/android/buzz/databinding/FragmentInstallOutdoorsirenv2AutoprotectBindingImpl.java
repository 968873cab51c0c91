/*
 * Implements the autoprotect binding. The root is the FlexibleHeader, so only index 0 is
 * collected. setViewModel marks 0x1 and invalidateAll marks 0x2. Either bit makes the next pass
 * read flexibleHeaderContentViewModel from the current model and hand it to a static binding
 * adapter together with the header. No observables are registered, so only a new model or a full
 * invalidation refreshes the header.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2AutoprotectBindingImpl extends FragmentInstallOutdoorsirenv2AutoprotectBinding {

    public FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // The header is the root, so this clears its layout tag before setRootTag puts the binding
        // there.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still triggers the update, since the pass checks mask 0x3.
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

    /**
     * Ids other than BR.viewModel return false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The update is locked against executeBindings, which copies and clears the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing was registered with updateRegistration.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear keeps a change made during the pass from being lost; it sets
            // new bits and requests a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderContentViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the header content stays null and is still handed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderContentViewModel
                    viewModelFlexibleHeaderContentViewModel = viewModel.getFlexibleHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is updated through a static adapter rather than a setter on
            // FlexibleHeader. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
            // non-zero, so this call runs.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.animatedHeaderContentTemplate, viewModelFlexibleHeaderContentViewModel);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
