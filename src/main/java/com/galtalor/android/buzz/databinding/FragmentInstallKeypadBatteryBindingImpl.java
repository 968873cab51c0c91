/*
 * Pushes the battery model's ContentButtonsViewModel into the layout's single ContentButtons view,
 * tracked by a two-bit dirty mask under the instance lock. setViewModel ORs in bit 0 and
 * invalidateAll resets the mask to bit 1; each requests a rebind. executeBindings takes and clears
 * the mask, reads getContentButtonViewModel when a model is present and hands the result, possibly
 * null, to the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_BatteryViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadBatteryBindingImpl extends FragmentInstallKeypadBatteryBinding  {

    public FragmentInstallKeypadBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array holding the tagged ContentButtons view, with no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallKeypadBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 0 becomes the superclass's flexibleHeaderTemplate.
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]);
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Guarantees a first bind pass so the view is configured even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which the 0x3 test in executeBindings treats
                // as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag bit is set and the bind pass has not yet cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page010_BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page010_BatteryViewModel ViewModel) {
        // Stored before flagging, so the triggered pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets bits set later trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel contentButtonViewModel = null;
        Page010_BatteryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the content model stays null.
                if (viewModel != null) {
                    // read viewModel.contentButtonViewModel
                    contentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves the mask at 0x2, and 0x2 & 0x3 = 0x2, so the view gets
            // the current content model, or null.
            this.flexibleHeaderTemplate.setViewModel(contentButtonViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
