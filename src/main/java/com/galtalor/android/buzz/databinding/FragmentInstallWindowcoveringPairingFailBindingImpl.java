/*
 * Implements the pairing-fail binding with a two-bit dirty mask: bit 0x1 means the view model was
 * replaced and bit 0x2 means a full rebind was requested. setViewModel and invalidateAll only set
 * bits and request a rebind. The actual transfer happens in executeBindings, which takes the
 * flags, reads the model's illustration content view model and hands it to the template view
 * through a static binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallWindowcoveringPairingFailBindingImpl extends FragmentInstallWindowcoveringPairingFailBinding  {

    public FragmentInstallWindowcoveringPairingFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, and mapBindings scans the root for exactly one bound view,
        // which is the template view at index 0.
        super(bindingComponent, root, 0
            , (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the layout's binding tag from the template view, and setRootTag then ties this
        // binding to the root.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass pushes whatever model
        // is current, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page025_PairingFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page025_PairingFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind, so flags of 0x2 become 0x3 and one pass still
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so only setViewModel or invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setViewModel that lands during this pass
            // sets new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        Page025_PairingFailViewModel viewModel = mViewModel;

        // 0x3 covers both bits: after construction the flags are 0x2 and after setViewModel they
        // are 0x1, and either gives a non-zero AND.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the adapter receives null for the template.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.contentButtonsTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
