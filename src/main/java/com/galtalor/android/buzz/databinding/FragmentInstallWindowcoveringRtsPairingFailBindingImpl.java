/*
 * Implements the RTS pairing-fail binding, where a bitmask records whether the view model was
 * replaced (0x1) or everything must be rebound (0x2). Setting the model only marks a bit and asks
 * for a rebind. executeBindings later takes the flags, reads the model's ContentButtonsViewModel
 * and passes it straight to the single ContentButtons view through that view's own setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringRtsPairingFailBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailBinding  {

    public FragmentInstallWindowcoveringRtsPairingFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 0 means no observables are watched, and mapBindings collects one bound
        // view, the ContentButtons at index 0.
        super(bindingComponent, root, 0
            , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentButtonsTemplate.setTag(null);
        // Tags the root with this binding after the child's layout tag is cleared, so later bind
        // calls on the root can find it.
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x2, so the first pass runs even if no
        // model is ever set.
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
            // Any set bit counts as pending, so after construction this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which lets the caller see the variable does not
        // belong to this layout.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page062_ResultRTSPairingFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page062_ResultRTSPairingFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-rebind request already pending, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the model is observed, so changes inside it never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means bits set by a concurrent setViewModel
            // afterwards survive for the next pass.
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page062_ResultRTSPairingFailViewModel viewModel = mViewModel;

        // Both bits fall inside 0x3, so a model swap (0x1) or a full rebind (0x2) each refresh the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the local as null, so the buttons view receives null.
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
