/*
 * Feeds the success page view model into its AnimatedHeaderContent template. Calls to setViewModel
 * and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock. It reads the animated header content view model from
 * the page view model and passes it to the template's setViewModel. Bit 0x1 records a new view
 * model and bit 0x2 a full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallTagv2SuccessBindingImpl extends FragmentInstallTagv2SuccessBinding  {

    public FragmentInstallTagv2SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, and index 0 holds the AnimatedHeaderContent template.
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the template's lookup tag once mapping is done. The binding is then attached to
        // the root, and the first pass is scheduled.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the refresh bit alone. The next pass
                // therefore re-reads the view model whether or not one was set.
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
        // Only BR.viewModel is handled; anything else returns false. A value that is not a success
        // page view model throws ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page090_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page090_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Writing the field first and then raising the bit under the lock means a pass that sees
        // bit 0x1 also reads the new reference.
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
            // Flags are captured and zeroed in one locked step. A setViewModel that arrives during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page090_SuccessViewModel viewModel = mViewModel;

        // Example: after construction plus setViewModel(vm), dirtyFlags is 0x3, and 0x3 & 0x3 is
        // nonzero. The header content model is read once and applied once.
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
}
