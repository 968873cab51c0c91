/*
 * Implements the binding for the Page010_SetupCheckPowerViewModel layout, whose only mapped view
 * is the root ContentPager template and whose only variable is viewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind; executeBindings takes and clears
 * them under the lock, reads getContentPagerViewModel() from the page view model and passes the
 * result to the ContentPager. Unlike a null-guarded bind, a missing page view model sends null to
 * the ContentPager.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for fragment_install_link_2_plus_step_setup_check_power. The root, tagged
 * "layout/fragment_install_link_2_plus_step_setup_check_power_0", is the template bound to viewModel.contentPagerViewModel.
 */
public class FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl extends FragmentInstallLink2PlusStepSetupCheckPowerBinding {

    /**
     * No included layouts and no extra views with ids, so mapBindings gets null for both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.contentpager.ContentPager mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and slot 0 is the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, matching onFieldChange.
        super(bindingComponent, root, 0
            );
        // The root must be a ContentPager or the cast throws.
        this.mboundView0 = (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0];
        // Drops the mapping tag from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, which the 0x3 mask in executeBindings always
                // matches.
                mDirtyFlags = 0x2L;
        }
        // Flags are written first so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is due; the all-ones start value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false, and a wrong type fails the cast.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPowerViewModel ViewModel) {
        // Stored before flagging, so the next pass reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier 0x2: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property change, then requests a rebind.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock keeps changes made during the pass for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPowerViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        // Either bit triggers the read: flags 0x1 after setViewModel give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page view model the local stays null and that null reaches the
                // ContentPager.
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
