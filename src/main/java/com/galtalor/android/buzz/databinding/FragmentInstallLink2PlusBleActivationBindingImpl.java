/*
 * Passes the illustration content view model of a Page003_BleActivationViewModel to the
 * IllustrationContent view. setViewModel and invalidateAll record bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears them under the lock, reads
 * getIllustrationContentViewModel and gives the result, with the view, to a static binding
 * adapter. Only the top-level model is tracked, so changes inside it need another setViewModel or
 * invalidateAll before the view sees them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2PlusBleActivationBindingImpl extends FragmentInstallLink2PlusBleActivationBinding  {

    public FragmentInstallLink2PlusBleActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the one bound view, returned at index 0; zero local fields matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Guarantees a first pass after construction, so the adapter runs once with a null view
        // model even before one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing turns the initial all-ones value into 0x2; bit 1
                // alone still passes the 0x3 test, so the pass is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; 0x2 straight after construction, 0 only once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids return false and leave the binding untouched. A
        // value of the wrong type fails at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel ViewModel) {
        // Storing the model before setting bit 0 under the lock lets the pass that sees the bit
        // also see the new model.
        this.mViewModel = ViewModel;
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
            dirtyFlags = mDirtyFlags;
            // The locked read-and-zero keeps a setViewModel that happens during this pass from
            // being dropped: its bit survives the reset and causes another pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Example: after setViewModel the flags are 0x1 and after invalidateAll 0x2, each nonzero
        // with 0x3; a null viewModel leaves the illustration view model null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Instead of a setter on the view, a static adapter method gets the view and the
            // illustration view model, and it receives null when no view model is set.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
