/*
 * Pushes the animated-header-content view model of the reset-network success page into its child
 * view. Setting the page view model or invalidating the binding raises a bit in mDirtyFlags and
 * schedules a rebind. The later executeBindings pass snapshots and clears those bits under the
 * lock. It then passes the child view model, or null when there is no page view model, to the
 * child's setViewModel. The binding tracks no observable fields, so it never reacts to changes
 * inside the page view model on its own.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusResetNetworkSuccessBindingImpl extends FragmentInstallLink2PlusResetNetworkSuccessBinding  {

    public FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, which binds
        // the child even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted, and for it null is allowed and clears the page view
        // model; any other id returns false without side effects.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page202_ResetNetworkSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page202_ResetNetworkSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed; the view update itself waits for
        // the scheduled pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page202_ResetNetworkSuccessViewModel viewModel = mViewModel;

        // After setViewModel on an already bound binding the mask is 0x1, and 0x1 & 0x3 is 1, so
        // the child view model is read again; a mask of 0 skips the whole block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }

                this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
