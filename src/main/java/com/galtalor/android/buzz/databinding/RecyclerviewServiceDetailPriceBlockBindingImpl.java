/*
 * Keeps the price block's root HighlightedTextCell in step with a ServiceDetailPriceBlockModel
 * through three bits in mDirtyFlags: 0x1 when the model's isBlockVisible observable fires, 0x2
 * from setViewModel and 0x4 from invalidateAll. Each path sets its bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the model and applies
 * only what the set bits touch. It recomputes visibility for any bit, but it re-reads the cell's
 * view model only for 0x2 or 0x4.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for recyclerview_service_detail_price_block. The root carries the tag
 * "layout/recyclerview_service_detail_price_block_0"; it is the only mapped view.
 */
public class RecyclerviewServiceDetailPriceBlockBindingImpl extends RecyclerviewServiceDetailPriceBlockBinding {

    /**
     * With no include table and no id table, mapBindings fills just the one slot the constructor
     * asks for.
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
    private final com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell mboundView0;

    public RecyclerviewServiceDetailPriceBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailPriceBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then sets both the visibility and the cell model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed: 0x4 falls in both the 0x7 and 0x6 masks, so it
                // alone forces every branch, and other pending bits add nothing.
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
            // A variable of another type throws ClassCastException here.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks: 0x2 & 0x7 and 0x2 & 0x6 both give 0x2, so a new model
            // refreshes the visibility and the cell model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlockVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockVisible(androidx.databinding.ObservableBoolean ViewModelIsBlockVisible, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0x7 is nonzero but 0x1 & 0x6 is 0, so an isBlockVisible change does
                    // not re-read the cell model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel viewModel = mViewModel;
        boolean viewModelIsBlockVisibleGet = false;
        com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel viewModelHighlightedTextCellViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.isBlockVisible
                    androidx.databinding.ObservableBoolean viewModelIsBlockVisible = null;
                    // A null model leaves the observable null, which drops the slot 0 listener,
                    // keeps the flag false and hides the cell with GONE.
                    if (viewModel != null) {
                        viewModelIsBlockVisible = viewModel.isBlockVisible();
                    }
                    // Re-registering on each pass moves the listener to the current model's
                    // observable, so changes from the old model stop arriving.
                    updateRegistration(0, viewModelIsBlockVisible);

                    if (viewModelIsBlockVisible != null) {
                        // read viewModel.isBlockVisible.get()
                        viewModelIsBlockVisibleGet = viewModelIsBlockVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlightedTextCellViewModel()
                        viewModelHighlightedTextCellViewModel = viewModel.getHighlightedTextCellViewModel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.isBlockVisible.get() ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(viewModelIsBlockVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null cell model skips the call, so the cell keeps its previous model.
            if (viewModelHighlightedTextCellViewModel != null) {
                this.mboundView0.setViewModel(viewModelHighlightedTextCellViewModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBlockVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
