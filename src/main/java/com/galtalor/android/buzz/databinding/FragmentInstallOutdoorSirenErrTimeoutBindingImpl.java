/*
 * Shows a string resource held in an ObservableInt on a PageOutdoorSiren_TimeoutViewModel, and
 * keeps the two buttons as fields. The dirty word has three bits: 0x1 when the ObservableInt
 * changes, 0x2 when the view model is replaced, and 0x4 from invalidateAll. executeBindings reads
 * the ObservableInt and re-registers a listener on it, so a later set() on it comes back through
 * onFieldChange and triggers another pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_outdoor_siren_err_timeout. The root carries the tag
 * "layout/fragment_install_outdoor_siren_err_timeout_0"; the text under it tells why
 * the siren was not heard (viewModel.timeoutFailureForMaster, a string resource), the buttons are found by id.
 */
public class FragmentInstallOutdoorSirenErrTimeoutBindingImpl extends FragmentInstallOutdoorSirenErrTimeoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the button ids to the array slots mapBindings fills for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 becomes btnRetry in the constructor.
        sViewsWithIds.put(R.id.btn_retry, 2);
        // Slot 3 becomes btnFaq.
        sViewsWithIds.put(R.id.btn_faq, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInstallOutdoorSirenErrTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the text view found by its tag, and 2 and 3 the buttons
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInstallOutdoorSirenErrTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot used for timeoutFailureForMaster. bindings[3] goes
        // in as btnFaq and bindings[2] as btnRetry, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for lookup, now that it sits in a field.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that getBinding or bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, and it lies inside the 0x7 mask tested in
                // executeBindings.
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

    /**
     * Returns false for any id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads a possibly different
            // ObservableInt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field: the ObservableInt read in executeBindings.
            case 0 :
                return onChangeViewModelTimeoutFailureForMaster((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeoutFailureForMaster(androidx.databinding.ObservableInt ViewModelTimeoutFailureForMaster, int fieldId) {
        // An ObservableInt reports a set() with BR._all, and only that id raises bit 0x1. Any
        // other id returns false and schedules nothing.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change arriving mid-pass raises a
        // new bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTimeoutFailureForMaster = null;
        // Stays 0 when the view model or its ObservableInt is null, and setText below then
        // receives 0.
        int viewModelTimeoutFailureForMasterGet = 0;

        // Example: after the ObservableInt is set, the word is 0x1, and 0x1 & 0x7 is nonzero, so
        // the text is reloaded from the new value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeoutFailureForMaster
                    viewModelTimeoutFailureForMaster = viewModel.getTimeoutFailureForMaster();
                }
                // Moves listener slot 0 to the current ObservableInt and drops the listener on any
                // earlier one; null just unregisters it. This registration is what makes later
                // set() calls reach onFieldChange.
                updateRegistration(0, viewModelTimeoutFailureForMaster);


                // The int is passed to TextView.setText(int), which treats it as a string resource
                // id.
                if (viewModelTimeoutFailureForMaster != null) {
                    // read viewModel.timeoutFailureForMaster.get()
                    viewModelTimeoutFailureForMasterGet = viewModelTimeoutFailureForMaster.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setText(viewModelTimeoutFailureForMasterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeoutFailureForMaster
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
