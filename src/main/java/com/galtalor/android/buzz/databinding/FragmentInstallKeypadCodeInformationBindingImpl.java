/*
 * Feeds the code-information model's IllustrationContentViewModel into the layout's
 * IllustrationContent view, driven by a two-bit dirty mask under the instance lock. setViewModel
 * ORs in bit 0, invalidateAll resets the mask to bit 1, and both request a rebind. executeBindings
 * snapshots and clears the mask and reads getIllustrationContentViewModel when a model is present.
 * Unlike the sibling bindings, it then applies the result through the static adapter
 * setIllustrationContentViewModel instead of a setter on the view, so any extra handling lives in
 * that adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformationViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallKeypadCodeInformationBindingImpl extends FragmentInstallKeypadCodeInformationBinding  {

    public FragmentInstallKeypadCodeInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields a one-element array holding the tagged IllustrationContent view, with
        // no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallKeypadCodeInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slot 0 becomes the superclass's errorTemplate.
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]);
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the adapter runs once even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 test treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is still set under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; anything else returns false with no effect.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page047_CodeInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page047_CodeInformationViewModel ViewModel) {
        // Assigned before the bit is raised, so the triggered pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never dirties the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps later changes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllustrationContentViewModel illustrationContentViewModel = null;
        Page047_CodeInformationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the illustration model null.
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    illustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero, so the adapter is called
            // with errorTemplate and null.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, illustrationContentViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
