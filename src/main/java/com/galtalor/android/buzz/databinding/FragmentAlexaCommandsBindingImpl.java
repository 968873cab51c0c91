/*
 * Binds a ScrollView holding six IconTitleCell views to a view model that supplies one
 * IconTitleCellViewModel per cell. The cells have no ids; mapBindings finds them through their
 * binding tags and places them in slots 1 to 6. setViewModel (or setVariable) stores the model,
 * raises a dirty bit and schedules a rebind. executeBindings later reads the six cell models and
 * hands each one to its cell through setItcViewModel. Every method changes mDirtyFlags only under
 * the object's lock.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public class FragmentAlexaCommandsBindingImpl extends FragmentAlexaCommandsBinding {

    @NonNull
    public final IconTitleCell alexaArmCommand;
    @NonNull
    public final IconTitleCell alexaDisarmCommand;
    @NonNull
    public final IconTitleCell alexaNightmodeCommand;
    @NonNull
    public final IconTitleCell alexaShutterCommand;
    @NonNull
    public final IconTitleCell alexaSirenCommand;
    @NonNull
    public final IconTitleCell alexaEventCommand;

    public FragmentAlexaCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root ScrollView in slot 0 and the six cells in slots 1 to 6. No id
        // map is passed because each view here is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentAlexaCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.alexaArmCommand = (IconTitleCell) bindings[1];
        // Clears the tag that mapBindings used to place this cell, leaving the view's tag free.
        this.alexaArmCommand.setTag(null);
        this.alexaDisarmCommand = (IconTitleCell) bindings[2];
        this.alexaDisarmCommand.setTag(null);
        this.alexaNightmodeCommand = (IconTitleCell) bindings[3];
        this.alexaNightmodeCommand.setTag(null);
        this.alexaShutterCommand = (IconTitleCell) bindings[4];
        this.alexaShutterCommand.setTag(null);
        this.alexaSirenCommand = (IconTitleCell) bindings[5];
        this.alexaSirenCommand.setTag(null);
        this.alexaEventCommand = (IconTitleCell) bindings[6];
        this.alexaEventCommand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all and bit 0x1 belongs to viewModel. executeBindings
                // tests the mask 0x3, so either bit refreshes all six cells. If no model is set
                // before the first pass, each cell receives null.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails here with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((AlexaCommandsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlexaCommandsFragmentViewModel ViewModel) {
        // The field is written before the lock is taken. The dirty bit is what tells the next
        // executeBindings to read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is scheduled. Setting the
        // same model again still sets the bit and rebinds.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setViewModel during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps all six cells on the same model, even if another one is
        // set meanwhile.
        com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelSirenIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelEventIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelNightModeIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelArmIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDisarmIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelShutterIconTitleCellViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all six locals stay null, and the cells below are still
                // updated, with null.
                if (viewModel != null) {
                    // read viewModel.sirenIconTitleCellViewModel
                    viewModelSirenIconTitleCellViewModel = viewModel.getSirenIconTitleCellViewModel();
                    // read viewModel.eventIconTitleCellViewModel
                    viewModelEventIconTitleCellViewModel = viewModel.getEventIconTitleCellViewModel();
                    // read viewModel.nightModeIconTitleCellViewModel
                    viewModelNightModeIconTitleCellViewModel = viewModel.getNightModeIconTitleCellViewModel();
                    // read viewModel.armIconTitleCellViewModel
                    viewModelArmIconTitleCellViewModel = viewModel.getArmIconTitleCellViewModel();
                    // read viewModel.disarmIconTitleCellViewModel
                    viewModelDisarmIconTitleCellViewModel = viewModel.getDisarmIconTitleCellViewModel();
                    // read viewModel.shutterIconTitleCellViewModel
                    viewModelShutterIconTitleCellViewModel = viewModel.getShutterIconTitleCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each cell gets its own model through the adapter. For example, after setViewModel
            // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both blocks run and all six calls
            // are made.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaArmCommand, viewModelArmIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaDisarmCommand, viewModelDisarmIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaNightmodeCommand, viewModelNightModeIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaShutterCommand, viewModelShutterIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaSirenCommand, viewModelSirenIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.alexaEventCommand, viewModelEventIconTitleCellViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
