/*
 * Pushes the header view model of a Page050_SuccessViewModel into the AnimatedHeaderContent view.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, reads getAnimatedHeaderContentViewModel from
 * the current model and hands the result to the view. Nothing inside the view model is observed,
 * so its changes reach the view only when setViewModel or invalidateAll runs again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadStepSuccessBindingImpl extends FragmentInstallKeypadStepSuccessBinding  {

    public FragmentInstallKeypadStepSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view under the root and returns it at index 0; the local
        // field count of 0 fits onFieldChange having nothing to watch.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so the first pass runs and hands the
        // header view null even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value and any pending bit 0 with
                // 0x2 alone; since executeBindings tests against 0x3, this still forces a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (0x2) until executeBindings clears the flags, and again after
            // each setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_SuccessViewModel ViewModel) {
        // The field is written before bit 0 is set under the lock, so the pass that sees the flag
        // also sees the new model.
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
            // Taking and zeroing the flags in one locked step means a setViewModel racing this
            // pass sets a fresh bit and gets a later pass of its own instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_SuccessViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, after invalidateAll 0x2, and both give a
        // nonzero result with 0x3; with a null model the header view model stays null and null is
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAnimatedHeaderContentViewModel()
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
