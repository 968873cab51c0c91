/*
 * Binds an advanced-settings screen's view model to three icon-title cells inside a ScrollView.
 * Replacing the view model, or invalidating, marks the binding dirty. executeBindings then reads
 * three cell view models from it and hands each one to a cell through a shared adapter. Nothing
 * inside the view model is observed, so after binding, cells change only when a whole new view
 * model is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.AdvancedSettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel;

public class FragmentSettingsAdvancedBindingImpl extends FragmentSettingsAdvancedBinding {

    // views
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView1;
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView2;
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView3;

    public FragmentSettingsAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes and no id map: slot 0 is the ScrollView root and slots 1 to
        // 3 are the three cells, located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentSettingsAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings includes it,
                // so the cells are bound even before a view model exists.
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
            setViewModel((AdvancedSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvancedSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the view-model bit, also inside the 0x3 mask, so setting any model, null
            // included, rebinds all three cells.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the view model never trigger a rebind
        // by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel call during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AdvancedSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel.getTransferKeyIconTitleCell()
        IconTitleCellViewModel viewModelTransferKeyIconTitleCell = null;
        // viewModel.getReceiveKeyIconTitleCell()
        IconTitleCellViewModel viewModelReceiveKeyIconTitleCell = null;
        // viewModel.getDiscoverIOIconTitleCell()
        IconTitleCellViewModel viewModelDiscoverIOIconTitleCell = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, all three cell models stay null and each cell receives
                // null.
                if (viewModel != null) {
                    // read viewModel.getTransferKeyIconTitleCell()
                    viewModelTransferKeyIconTitleCell = viewModel.getTransferKeyIconTitleCell();
                    // read viewModel.getReceiveKeyIconTitleCell()
                    viewModelReceiveKeyIconTitleCell = viewModel.getReceiveKeyIconTitleCell();
                    // read viewModel.getDiscoverIOIconTitleCell()
                    viewModelDiscoverIOIconTitleCell = viewModel.getDiscoverIOIconTitleCell();
                }
        }
        // Each adapter call pairs one cell with one getter: cell 1 gets the transfer-key model,
        // cell 2 the receive-key model and cell 3 the DiscoverIO model, so moving a cell in the
        // layout means changing this pairing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView1, viewModelTransferKeyIconTitleCell);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView2, viewModelReceiveKeyIconTitleCell);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView3, viewModelDiscoverIOIconTitleCell);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
