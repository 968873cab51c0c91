/*
 * Connects a success-page view model to an animated header view that is also the layout's root.
 * The constructor finds the header, attaches this binding to the root and marks everything dirty.
 * Setting the view model adds bit 1 to a dirty mask shared under the instance lock.
 * executeBindings later takes a snapshot of that mask, clears it, reads the nested header view
 * model and passes it to the header view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2SuccessBindingImpl extends FragmentInstallOutdoorsirenv2SuccessBinding {

    /**
     * Bit 1 means a new view model and bit 2 means a full rebind. The -1 start value never reaches
     * executeBindings, because the constructor's invalidateAll overwrites it with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallOutdoorsirenv2SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // The header is binding slot 0, which is the root view itself, so its tag is cleared
        // before setRootTag records this binding on the root.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing drops any pending bit 1. Nothing is lost, because
                // executeBindings treats both bits the same way.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of another type fails at the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // This only schedules the work; the header view changes later, when executeBindings runs.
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
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // Both checks use mask 0x3, so either bit reaches the header. For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, the nested value stays null and the header is set to
                // null rather than skipped.
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
}
