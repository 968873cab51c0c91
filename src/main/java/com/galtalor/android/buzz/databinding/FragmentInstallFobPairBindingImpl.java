/*
 * Binds a Page030_PairViewModel to the ContentButtons root of the pair layout. mDirtyFlags has two
 * bits: 0x1 means the view model changed, and 0x2 means everything is invalid. setViewModel and
 * invalidateAll set these bits under the instance lock and then request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and passes the model's content-button view model to
 * the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallFobPairBindingImpl extends FragmentInstallFobPairBinding  {

    public FragmentInstallFobPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only view in the array, so the size is 1 and no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallFobPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // The template is the root itself, since it comes from slot 0.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this turns the all-ones value into just 0x2.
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
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page030_PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page030_PairViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that viewModel changed before the rebind is requested.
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
            // The flags are copied and cleared together under the lock, so a setViewModel call
            // made during binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page030_PairViewModel viewModel = mViewModel;
        ContentButtonsViewModel contentButtonViewModel = null;
        // The mask 0x3 is true after setViewModel (0x1) or invalidateAll (0x2). For example, with
        // flags 0x2 and a null model, the template receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                contentButtonViewModel = viewModel.getContentButtonViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the model is null, clearing the template's view model.
            this.flexibleHeaderTemplate.setViewModel(contentButtonViewModel);
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
