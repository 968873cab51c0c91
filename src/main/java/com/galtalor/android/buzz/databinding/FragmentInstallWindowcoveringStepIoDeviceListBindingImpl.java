/*
 * Takes the FlexibleHeaderViewModel from the current Page040_IODeviceListViewModel and applies it
 * to the layout's FlexibleHeader through a static binding adapter. setViewModel and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under
 * the lock and, when any bit in 0x3L was set, reads the nested model and calls the adapter. No
 * observable field is registered, so updates inside the view model need a new setViewModel or
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page040_IODeviceListViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallWindowcoveringStepIoDeviceListBindingImpl extends FragmentInstallWindowcoveringStepIoDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallWindowcoveringStepIoDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from root; slot 0 of the resulting array becomes the FlexibleHeader
        // held in animatedHeaderContentTemplate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringStepIoDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // The all-ones initial mDirtyFlags is replaced by 0x2L here, so the first pass calls the
        // adapter even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: this one bit is within the 0x3L mask and already
                // forces a full reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the flags untouched; a wrong object type for
        // viewModel fails at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page040_IODeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_IODeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because this binding watches no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them ensures a setViewModel
            // made during the pass raises a new bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        Page040_IODeviceListViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelGetFlexibleHeaderViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with dirtyFlags 0x2 from the constructor and no view model, 0x2 & 0x3 =
                // 0x2, so this block is entered but the nested model stays null.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelGetFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is filled through
            // LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList rather than
            // a setter on the view. It receives null when there is no view model.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.animatedHeaderContentTemplate, viewModelGetFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
