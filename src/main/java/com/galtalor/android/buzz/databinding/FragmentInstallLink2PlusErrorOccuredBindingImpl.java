/*
 * Binds a Page100_InstallFailViewModel to a layout whose root is an IllustrationContent, feeding
 * it the current value of the ObservableField returned by getErrorViewModel(). Besides the view
 * model bit (0x2) and the full-refresh bit (0x4), it watches that field in observable slot 0: a
 * change there sets 0x1 through onFieldChange and asks for a rebind. executeBindings consumes the
 * bits under the lock, re-registers slot 0 on the field it finds, and binds the field's value when
 * it is non-null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for fragment_install_link_2_plus_error_occured. The root carries the tag
 * "layout/fragment_install_link_2_plus_error_occured_0"; it is the only mapped view.
 */
public class FragmentInstallLink2PlusErrorOccuredBindingImpl extends FragmentInstallLink2PlusErrorOccuredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusErrorOccuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusErrorOccuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the errorViewModel field.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, one position higher than in the layouts
                // without an observable, because 0x1 belongs to the watched field.
                mDirtyFlags = 0x4L;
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the view model sets 0x2; the next pass reads the new getErrorViewModel()
            // field and moves the slot 0 listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.errorViewModel: a new illustration model rebinds the template.
        if (localFieldId == 0 && fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind; any fieldId other than
            // BR._all falls through to false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelErrorViewModel = null;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelTemplate0 = null;
        // Mask 0x7 spans all three bits, so a field change, a new view model or a full refresh
        // each re-read the chain. For example, errorViewModel.set(x) leaves flags at 0x1, 0x1 &
        // 0x7 is non-zero, and x is bound.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
                // Runs even when the field is null: registering null in slot 0 removes the
                // listener from any field watched before, so an old view model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelErrorViewModel);
                if (viewModelErrorViewModel != null) {
                    // read viewModel.errorViewModel.get()
                    viewModelTemplate0 = viewModelErrorViewModel.get();
                }
        }
        // The template takes a non-null view model, so it is bound once there is one.
        if ((dirtyFlags & 0x7L) != 0 && viewModelTemplate0 != null) {
            this.illustrationContentTemplate.setViewModel(viewModelTemplate0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
