/*
 * Binds a LegalDocRowModel to the TitleCell that forms the whole row. The model's fields are not
 * observed, so the cell is refreshed only after setViewModel sets bit 0x1 or invalidateAll sets
 * 0x2. On the next executeBindings pass the cell then receives getLegalDocViewModel() again
 * through the cell's binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewLegalDocItemBindingImpl extends RecyclerviewLegalDocItemBinding  {

    public RecyclerviewLegalDocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed, because the only view is the root at slot 0, found through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewLegalDocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing on the model is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[0]
            );
        this.cell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with the model bit 0x1 it makes up the
                // 0x3 mask in executeBindings.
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
            // A variable of another type throws ClassCastException; null is accepted.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a model, even the same one again, marks bit 0x1, so the cell is rebound on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setViewModel call made
            // during the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelLegalDocViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelLegalDocViewModel null, and null is then passed to
                // the cell's adapter.
                if (viewModel != null) {
                    // read viewModel.legalDocViewModel
                    viewModelLegalDocViewModel = viewModel.getLegalDocViewModel();
                }
        }
        // Same mask as the read above, so the cell is written whenever its value was just fetched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelLegalDocViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
