/*
 * Pushes the furniture page view model's ContentPagerViewModel into the ContentPager view. Pending
 * work is kept in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the bits under the lock before touching the view. No observable field is
 * watched, so later changes inside the view model reach the pager only when setViewModel or
 * invalidateAll runs again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl extends FragmentInstallKeypadFurnitureMountingAdvicesBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero local fields because nothing is observed; mapBindings scans the root for one
        // bound view, and slot 0 of the result is the ContentPager.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.illustrationContentPagerTemplate.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies whatever view model is set
        // then, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already passes the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; the value must be a
        // Page012_FurnitureMountingAdvicesViewModel or null, or the cast throws. Any other id
        // returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the change under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observable field.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvicesViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        // 0x3 covers both the view model bit and the invalidate bit; after setViewModel the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the pager is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the local stays null, and that null is handed to the pager as
            // is.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
