/*
 * Concrete binding for the IO/RTS test layout: it tracks which inputs changed as bits in
 * mDirtyFlags and, on the next rebind, hands the view model's ContentButtonsViewModel to the
 * header view. setViewModel sets bit 0x1 and asks for a rebind, invalidateAll sets bit 0x2 to
 * force a full refresh, and executeBindings takes and clears the bits under the lock before
 * applying them. No observable fields are registered, so only a new view model or an invalidation
 * causes work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentDeviceTestIoRtsLayoutBindingImpl extends FragmentDeviceTestIoRtsLayoutBinding {

    public FragmentDeviceTestIoRtsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the only collected view is the ContentButtons at index 0; no
        // id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentDeviceTestIoRtsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Java runs the field initializer, which sets every flag bit, before this line, and
        // invalidateAll replaces that value with 0x2 so the first executeBindings does one full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((DeviceSettingsIoRtsTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsIoRtsTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is registered for change
        // callbacks and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setViewModel that lands while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        DeviceSettingsIoRtsTestViewModel viewModel = mViewModel;

        // 0x3 covers both the view model bit and the full-refresh bit; for example after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and the header receives the new
        // ContentButtonsViewModel, or null when the view model itself is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
