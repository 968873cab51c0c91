/*
 * Concrete binding for step 0 that feeds the view model's observable cell list into the discovery
 * template. It observes one local field, the cellList ObservableField. setViewModel sets flag 0x2,
 * a value change inside that field sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Any
 * of these makes the next executeBindings read the list again, move the observation to the current
 * field, and pass the list to the template adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel;

public class FragmentInstallCameraStep0BindingImpl extends FragmentInstallCameraStep0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallCameraStep0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallCameraStep0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings ties to viewModel.cellList on
        // each pass.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v1.discovery.Discovery) bindings[0]
            );
        this.discoverTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. With 0x1 and 0x2 it forms the 0x7 mask that
                // executeBindings tests.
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
            setViewModel((Page001_SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page001_SetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model flag; the list is read and its registration moved on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCellList((androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellList(androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> ViewModelCellList, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set, so a set call marks the list
        // dirty. Returning true tells the base class to rebind; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel> viewModelCellListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> viewModelCellList = null;
        com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel viewModel = mViewModel;

        // All three flags lead to the same work. Example: cellList.set(newList) calls
        // onFieldChange(0, field, 0), the flags become 0x1, and 0x1 & 0x7 is nonzero, so the list
        // is read again and passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cellList
                    viewModelCellList = viewModel.getCellList();
                }
                // Points slot 0 at the current field, so that after a view-model swap, changes in
                // the new model's list reach onFieldChange. This also runs when the view model is
                // null.
                updateRegistration(0, viewModelCellList);


                // With a null view model or a null field, the list stays null and the adapter
                // receives null.
                if (viewModelCellList != null) {
                    // read viewModel.cellList.get()
                    viewModelCellListGet = viewModelCellList.get();
                }
        }
        // Uses the same mask as above, so the adapter runs on every pass that had any flag set.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setDiscoverCellList(this.discoverTemplate, viewModelCellListGet);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cellList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
