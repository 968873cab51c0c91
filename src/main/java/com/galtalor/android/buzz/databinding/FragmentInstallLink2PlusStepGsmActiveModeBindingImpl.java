/*
 * Concrete binding for the active-mode layout. It records which inputs changed in the mDirtyFlags
 * bit mask and, on each binding pass, copies the view model's AnimatedHeaderContentViewModel into
 * the header view. setViewModel and invalidateAll set bits and call requestRebind. executeBindings
 * takes and clears the mask under the same lock, then reads the view model outside it. Only bit 0
 * (view model) and bit 1 (full refresh) are used, and no observable field is tracked, so
 * onFieldChange never causes work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetworkViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusStepGsmActiveModeBindingImpl extends FragmentInstallLink2PlusStepGsmActiveModeBinding {

    public FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a one-slot array. There are no include or
        // view-id tables, so both extra arguments are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AnimatedHeaderContent) bindings[0]);
        // The view's tag is cleared before setRootTag links root to this binding. The constructor
        // then ends with invalidateAll, so the first pass runs with bit 1 set.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit covers every input and replaces
                // the all-ones value left by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from construction, means executeBindings has not yet
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was ignored.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page031_GsmCheckNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page031_GsmCheckNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 so that a still-pending full refresh survives; for example, 0x2 | 0x1
            // gives 0x3.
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
        // The mask is copied and cleared under the lock. A setViewModel arriving during the pass
        // therefore sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page031_GsmCheckNetworkViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // Mask 0x3 tests both bits. Right after construction, 0x2 & 0x3 = 2, so the header is
        // updated even though no model was set, and it then receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
