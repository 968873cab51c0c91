/*
 * Pushes the ContentButtonsViewModel of an IOKeyTransferActionFragmentViewModel into the layout's
 * ContentButtons view. setViewModel and invalidateAll each set a bit in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits in one
 * locked step. If either bit was set, it hands the current value to the view. setVariable routes
 * BR.viewModel to setViewModel, so variables set by id follow the same path.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActionFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentIoKeyTransferActionBindingImpl extends FragmentIoKeyTransferActionBinding  {

    public FragmentIoKeyTransferActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the only mapped view is the root, and the constructor casts it to
        // ContentButtons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentIoKeyTransferActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Clears the root's tag after mapping, so the view's tag no longer holds a value from the
        // layout.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pushes data even if setViewModel is never
        // called. With a null view model, the view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which also drops a pending 0x1. This loses
                // nothing, because executeBindings treats both bits the same.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((IOKeyTransferActionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IOKeyTransferActionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, 0x2 | 0x1 = 0x3, which still needs only one
            // rebind pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.viewModel before the rebind is scheduled.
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
            // Reading and zeroing under one lock means a setViewModel arriving after this point
            // sets a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IOKeyTransferActionFragmentViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelGetContentButtonViewModel = null;

        // 0x3 tests both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the view model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelGetContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set. A null view model therefore clears the
            // ContentButtons view model instead of leaving the old one in place.
            this.errorTemplate.setViewModel(viewModelGetContentButtonViewModel);
        }
    }
    // 0x1L: view model changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
