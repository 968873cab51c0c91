/*
 * Binds the flexible header view model of the wall-or-furniture page view model to the layout's
 * FlexibleHeader. Unlike a plain setter call, the value goes through
 * LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList. Dirty bits in
 * mDirtyFlags link the two sides: setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears them under the lock before applying the value.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallSirenv2WallOrFurnituresBindingImpl extends FragmentInstallSirenv2WallOrFurnituresBinding  {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Index 0 of the one-slot mapBindings array is the FlexibleHeader.
     */
    public FragmentInstallSirenv2WallOrFurnituresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);


        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Forces a first bind: the flags go from -1 to 0x2 and a rebind is requested.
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
            // Returns true from construction until a binding pass clears the flags.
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
            setViewModel((Page002_WallOrFurnitureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page002_WallOrFurnitureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Keeps earlier bits; a view model set twice before a pass still leaves 0x1 and is
            // bound once with the latest value.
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
        // Clearing inside the lock means a later setViewModel is not lost: it raises 0x1 again and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page002_WallOrFurnitureViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFlexibleHeaderViewModel()
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit and passes null when the page view model is null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
}
