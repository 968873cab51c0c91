/*
 * Connects a Page060_DiscoverSoundViewModel to this layout's JalsaDex view. It reads the view
 * model's smallHeaderContentViewModel and passes it to
 * LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits before applying the value. No observable field is watched, so the view is updated
 * only when a view model is set or all bindings are invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2StepDiscoverSoundBindingImpl extends FragmentInstallSirenv2StepDiscoverSoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallSirenv2StepDiscoverSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With room for one view and no includes or id table, mapBindings returns the root itself
        // in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSirenv2StepDiscoverSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, matching onFieldChange having nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0]
            );
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask, so the next pass
                // re-reads the view model.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel ViewModel) {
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
            // Clearing under the same lock as the copy means a setViewModel arriving mid-pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelSmallHeaderContentViewModel = null;
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallHeaderContentViewModel
                    viewModelSmallHeaderContentViewModel = viewModel.getSmallHeaderContentViewModel();
                }
        }
        // Example: setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero, and the adapter is called
        // with null because no view model was available to read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.animatedHeaderContentTemplate, viewModelSmallHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
