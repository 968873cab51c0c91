/*
 * Feeds a GoogleAssistantCommandsFragmentViewModel into six IconTitleCell views: arm, night mode,
 * shutter, siren, event and snapshot. mapBindings fills a seven-slot array with the root
 * ScrollView at 0 and the cells at 1 to 6, and no id table is passed. setViewModel sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and both request a rebind. When either bit is set,
 * executeBindings reads one cell model per cell from the view model and hands it to
 * LorvivikProtectComponentsDataBindingAdapters.setItcViewModel. Every read or write of mDirtyFlags
 * takes the lock on this binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class FragmentGoogleCommandsBindingImpl extends FragmentGoogleCommandsBinding {

    @NonNull
    public final IconTitleCell armCell;
    @NonNull
    public final IconTitleCell nightModeCell;
    @NonNull
    public final IconTitleCell shutterCell;
    @NonNull
    public final IconTitleCell sirenCell;
    @NonNull
    public final IconTitleCell eventCell;
    @NonNull
    public final IconTitleCell snapshotCell;

    public FragmentGoogleCommandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentGoogleCommandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Slot indices here must stay aligned with the layout; a slot holding another view type
        // throws ClassCastException on the cast.
        this.armCell = (IconTitleCell) bindings[1];
        this.armCell.setTag(null);
        this.nightModeCell = (IconTitleCell) bindings[2];
        this.nightModeCell.setTag(null);
        this.shutterCell = (IconTitleCell) bindings[3];
        this.shutterCell.setTag(null);
        this.sirenCell = (IconTitleCell) bindings[4];
        this.sirenCell.setTag(null);
        this.eventCell = (IconTitleCell) bindings[5];
        this.eventCell.setTag(null);
        this.snapshotCell = (IconTitleCell) bindings[6];
        this.snapshotCell.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pushes models to the cells, or nulls if
        // setViewModel was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below and marks a full refresh.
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
        // Only BR.viewModel is handled; any other id returns false to tell the caller that this
        // binding has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((GoogleAssistantCommandsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoogleAssistantCommandsFragmentViewModel ViewModel) {
        // The model is stored before the flag is raised, so the rebind it schedules reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2; assigning would drop it.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding, then schedules executeBindings.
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
        // Snapshot and reset happen under one lock, so a setViewModel that arrives during
        // execution sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoogleAssistantCommandsFragmentViewModel viewModel = mViewModel;
        IconTitleCellViewModel viewModelArmIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelNightModeIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelShutterIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelSirenIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelEventIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelSnapshotIconTitleCellViewModel = null;

        // 0x3 covers both flags. For example, after the first pass a setViewModel leaves flags at
        // 0x1, and 0x1 & 0x3 = 1, so all six models are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local stays null, and each cell is handed null
                // below.
                if (viewModel != null) {
                    // read viewModel.armIconTitleCellViewModel
                    viewModelArmIconTitleCellViewModel = viewModel.getArmIconTitleCellViewModel();
                    // read viewModel.nightModeIconTitleCellViewModel
                    viewModelNightModeIconTitleCellViewModel = viewModel.getNightModeIconTitleCellViewModel();
                    // read viewModel.shutterIconTitleCellViewModel
                    viewModelShutterIconTitleCellViewModel = viewModel.getShutterIconTitleCellViewModel();
                    // read viewModel.sirenIconTitleCellViewModel
                    viewModelSirenIconTitleCellViewModel = viewModel.getSirenIconTitleCellViewModel();
                    // read viewModel.eventIconTitleCellViewModel
                    viewModelEventIconTitleCellViewModel = viewModel.getEventIconTitleCellViewModel();
                    // read viewModel.snapshotIconTitleCellViewModel
                    viewModelSnapshotIconTitleCellViewModel = viewModel.getSnapshotIconTitleCellViewModel();
                }
        }
        // There is no per-cell bit: any set flag pushes all six models, even unchanged ones.
        if ((dirtyFlags & 0x3L) != 0) {

            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.armCell, viewModelArmIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.nightModeCell, viewModelNightModeIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.shutterCell, viewModelShutterIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.sirenCell, viewModelSirenIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.eventCell, viewModelEventIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.snapshotCell, viewModelSnapshotIconTitleCellViewModel);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
