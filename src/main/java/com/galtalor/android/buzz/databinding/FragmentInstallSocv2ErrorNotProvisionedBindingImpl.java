/*
 * Feeds the view model's errorViewModel into errorTemplate on the not-provisioned error layout.
 * setViewModel and invalidateAll only mark bits in mDirtyFlags and call requestRebind.
 * executeBindings then swaps the bits out under the lock and writes to the view through the
 * template adapter. Bit 0x1 means the view model reference changed and 0x2 means refresh
 * everything. onFieldChange returns false because nothing inside the view model is observed, so
 * changes there need another setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page102_NotProvisionedViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallSocv2ErrorNotProvisionedBindingImpl extends FragmentInstallSocv2ErrorNotProvisionedBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, and each
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallSocv2ErrorNotProvisionedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected from the root; entry 0 must be the layout's
        // IllustrationContent for the cast to hold.
        super(bindingComponent, root, 0,
            (IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Queues the initial bind so errorTemplate is set, to null if no view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 by itself triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed.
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
            setViewModel((Page102_NotProvisionedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page102_NotProvisionedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending 0x2 bit while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Rebind runs after listeners are told the viewModel property changed.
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
            // Copy-and-clear happens inside one lock, so bits set during binding schedule a new
            // pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page102_NotProvisionedViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelErrorViewModel = null;

        // Example: 0x2 from invalidateAll passes since 0x2 & 0x3 is 0x2; with no bits set the view
        // is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }

                LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
