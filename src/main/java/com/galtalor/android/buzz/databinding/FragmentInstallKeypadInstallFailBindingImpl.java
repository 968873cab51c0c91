/*
 * Shows the failure page's error illustration by reading the view model's ObservableField of
 * IllustrationContentViewModel and passing its value to a static binding adapter for the
 * errorTemplate view. mDirtyFlags has three bits: 0x1 when the observed field changes, 0x2 for a
 * new view model, and 0x4 for a full invalidation. executeBindings registers a listener on the
 * current field as local field 0, so a later set() on that field arrives through onFieldChange,
 * raises 0x1 and leads to another executeBindings. setViewModel and invalidateAll feed the same
 * path.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadInstallFailBindingImpl extends FragmentInstallKeypadInstallFailBinding {

    /**
     * Starts fully set so the binding reads as pending until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallKeypadInstallFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, slot 0, is reserved for observing the view model's errorViewModel
        // field; slot 0 of the mapBindings result is the IllustrationContent view.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.errorTemplate.setTag(null);

        setRootTag(root);
        // Makes the first executeBindings read the field and register its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x4 lies within the 0x7 mask, so it alone forces a complete
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of the three bits, or the initial -1, remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; a value that is neither null nor a
        // Page100_InstallFailViewModel makes the cast throw, and other ids return false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; executeBindings then re-reads errorViewModel and moves
            // the listener to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> ViewModelErrorViewModel, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the observed field's value changed; returning true tells the
                    // base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits in one locked step, so a field change during binding
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelErrorViewModel = null;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelErrorViewModelGet = null;

        // 0x7 covers all three bits; for example, after the observed field fires the flags are
        // 0x1, and 0x1 & 0x7 = 1, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
                // Called even when the field is null, which drops the listener on any field
                // observed before; with a new field, the listener moves to it.
                updateRegistration(0, viewModelErrorViewModel);


                if (viewModelErrorViewModel != null) {
                    // read viewModel.errorViewModel.get()
                    viewModelErrorViewModelGet = viewModelErrorViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the field's current value, or null when the view model or its field
            // is null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
