/*
 * Feeds the JalsaDex root from the view model's smallHeaderViewModel, read as a plain value. No
 * observable is registered, and onFieldChange returns false. The JalsaDex is updated only when
 * setViewModel or invalidateAll sets a flag and the next executeBindings runs; a change made only
 * inside the view model does not reach the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRoomEditingV2BindingImpl extends ActivityRoomEditingV2Binding  {

    public ActivityRoomEditingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    // maps the views first so they can be handed to the superclass constructor
    private ActivityRoomEditingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0]
            );
        this.jalsaDexTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the mapping below.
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
        // Other ids return false, telling the caller the variable does not belong here.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel ViewModel) {
        // Sets bit 0x1, announces the new view model and schedules executeBindings.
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
        // The flags are taken and cleared under the lock, so a setViewModel during the pass raises
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelSmallHeaderViewModel = null;
        com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits; for example, after setViewModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the header view model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallHeaderViewModel
                    viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the value null, and null is what the adapter receives.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelSmallHeaderViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
    */
}
