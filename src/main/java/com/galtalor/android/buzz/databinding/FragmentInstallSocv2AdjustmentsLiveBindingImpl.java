/*
 * Feeds the view model's small-header-container data into the SmallHeaderContainer that is this
 * layout's root. setViewModel stores the model and sets bit 0x1, and invalidateAll sets 0x2. Each
 * path requests a rebind, which runs executeBindings later. That pass takes and clears the flags
 * under the lock, reads getSmallHeaderContainerViewModel when the model is non-null, and sets the
 * result, possibly null, on the root view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2AdjustmentsLiveBindingImpl extends FragmentInstallSocv2AdjustmentsLiveBinding  {

    public FragmentInstallSocv2AdjustmentsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map are enough because the root itself is the only view this binding
        // touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2AdjustmentsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainer) bindings[0]
            );
        // Drops the root's existing tag. setRootTag then tags the root with this binding.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "refresh everything", so the constructor's first pass runs
                // even before any model is set.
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
        // Any other id returns false. A non-matching object type under BR.viewModel throws at the
        // cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page061_AdjustmentsLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page061_AdjustmentsLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2, so the next pass sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Fires the property change first, then queues the rebind that applies the new model.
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
            // Taking and resetting the flags together under the lock lets a later setViewModel set
            // a bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
            com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainerViewModel contentButtonsViewModel = null;
            com.galtalor.android.buzz.activity.installation.socv2.pages.Page061_AdjustmentsLiveViewModel viewModel = mViewModel;

        // Example: flags 0x1 from setViewModel give 0x1 & 0x3 = 1, and flags 0x2 from
        // invalidateAll give 2. Either way the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smallHeaderContainerViewModel
                    contentButtonsViewModel = viewModel.getSmallHeaderContainerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null through when no model is set, so a cleared view model also clears the
            // header container's model.
            this.contentButtonsTemplate.setViewModel(contentButtonsViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
