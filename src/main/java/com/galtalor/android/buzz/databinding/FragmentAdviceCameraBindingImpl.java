/*
 * Keeps the MountingAdvice view's cell list in step with the view model. Setting the view model,
 * or a change in its cellList field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads the current list and hands it to the templates adapter. The flags
 * are always read and written under the object's lock, and observable slot 0 tracks whichever
 * cellList field is current.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdviceCameraBindingImpl extends FragmentAdviceCameraBinding  {

    public FragmentAdviceCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array whose slot 0 is the MountingAdvice view; the
        // private constructor also reserves one observable slot, used as local field 0 for
        // cellList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentAdviceCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice) bindings[0]
            );
        this.mountingAdviceTemplate.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes a list even before any view model is
        // set; with none, the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment because a full rebind replaces any pending partial bits; 0x4
                // alone is enough to pass the 0x7 test in executeBindings.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that viewModel changed; the rebind request that follows
        // schedules executeBindings.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCellList((androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellList(androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> ViewModelCellList, int fieldId) {
        // Field id 0 is what ObservableField sends when its value is set, meaning the whole value
        // changed; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // pass. For example, setViewModel leaves 0x2, and 0x2 & 0x7 is non-zero, so the list
            // is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> viewModelCellList = null;
        java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel> viewModelCellListGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cellList
                    viewModelCellList = viewModel.getCellList();
                }
                // Moves slot 0 to the current field: a new view model shifts the listener to its
                // cellList, and a null field removes it.
                updateRegistration(0, viewModelCellList);

                if (viewModelCellList != null) {
                    // read viewModel.cellList.get()
                    viewModelCellListGet = viewModelCellList.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when no view model or no list exists, in which case null is passed to the
            // adapter.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setMountingAdviceCellList(this.mountingAdviceTemplate, viewModelCellListGet);
        }
    }
    // 0x1: viewModel.cellList changed, 0x2: viewModel changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
