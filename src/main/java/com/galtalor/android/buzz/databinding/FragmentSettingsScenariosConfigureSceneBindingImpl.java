/*
 * Binds the configure-scene screen, whose single root view, a JalsaDex, receives the view model's
 * jalsaDexVM through LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList. There
 * are two dirty bits: 0x1 set by setViewModel and 0x2 set by invalidateAll. Either one makes
 * executeBindings read jalsaDexVM again and hand it to the adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsScenariosConfigureSceneBindingImpl extends FragmentSettingsScenariosConfigureSceneBinding  {

    // views
    @NonNull
    public final com.lorvivik.protect.templates.v2.jalsadex.JalsaDex mboundView0;

    public FragmentSettingsScenariosConfigureSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one binding slot, the root itself, and no included layouts or id-only
        // views, hence 1 and the two nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSettingsScenariosConfigureSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots are reserved, matching the absence of any updateRegistration call in
        // executeBindings.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass calls the adapter even if no view model has been set, in
        // which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough, since 0x2 alone satisfies the 0x3 mask
                // tested in executeBindings.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel ViewModel) {
        // The field is written before bit 0x1 is set, so the requested rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so only setViewModel or invalidateAll can cause a rebind.
        // Changes made inside jalsaDexVM are not tracked here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelJalsaDexVM = null;
        com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel viewModel = mViewModel;

        // Either bit triggers the read; a null view model leaves viewModelJalsaDexVM null, and
        // that null is still passed to the adapter below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jalsaDexVM
                    viewModelJalsaDexVM = viewModel.getJalsaDexVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.mboundView0, viewModelJalsaDexVM);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
