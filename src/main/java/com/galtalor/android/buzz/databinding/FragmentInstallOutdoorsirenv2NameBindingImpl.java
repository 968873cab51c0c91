/*
 * Keeps a flexible header view in step with a header model that the bound view model holds inside
 * an ObservableField. dirtyFlags records what changed: 0x1 means the observable field's content
 * changed, 0x2 means the view model reference changed, and 0x4 means everything was invalidated.
 * setViewModel, invalidateAll and the field callback set these bits under the object lock and ask
 * for a rebind. executeBindings then takes and clears the bits, re-registers the observer on the
 * current field and hands the field's value to the header through the templates' binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_NameViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallOutdoorsirenv2NameBindingImpl extends FragmentInstallOutdoorsirenv2NameBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. It is
     * read and written only inside synchronized(this), because setters and field callbacks may
     * arrive while a binding pass is taking the flags.
     */
    public long dirtyFlags = -1L;
    public FragmentInstallOutdoorsirenv2NameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 1 reserves observer slot 0 for the flexibleHeaderViewModel
        // field. mapBindings looks for one bound view under root, and the header is element 0 of
        // its result.
        super(bindingComponent, root, 1
                , (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the view tag that mapBindings used to locate the header, so the tag is not left
        // on the view.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass pushes a value to the header even if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: 0x4 alone matches the 0x7 mask
                // in executeBindings, so it subsumes any pending 0x1 or 0x2 bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a setter or field callback sets a bit until the next
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of the wrong type under that id fails the
        // cast with a ClassCastException, and any other id returns false with nothing changed.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page090_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page090_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model reference as changed. notifyPropertyChanged then informs
            // listeners of this binding's viewModel property, and requestRebind schedules
            // executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; executeBindings attaches it through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((ObservableField<FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(ObservableField<FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // ObservableField reports a new value with field id 0, which stands for all properties, so
        // only that id sets bit 0x1. Returning true tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock. A change that lands during the pass then
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AbstractDeviceNameViewModel viewModel = mViewModel;
        ObservableField<FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // The 0x7 mask covers all three bits, so any change re-reads the whole chain. Example:
        // invalidateAll gives 0x4, setViewModel ORs that to 0x6, and 0x6 & 0x7 is non-zero, so
        // both blocks run once.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Re-points observer slot 0 at the current field, or at nothing when the view
                // model is null. Later set() calls on a newly supplied field then reach
                // onFieldChange.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its field is null, the header receives null here.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
