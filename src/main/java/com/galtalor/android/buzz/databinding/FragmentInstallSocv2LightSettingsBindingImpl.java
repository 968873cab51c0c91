/*
 * Hands the view model's JalsaDexViewModel to the jalsaDex view on the light-settings layout
 * through the template adapter's setJalsaDexViewModelList. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits under the lock and performs
 * the single adapter call. Bit 0x1 flags a new view model and 0x2 a full refresh. Nothing inside
 * the view model is observed, so its later changes appear only after setViewModel or invalidateAll
 * is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page085_LightSettingsViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallSocv2LightSettingsBindingImpl extends FragmentInstallSocv2LightSettingsBinding {

    /**
     * All bits start set; invalidateAll in the constructor leaves only 0x2, and executeBindings
     * clears the field to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallSocv2LightSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected, and entry 0 must be the layout's JalsaDex for the cast to
        // succeed.
        super(bindingComponent, root, 0,
            (JalsaDex) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.jalsaDex.setTag(null);
        setRootTag(root);
        // Requests the initial bind so the adapter runs even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x2 by itself covers the full update.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page085_LightSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page085_LightSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Added with OR so a pending 0x2 is not dropped.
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
            // Copy-then-clear is atomic under the lock, so bits set by a setter during binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page085_LightSettingsViewModel viewModel = mViewModel;
        JalsaDexViewModel viewModelJalsaDexViewModel = null;

        // Both 0x1 and 0x2 pass this mask, so either a new view model or a full refresh runs the
        // adapter once.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the view model is null, the adapter is still called, with null.
                if (viewModel != null) {
                    // read viewModel.jalsaDexViewModel
                    viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
                }

                LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDex, viewModelJalsaDexViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
