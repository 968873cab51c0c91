/*
 * Hands the content pager view model of a Page006_FurnitureMountingAdvicesViewModel to the
 * ContentPager view. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, reads getContentPagerViewModel from
 * the current model and calls the pager's setViewModel with it. No field of the view model is
 * observed, so updates inside it need another setViewModel or invalidateAll to reach the pager.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2FurnituresMountingAdvicesBindingImpl extends FragmentInstallLink2FurnituresMountingAdvicesBinding  {

    public FragmentInstallLink2FurnituresMountingAdvicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single bound view is at index 0 of mapBindings' result; zero local fields fits
        // onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the pager is given a view model, null at first, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the initial all-ones value becomes 0x2, which still
                // satisfies the 0x3 test and so forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, from construction until executeBindings clears it,
            // and again after each setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; for any other id it returns false and nothing changes.
        // An object of another type throws at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel ViewModel) {
        // The model is assigned before bit 0 is set under the lock, so a pass that sees the bit
        // reads this model.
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
            // Copying and clearing the flags together under the lock means a setViewModel during
            // this pass sets a new bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        // Example: 0x1 after setViewModel and 0x2 after invalidateAll both give a nonzero result
        // with 0x3; a null viewModel leaves the pager view model null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getContentPagerViewModel()
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pager receives null when there is no view model, and whatever
            // getContentPagerViewModel returned otherwise.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
