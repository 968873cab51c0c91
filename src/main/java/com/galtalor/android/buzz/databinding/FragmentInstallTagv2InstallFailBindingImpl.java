/*
 * Keeps the error illustration view in step with the page view model, which exposes its content
 * model through an ObservableField. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * ask for a rebind. executeBindings reads the field, registers on it as local field 0 and passes
 * its current value to the illustration view through the template adapters. When that field
 * changes later, onFieldChange sets bit 0 and the base class rebinds, so the view follows content
 * changes without the view model being set again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public class FragmentInstallTagv2InstallFailBindingImpl extends FragmentInstallTagv2InstallFailBinding  {

    public FragmentInstallTagv2InstallFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one local field: slot 0 is the ObservableField that executeBindings registers.
        super(bindingComponent, root, 1
            , (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the 0x7 mask in executeBindings treats it like
                // the other two bits.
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
            setViewModel((Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses bit 1, which keeps it apart from bit 0, the bit kept for changes reported by
            // the watched field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored, and returning false causes
        // no rebind.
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
        // A change to one named property of the field does not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a field change that arrives
            // during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        Page100_InstallFailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelIllustrationContentViewModel = null;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModelGet = null;

        // The 0x7 mask covers all three bits, so a field change (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each rebind the whole view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
                // Runs even when the field is null; registering null drops the listener on any
                // earlier field, so an old view model's field can no longer trigger rebinds.
                updateRegistration(0, viewModelIllustrationContentViewModel);

                // With no view model or no field the value stays null, and null is passed to the
                // illustration view.
                if (viewModelIllustrationContentViewModel != null) {
                    // read viewModel.illustrationContentViewModel.get()
                    viewModelIllustrationContentViewModelGet = viewModelIllustrationContentViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelIllustrationContentViewModelGet);
        }
    }

    // bit 0 (0x1L): observed illustration content changed, bit 1 (0x2L): viewModel changed,
    // bit 2 (0x4L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
