/*
 * Keeps the success header view in step with Page050_SuccessViewModel using a two-bit dirty mask
 * guarded by the instance lock. setViewModel raises bit 0 and invalidateAll resets the mask to bit
 * 1; both request a rebind. executeBindings snapshots and clears the mask, then reads
 * getAnimatedHeaderContentViewModel from the current model, or uses null when no model is set, and
 * passes it to the header view. No observable fields are tracked, so only these two calls make the
 * binding dirty.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallFobv2StepSuccessBindingImpl extends FragmentInstallFobv2StepSuccessBinding  {

    public FragmentInstallFobv2StepSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into a one-element array, with no includes
        // and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallFobv2StepSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to AnimatedHeaderContent and stored by the superclass in its final field,
        // so it can be used on the next line.
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]);
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the header gets a model, or null, even without a setViewModel
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; because executeBindings masks with 0x3,
                // this still triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or an invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and leave the binding unchanged.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page050_SuccessViewModel ViewModel) {
        // Assigned before the bit is set, so the pass that bit triggers reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then asks for a bind pass.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setViewModel
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel animatedHeaderContentViewModel = null;
        Page050_SuccessViewModel viewModel = mViewModel;

        // Example: after the constructor the mask is 0x2, and 0x2 & 0x3 is nonzero, so the nested
        // model is read, or stays null without a view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    animatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null is passed through when no view model is set.
            this.animatedHeaderContentTemplate.setViewModel(animatedHeaderContentViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
