/*
 * Implements the technical pairing-fail binding, which tracks pending work in a bitmask: 0x1 after
 * the view model is replaced and 0x2 after a full rebind request. Setting the model or
 * invalidating only sets a bit and requests a rebind. executeBindings then takes the flags, reads
 * the model's illustration content view model and applies it to illustrationContentTemplate
 * through a static binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnicalViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding  {

    public FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, and mapBindings gathers one bound view, the IllustrationContent at
        // index 0, which becomes illustrationContentTemplate.
        super(bindingComponent, root, 0
            , (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the binding tag on the child, and setRootTag then associates this binding with
        // the root view.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, so the first executeBindings pushes the
        // current model even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x2 by itself satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is owed, as it is right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, signalling the variable is not part of this
        // layout.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page065_RTSPairingFailTechnicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page065_RTSPairingFailTechnicalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier 0x2, so a model set before the first pass leaves 0x3 and still
            // gives a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means updates inside the model are not tracked, and the view changes
        // only on setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means any bits set after this snapshot belong to the next
            // pass rather than being wiped.
            mDirtyFlags = 0;
        }
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        Page065_RTSPairingFailTechnicalViewModel viewModel = mViewModel;

        // The 0x3 mask accepts either bit: for example, flags 0x2 after construction give 0x2 &
        // 0x3 = 2, so the content is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the adapter receives null for the illustration view.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
