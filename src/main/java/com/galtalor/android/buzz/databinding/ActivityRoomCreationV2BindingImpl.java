/*
 * Feeds the JalsaDex root from the view model's smallHeaderViewModel, which is an ObservableField.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then reads
 * the field, registers a listener on it in slot 0 and hands its current value to the adapter. When
 * the field's value changes, onFieldChange sets bit 0x1, so the next pass pushes the new value
 * without a new view model being set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRoomCreationV2BindingImpl extends ActivityRoomCreationV2Binding  {

    public ActivityRoomCreationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so no include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    // maps the views first so they can be handed to the superclass constructor
    private ActivityRoomCreationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the smallHeaderViewModel
        // observable.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0]
            );
        this.jalsaDexTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit from the mapping below.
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
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel ViewModel) {
        // Bit 0x2 marks the view model; notifyPropertyChanged tells listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings; returning true makes the base class
        // request a rebind, while other slots or field ids are ignored.
        switch (localFieldId) {
            case 0 :
                // viewModel.smallHeaderViewModel changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel> viewModelSmallHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelSmallHeaderViewModelGet = null;

        // Mask 0x7 covers all three bits; for example, right after construction the flags are 0x4,
        // and 0x4 & 0x7 = 4, so the adapter runs once even while viewModel is null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.smallHeaderViewModel
                    viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
                }
                // Runs even when the field is null, which drops any listener left on a previous
                // view model's field.
                updateRegistration(0, viewModelSmallHeaderViewModel);


                if (viewModelSmallHeaderViewModel != null) {
                    // read viewModel.smallHeaderViewModel.get()
                    viewModelSmallHeaderViewModelGet = viewModelSmallHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or an empty field, the adapter receives null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelSmallHeaderViewModelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.smallHeaderViewModel
        0x2L: viewModel
        0x4L: invalidate all
    */
}
