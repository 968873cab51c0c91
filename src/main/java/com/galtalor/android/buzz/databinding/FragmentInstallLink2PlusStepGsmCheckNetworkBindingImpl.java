/*
 * Concrete binding for the check-network layout, using the same dirty-bit scheme as the
 * active-mode binding. Bit 0 marks a new view model and bit 1 marks a full refresh. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings swaps the mask to zero under
 * the lock and, if either bit was set, hands the view model's AnimatedHeaderContentViewModel (or
 * null) to the header view. Nothing observable is registered, so onFieldChange reports no change.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetworkViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl extends FragmentInstallLink2PlusStepGsmCheckNetworkBinding {

    public FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is filled from the root hierarchy, and no include or id tables are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AnimatedHeaderContent) bindings[0]);
        // The view's tag is cleared, root is then tagged with this binding, and a full refresh is
        // queued so the header is set on the first pass.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending, including the all-ones value from the field
                // initializer, with just the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setViewModel until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than viewModel is ignored and false is returned.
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
            // Bit 0 is ORed in so that an earlier full refresh is not dropped; for example, 0x2 |
            // 0x1 = 0x3.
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
            // Reading and clearing together under the lock keeps a concurrent setViewModel from
            // being swallowed, because it sets a bit after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page031_GsmCheckNetworkViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // A null view model leaves the header input null. Since 0x3 also matches bit 1, the header
        // is cleared on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        // The same 0x3 test guards the write, so the header is set whenever either bit was
        // present.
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
