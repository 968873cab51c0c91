/*
 * Pushes a Page081_MotionDetectionGridViewModel's smallHeaderContainerViewModel into the
 * SmallHeaderContainer view. It does this by calling the view's own setViewModel rather than a
 * static adapter. setViewModel and invalidateAll mark bits 0x1 and 0x2 in mDirtyFlags and schedule
 * a rebind, and executeBindings consumes those bits under the object lock. onFieldChange has no
 * cases, because no observable field is registered here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2MotionDetectionGridBindingImpl extends FragmentInstallSocv2MotionDetectionGridBinding {

    public FragmentInstallSocv2MotionDetectionGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect one binding; slot 0 holds the SmallHeaderContainer root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2MotionDetectionGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainer) bindings[0]
            );
        // Drops the layout marker tag from the view now held in a field; setRootTag then attaches
        // this binding to the root.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // The initialiser leaves every flag bit set; this reduces them to 0x2, so one pass is
        // guaranteed even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards a pending 0x1, which the 0x3 mask would
                // cover anyway.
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
        // Reports false for other variable ids. A mistyped value throws ClassCastException at the
        // cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page081_MotionDetectionGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page081_MotionDetectionGridViewModel ViewModel) {
        // Assigned first, so listeners notified of BR.viewModel read the new value.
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
        // Taking and zeroing the flags inside one lock keeps any bit set during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainerViewModel viewModelSmallHeaderContainerViewModel = null;
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page081_MotionDetectionGridViewModel viewModel = mViewModel;

        // Example: the flags are 0x1 after setViewModel, and 0x1 & 0x3 is nonzero, so the inner
        // view model is fetched. A null viewModel leaves the local null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallHeaderContainerViewModel
                    viewModelSmallHeaderContainerViewModel = viewModel.getSmallHeaderContainerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Calls the view's own setter directly, passing null whenever mViewModel is null.
            this.contentButtonsTemplate.setViewModel(viewModelSmallHeaderContainerViewModel);
        }
    }
    /**
     * Every access after this initialiser takes place inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
