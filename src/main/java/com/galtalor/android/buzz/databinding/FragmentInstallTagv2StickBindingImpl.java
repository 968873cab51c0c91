/*
 * Connects the stick page view model to its ContentButtons template. setViewModel and
 * invalidateAll record work as bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits under the instance lock, fetches the content buttons view model from the page view
 * model, and hands it to the template's setViewModel. Bit 0x1 stands for a new view model and bit
 * 0x2 for a full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page030_StickViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallTagv2StickBindingImpl extends FragmentInstallTagv2StickBinding  {

    public FragmentInstallTagv2StickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, index 0, which is the ContentButtons template.
        super(bindingComponent, root, 0
            , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Removes the lookup tag from the template after mapping. The root is then tied to this
        // binding, and a first pass is queued.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, replacing the all-ones initial value. The first
                // pass thus runs even when no view model is supplied.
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
        // Ids other than BR.viewModel return false and leave state untouched. A wrongly typed
        // value throws ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page030_StickViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page030_StickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The reference is written before the flag is raised inside the lock. A pass that later
        // takes the lock and sees bit 0x1 also sees the new view model.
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
            // Taking and resetting the flags together means changes arriving mid-pass are kept for
            // the next pass rather than dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page030_StickViewModel viewModel = mViewModel;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero. If no
        // view model is set yet, the template's setViewModel receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
