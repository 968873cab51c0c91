/*
 * Drives the IllustrationContent view from a Page003_LocationPermissionViewModel. Setting the view
 * model or invalidating marks bits in mDirtyFlags and schedules a rebind. executeBindings then
 * takes the bits under the lock, reads illustrationContentViewModel from the view model, and hands
 * it to a static adapter together with the view. Bit 0x1 stands for the view model and 0x2 for a
 * full refresh. No observable is registered, which is why onFieldChange always returns false.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2LocationPermissionBindingImpl extends FragmentInstallSocv2LocationPermissionBinding {

    public FragmentInstallSocv2LocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; slot 0 is the IllustrationContent view at the layout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2LocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // Clears the layout's marker tag from the view once it is held in a field; setRootTag then
        // records this binding on the root.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x2, so the first scheduled pass updates the
        // view even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped. That
                // is harmless because mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than BR.viewModel. A value of another class
        // fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermissionViewModel ViewModel) {
        // Stored before the notification so that listeners reading getViewModel see the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one lock means a concurrent setViewModel re-sets 0x1
        // for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermissionViewModel viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With
        // viewModel still null, the adapter below receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called once per pass with any dirty bit, with the inner view model or null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    /**
     * All later accesses to this field are inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
