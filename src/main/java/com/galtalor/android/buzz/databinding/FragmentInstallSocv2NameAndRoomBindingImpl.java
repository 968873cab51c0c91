/*
 * Binds the FlexibleHeader view to a Page050_NameAndRoomViewModel whose flexibleHeaderViewModel is
 * an ObservableField, so two things can trigger a rebind. One is replacing the view model, which
 * sets bit 0x2. The other is a change inside the registered ObservableField, which reaches
 * onFieldChange and sets bit 0x1; bit 0x4 is a full refresh. executeBindings clears all three bits
 * under the lock, re-registers the field as local field 0, and passes its current value to a
 * static adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2NameAndRoomBindingImpl extends FragmentInstallSocv2NameAndRoomBinding {

    public FragmentInstallSocv2NameAndRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2NameAndRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves listener slot 0 for the ObservableField registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so a first pass runs even if no view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending 0x1 or 0x2 bits, which is harmless because mask
                // 0x7 covers them all.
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
        // Other ids return false. A value of the wrong class throws ClassCastException at the
        // cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; bit 0x1 is kept for changes inside the observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so the incoming object is always the
                // flexibleHeaderViewModel field.
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change matters, and the framework then
            // requests a rebind. Any other fieldId returns false, so nothing is scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoomViewModel viewModel = mViewModel;

        // Example: calling set on the header field gives fieldId 0, which sets 0x1, and 0x1 & 0x7
        // is nonzero, so this block re-reads the field and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // This runs on every pass, so the listener follows the current ObservableField. If
                // the view model or its field is null, the registration is dropped.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                // An ObservableField can hold null, so the adapter may get null even when
                // viewModel is set.
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the field's current content, or null when the view model or the field is
            // missing.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    /**
     * All later reads and writes of this field happen inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
