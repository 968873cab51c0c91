/*
 * Concrete binding for the motion-test layout, whose root view is itself the FlexibleHeader. A
 * Page060_AskForMotionTestViewModel set through setViewModel, or through setVariable with
 * BR.viewModel, raises dirty bit 0x1 and schedules a rebind. executeBindings then reads the view
 * model's FlexibleHeaderViewModel and passes it to the header through
 * LorvivikProtectTemplatesDataBindingAdapters. invalidateAll raises bit 0x2, which repeats the
 * same push with whatever view model is current.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel;

public class FragmentInstallPirv2AskMotionTestBindingImpl extends FragmentInstallPirv2AskMotionTestBinding  {

    public FragmentInstallPirv2AskMotionTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed because the only view is the root, which mapBindings puts in slot 0
        // of a one-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    // Receives the views mapped once from the root layout
    private FragmentInstallPirv2AskMotionTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which can drop a pending 0x1; both bits lead to the
                // same work, so no update is lost.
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
        // Other ids return false so the caller can tell nothing was set; a value of the wrong type
        // for viewModel throws ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page060_AskForMotionTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page060_AskForMotionTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setViewModel arriving while this pass
            // runs sets a new bit and triggers another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelGetFlexibleHeaderViewModel = null;
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits; for example, invalidateAll (0x2) followed by setViewModel
        // (0x1) leaves 0x3, and a single pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFlexibleHeaderViewModel()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, androidxDatabindingViewDataBindingSafeUnboxViewModelGetFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
