/*
 * Keeps the device tag settings screen in step with a DeviceSettingsFragmentViewModel. Setting the
 * model, or a change in its observed roomName or hasFeatureRoomManagement, sets a bit in
 * mDirtyFlags and schedules executeBindings. executeBindings then recomputes only the values whose
 * bits are set and pushes them into the three title cells, the room row's visibility and the room
 * name text. Clicks on the room row reach _internalCallbackOnClick through mCallback2, which calls
 * onClickRoom on the current model. The bits are 0x1 for roomName, 0x2 for the feature flag, 0x4
 * for the model and 0x8 for a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceTagLayoutBindingImpl extends FragmentDeviceTagLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are missing from this table. They hold the root and the views that receive
        // bound values, and the constructor reads those from bindings[0] to bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(R.id.txt_sensitivity_value, 8);
        sViewsWithIds.put(R.id.sensitivity, 9);
        sViewsWithIds.put(R.id.container_recalib, 10);
        sViewsWithIds.put(R.id.container_trigger_siren, 11);
        sViewsWithIds.put(R.id.text_supportType, 12);
        sViewsWithIds.put(R.id.battery_warning, 13);
        sViewsWithIds.put(R.id.battery_indicator, 14);
        sViewsWithIds.put(R.id.signal_indicator, 15);
        sViewsWithIds.put(R.id.edit_version, 16);
        sViewsWithIds.put(R.id.container_trash, 17);
    }
    /**
     * This listener is built once in the constructor and only attached during a pass that has bit
     * 0x8 set.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentDeviceTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentDeviceTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for roomName and local field 1 for
        // hasFeatureRoomManagement. These must match the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // These views are now held in fields, so their layout tags are reset to null.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. This is the only callback here,
        // so that method never checks the id.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0xc, 0xd and 0xe, so a full invalidation
                // refreshes every binding, and only this bit attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside 0xc, 0xd and 0xe, so a new model re-reads the title cell models,
            // roomName and the feature flag.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 is the notification for
        // the observable's own value, and returning true asks for a rebind, which then reads only
        // the bit set here.
        switch (localFieldId) {
            case 0 :
                // viewModel.roomName
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.hasFeatureRoomManagement
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelHasFeatureRoomManagementBoolean0 = false;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;

        // 0xf covers the four source bits; each inner mask combines just the bits that affect one
        // group of views.
        if ((dirtyFlags & 0xfL) != 0) {
                // The mask 0xc means only a new model or a full invalidation refreshes the title
                // cell models, because those are read with plain getters and are not observed.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detectionTitleSection
                            viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                            // read viewModel.informationTitleSection
                            viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                            // read viewModel.behaviorTitleSection
                            viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        }
                }
                // The mask 0xd takes roomName changes (0x1) together with model changes (0x4) and
                // a full bind (0x8); a feature-flag change (0x2) does not touch the name.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roomName
                            viewModelRoomName = viewModel.getRoomName();
                        }
                        // Registering as local field 0 routes later roomName updates to case 0.
                        // When the model is null, the null observable drops any earlier
                        // registration.
                        updateRegistration(0, viewModelRoomName);

                        // With no model or no field, viewModelRoomNameGet stays null and null is
                        // what gets passed to setText.
                        if (viewModelRoomName != null) {
                            // read viewModel.roomName.get()
                            viewModelRoomNameGet = viewModelRoomName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasFeatureRoomManagement
                            viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                        }
                        // Registering as local field 1 routes feature-flag changes to case 1; a
                        // null model drops that registration.
                        updateRegistration(1, viewModelHasFeatureRoomManagement);

                        if (viewModelHasFeatureRoomManagement != null) {
                            // read viewModel.hasFeatureRoomManagement.get()
                            viewModelHasFeatureRoomManagementBoolean0 = viewModelHasFeatureRoomManagement.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHasFeatureRoomManagementBoolean0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                        viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reuses mask 0xc so the cells are touched only when the values read above may have
        // changed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The room row is shown only when the flag reads true. With a null model or a false
            // flag it becomes GONE, which also frees the space the row took up.
            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only on a full bind. The listener reads mViewModel at click time, so
            // replacing the model does not require attaching it again.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is passed as an Object to the project's DataBindingAdapters.setText, which
            // decides how to show it, including null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so the click always reaches whatever model is
        // current at that moment.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickRoom();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
