/*
 * Binds the name page's header by reading the view model's ObservableField of
 * FlexibleHeaderViewModel and handing its value to a static adapter for the flexibleHeaderTemplate
 * view. mDirtyFlags uses 0x1 for a change of the observed field, 0x2 for a new view model and 0x4
 * for a full invalidation. executeBindings registers the current field as local field 0, so a
 * later set() on it comes back through onFieldChange, sets 0x1 and schedules another pass.
 * setViewModel and invalidateAll also set bits and request a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadNameBindingImpl extends FragmentInstallKeypadNameBinding {

    /**
     * Every bit set initially, so the binding is pending until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallKeypadNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field, index 0, for observing flexibleHeaderViewModel; element 0 from
        // mapBindings is the FlexibleHeader view.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.flexibleHeaderTemplate.setTag(null);

        setRootTag(root);
        // Ensures the first executeBindings reads the header field and starts observing it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is within the 0x7 mask, so it forces every binding expression to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only BR.viewModel; a value other than null or a Page030_NameViewModel makes the
        // cast throw, and unknown ids return false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch flexibleHeaderViewModel from the new view model
            // and re-register the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the header field as changed; the true result lets the base class
                    // schedule the rebind.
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
            // Read and reset under the lock, so changes during binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // 0x7 spans all three bits; for example, setViewModel leaves 0x2, and 0x2 & 0x7 = 2, so
        // the header field is fetched and observed again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Runs with a null field too, which stops observing the previous field; with a new
                // field, observation moves to it.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the field's current value, or null if the view model or the field is null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
