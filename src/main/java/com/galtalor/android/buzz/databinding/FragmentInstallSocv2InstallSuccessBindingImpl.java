/*
 * Copies the view model's animatedHeaderContentViewModel into animatedHeaderContentTemplate on the
 * install-success layout. Unlike the template adapters used elsewhere, it does this by calling
 * setViewModel directly on the header view. Changes are recorded as bits in mDirtyFlags and
 * applied in executeBindings after requestRebind. Bit 0x1 marks a new view model and 0x2 a full
 * refresh. The view model is not observed, so values changed inside it appear only after another
 * setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page090_InstallSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallSocv2InstallSuccessBindingImpl extends FragmentInstallSocv2InstallSuccessBinding {

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets 0x2; executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallSocv2InstallSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 1 bound view from the root, and entry 0 is cast to
        // AnimatedHeaderContent.
        super(bindingComponent, root, 0,
            (AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Triggers the first bind so the header receives its view model, or null, without waiting
        // for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the whole update, so earlier bits need not be kept.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page090_InstallSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page090_InstallSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending full-refresh bit survives.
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
            // Reading and zeroing under the lock means a concurrent setter's bits trigger another
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page090_InstallSuccessViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // For example 0x1 after setViewModel gives 0x1 & 0x3 = 0x1 and rebinds; dirtyFlags 0 skips
        // the header update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the local null, so the header view is given null
                // instead of the getter failing.
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }

                this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
