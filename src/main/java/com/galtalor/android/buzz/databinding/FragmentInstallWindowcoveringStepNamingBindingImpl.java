/*
 * Binds the layout's FlexibleHeader to the value held in the
 * ObservableField<FlexibleHeaderViewModel> of the current Page070_NameViewModel, passing it
 * through a static binding adapter. Three dirty bits drive executeBindings: 0x1 for a change
 * inside the observed field, 0x2 for a new view model and 0x4 for a full refresh. Each pass
 * re-registers local field 0 on whichever ObservableField the view model currently returns, so a
 * set() on that field marks the binding dirty through onFieldChange and the header is refreshed
 * without calling setViewModel again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallWindowcoveringStepNamingBindingImpl extends FragmentInstallWindowcoveringStepNamingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallWindowcoveringStepNamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringStepNamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (FlexibleHeader) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // The all-ones initial mDirtyFlags is replaced by 0x4L, so the first pass reads the field
        // and registers the listener even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh bit; it lies within the 0x7L mask that executeBindings
                // tests.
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
        // Only the viewModel id is handled; other ids return false with no state change, and a
        // wrong object type fails at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page070_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page070_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, distinct from 0x1, which onFieldChange raises for
            // changes inside the observed field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, always with the view model's ObservableField,
                // which makes this unchecked cast hold.
                return onChangeViewModelFlexibleHeaderViewModel((ObservableField<FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(ObservableField<FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // 0: any property of the observed field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change to the base class, which then schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a field change or setViewModel that arrives
            // mid-pass from being dropped: it raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page070_NameViewModel viewModel = mViewModel;
        ObservableField<FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // Example: when only the observed field changes, dirtyFlags is 0x1 and 0x1 & 0x7 = 0x1, so
        // the field's current value is read again and pushed to the header.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Registration runs even when the field is null, so replacing or clearing the view
                // model moves or drops the listener on the previous ObservableField.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its ObservableField or the field's value is null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
