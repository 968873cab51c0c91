/*
 * Binds a discover-device view model to a flexible header view that is the layout root.
 * setViewModel and invalidateAll set bits in a dirty mask under the instance lock and request a
 * rebind. executeBindings takes a snapshot of the mask, clears it, reads the nested header view
 * model, and passes the header and that model to a static adapter method rather than to a setter
 * on the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorv2DiscoverDeviceBindingImpl extends FragmentInstallOutdoorv2DiscoverDeviceBinding {

    /**
     * Holds the pending-change bits. The -1 start value is overwritten by invalidateAll before any
     * rebind reads it.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallOutdoorv2DiscoverDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // The header is slot 0 and also the root, so its layout tag is cleared before setRootTag
        // stores this binding on the root.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 2 instead of OR-ing drops a pending bit 1; executeBindings
                // treats either bit alike, so nothing is lost.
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
        // Only BR.viewModel is recognised; other ids return false. An object of the wrong type
        // fails at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Only schedules the rebind; the adapter is called later, from executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is read and zeroed in a single lock, so changes made while the rebind runs set
        // a fresh bit and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDeviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // For example, after invalidateAll the flags are 2, and 2 & 0x3 = 2, so the nested model
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, the adapter receives a null header view model instead
                // of being skipped.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied through LorvivikProtectTemplatesDataBindingAdapters rather than a setter on the
            // view. It runs on a viewModel change (bit 1) or a full rebind (bit 2).
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
}
