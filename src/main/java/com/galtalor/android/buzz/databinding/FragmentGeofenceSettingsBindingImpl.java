/*
 * Connects a GeofencingSettingsFragmentViewModel to a layout holding a SimpleTextCell and a
 * TitleWeldeVia cell inside a NestedScrollView, and hands each cell its own sub-view-model.
 * Setting the view model or invalidating marks a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the two cell view
 * models. Bit 0x1 tracks the view model and bit 0x2 stands for a full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGeofenceSettingsBindingImpl extends FragmentGeofenceSettingsBinding {

    public FragmentGeofenceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a three-slot array from the tagged
        // views: slot 0 is the scroll container, slot 1 the text cell and slot 2 the switch cell.
        // No includes or id-only views are used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentGeofenceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives this binding no observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[1]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Each view found through its binding tag has that tag cleared once it is stored. The root
        // is then tagged with this binding so the binding can be looked up from the view.
        this.foregroundServiceInfo.setTag(null);
        this.foregroundServiceWeldeVia.setTag(null);
        this.scrollableContainer.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll replaces that with only the
        // full-refresh bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending viewModel bit is dropped. That
                // does no harm, because 0x2 alone already passes the 0x3 mask in executeBindings.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits. For example, flags of 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass re-reads both cells.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // view updates sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelOptimizeGeofencingSwitch = null;
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelOptimizeGeofencingInfoCell = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both locals stay null, so each cell is given a null view
                // model rather than keeping the old one.
                if (viewModel != null) {
                    // read viewModel.optimizeGeofencingSwitch
                    viewModelOptimizeGeofencingSwitch = viewModel.getOptimizeGeofencingSwitch();
                    // read viewModel.optimizeGeofencingInfoCell
                    viewModelOptimizeGeofencingInfoCell = viewModel.getOptimizeGeofencingInfoCell();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.foregroundServiceInfo.setViewModel(viewModelOptimizeGeofencingInfoCell);
            this.foregroundServiceWeldeVia.setViewModel(viewModelOptimizeGeofencingSwitch);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
