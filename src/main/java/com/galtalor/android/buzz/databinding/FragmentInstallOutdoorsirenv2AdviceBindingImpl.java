/*
 * Implements the advice binding. The layout's root is the ContentPager itself, so mapBindings
 * collects a single view at index 0. setViewModel marks 0x1 and invalidateAll sets 0x2; either one
 * makes the next pass read contentPagerViewModel from the current model and hand it to the pager's
 * setViewModel. No observables are registered, so changes inside the model reach the pager only
 * through a new setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2AdviceBindingImpl extends FragmentInstallOutdoorsirenv2AdviceBinding {

    public FragmentInstallOutdoorsirenv2AdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to collect, which here is just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2AdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0]
            );
        // The pager is the root, so this clears the root's layout tag before setRootTag stores the
        // binding there.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the pass tests against mask 0x3.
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
     * Only BR.viewModel is handled; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock keeps this update from interleaving with executeBindings copying and clearing
        // the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means updates that arrive mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the pager model null, and that null is passed on unchanged.
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        // This uses the same mask as the read. Example: flags 0x1 after setViewModel give 0x1 &
        // 0x3 = 0x1, so the pager is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    /**
     * It starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
