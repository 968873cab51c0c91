/*
 * Concrete binding that feeds the OTA failure view model into the ContentButtons root.
 * setViewModel, or setVariable, stores the model and raises a dirty bit. requestRebind later leads
 * to executeBindings, which takes and clears the flags under the lock, asks the model for its
 * content view model and hands it to the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.common.pages.Page_OTAFailViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallErrorOtaBindingImpl extends FragmentInstallErrorOtaBinding  {

    // pending rebind flags: 0x1 view model changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public FragmentInstallErrorOtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallErrorOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in; a view
                // model set earlier is still applied, because executeBindings tests both bits.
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
        // Only the viewModel id is accepted; any other id leaves state unchanged and returns
        // false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page_OTAFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page_OTAFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full rebind: after the constructor's invalidateAll sets 0x2, a
            // call here gives 0x3.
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
            // Flags are copied and cleared together under the lock, so a change raised while views
            // update sets a bit again and causes a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentOneButtonViewModel = null;
        Page_OTAFailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelContentOneButtonViewModel = viewModel.getContentOneButtonViewModel();
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set; a null view model leaves the content model null, and
            // that null is passed on to the template.
            this.errorTemplate.setViewModel(viewModelContentOneButtonViewModel);
        }
    }
}
