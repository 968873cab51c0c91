/*
 * Keeps the name page's header view in step with a header model that the view model holds in an
 * ObservableField. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings reads the field, registers on it as local field 0 and passes its value to the
 * header through the template adapters. When the field changes later, onFieldChange sets bit 0 and
 * the base class rebinds, so the header updates without the view model being set again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel;
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public class FragmentInstallTagv2NameBindingImpl extends FragmentInstallTagv2NameBinding  {

    public FragmentInstallTagv2NameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is used: slot 0 is the header ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only the full-rebind bit; because executeBindings masks with 0x7, this
                // bit triggers the same work as the other two.
                mDirtyFlags = 0x4L;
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page080_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page080_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses bit 1 so a new view model is told apart from bit 0, which the field listener
            // sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other ids return false and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole observed field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule executeBindings.
            return true;
        }
        // A change to one named property of the field is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set during binding stay pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The view model is read through AbstractDeviceNameViewModel, which the page view model
        // extends, so the header getter used below comes from that type.
        AbstractDeviceNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // For example, after a field change the flags are 0x1, and 0x1 & 0x7 is nonzero, so the
        // header is rebound; the same holds for 0x2 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Runs even when the field is null; registering null removes the listener from any
                // earlier field, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);

                // With no view model or no field the value stays null, and null goes to the
                // header.
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }

    // bit 0 (0x1L): observed flexible header changed, bit 1 (0x2L): viewModel changed,
    // bit 2 (0x4L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
