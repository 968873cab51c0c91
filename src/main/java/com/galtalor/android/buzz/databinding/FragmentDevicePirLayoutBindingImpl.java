/*
 * Binds a PIR device settings screen to a DeviceSettingsFragmentViewModel. The constructor finds
 * the views, and any change to the model, or to its observed roomName and hasFeatureRoomManagement
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits under the object's lock. It then updates only the views that depend on them: the three
 * section cells, the room row's visibility and the room name text. Clicks on the room row come
 * back through _internalCallbackOnClick and go to the model's onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SeparatorView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;

/**
 * The class is also the OnClickListener.Listener, so one shared callback object can forward clicks
 * to it by source id.
 */
public class FragmentDevicePirLayoutBindingImpl extends FragmentDevicePirLayoutBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 6 hold the views the
     * constructor takes without an entry here. The highest slot is 19, so mapBindings is asked for
     * 20 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.container_pir_sensitivity, 9);
        sViewsWithIds.put(R.id.switch_autoprotect, 10);
        sViewsWithIds.put(R.id.container_trigger_siren, 11);
        sViewsWithIds.put(R.id.switch_light, 12);
        sViewsWithIds.put(R.id.container_test_PIR, 13);
        sViewsWithIds.put(R.id.edit_temperature, 14);
        sViewsWithIds.put(R.id.signal_indicator, 15);
        sViewsWithIds.put(R.id.battery_warning, 16);
        sViewsWithIds.put(R.id.battery_indicator, 17);
        sViewsWithIds.put(R.id.edit_version, 18);
        sViewsWithIds.put(R.id.container_trash, 19);
    }
    // views
    @NonNull
    public final SeparatorView roomSeparator;
    /**
     * Room row: shown or hidden together with roomSeparator, and given the click listener on the
     * first binding pass.
     */
    @NonNull
    public final LinearLayout containerRoom;
    @NonNull
    public final TextView roomNameText;
    // listeners
    @Nullable
    public final View.OnClickListener roomClickListener;
    /* dirty flags:
        0x1L: viewModel.roomName
        0x2L: viewModel.hasFeatureRoomManagement
        0x4L: viewModel
        0x8L: initial binding
        0x10L / 0x20L: viewModel.hasFeatureRoomManagement false / true
    */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated hierarchy once with mapBindings to fill the 20-slot array, then hands it
     * to the private constructor, which casts each slot to its view type.
     */
    public FragmentDevicePirLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds and the layout's tagged views. The 2 passed up is the
     * number of observables this binding can watch: slot 0 for roomName and slot 1 for
     * hasFeatureRoomManagement.
     */
    private FragmentDevicePirLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (BatteryIndicatorImageView) bindings[17]
            , (ImageView) bindings[16]
            , (SimpleTextCell) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[11]
            , (SimpleTextCell) bindings[4]
            , (EditText) bindings[8]
            , (EditText) bindings[14]
            , (EditText) bindings[18]
            , (SimpleTextCell) bindings[6]
            , (ProgressBar) bindings[7]
            , (SignalIndicatorImageView) bindings[15]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[12]
            );
        // Clears the layout tags on these views now that they are held in fields.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.roomSeparator = (SeparatorView) bindings[1];
        this.roomSeparator.setTag(null);
        this.containerRoom = (LinearLayout) bindings[2];
        this.containerRoom.setTag(null);
        this.roomNameText = (TextView) bindings[3];
        this.roomNameText.setTag(null);
        // Records this binding on the root view so a later lookup for that view can find it.
        setRootTag(root);
        // listeners
        roomClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones start value with only the initial-binding bit. The first
        // executeBindings pass then fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. The lone bit 0x8 matches every mask in executeBindings (0xf,
        // 0xc, 0xd, 0xe and 0x8), so one pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial-binding bit, means executeBindings still has work to
        // do.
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
        // Only BR.viewModel is accepted, and any other id returns false. The value is cast without
        // a check, so a non-null object of another type throws ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsFragmentViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the rebind reads the new instance. Bit 0x4
        // matches the 0xc, 0xd and 0xe masks, so a new model refreshes the section cells, room
        // name and room visibility, and re-registers both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding, as an Observable, that its viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Any other slot
        // returns false, which schedules no rebind; returning true does schedule one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        // fieldId 0 is the id for a change to the whole observable value, which is what
        // ObservableField.set reports. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Same rule as for roomName, here marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives during this pass then
        // sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Object> viewModelRoomName = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        // Reads mViewModel once, so the whole pass works on one instance.
        DeviceSettingsFragmentViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasFeatureRoomManagement = null;
        SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        Object viewModelRoomNameGet = null;
        boolean viewModelHasFeatureRoomManagementGet = false;
        SimpleTextCellViewModel viewModelInformationTitleSection = null;
        SimpleTextCellViewModel viewModelBehaviorTitleSection = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new model or the initial pass. The section cells come from plain
            // getters, not observables, so only those bits refresh them. With a null model they
            // are set to null.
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
            // 0xd adds the roomName bit. Example: roomName.set(...) gives flags 0x1, which matches
            // only 0xf and 0xd, so only roomNameText is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registers the current roomName observable in slot 0 even when it is null, so
                    // onFieldChange hears changes to the current model's field.
                    updateRegistration(0, viewModelRoomName);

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
                    updateRegistration(1, viewModelHasFeatureRoomManagement);

                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        // The separator and the room container share one visibility value, so they appear and
        // vanish together.
        if ((dirtyFlags & 0xeL) != 0) {

            this.roomSeparator.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
            this.containerRoom.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // Attached only on the initial pass, because the callback reads mViewModel when clicked
        // and needs no refresh when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerRoom.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or field passes null to DataBindingAdapters.setText.
            DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time. sourceId is not checked because only one listener, with
        // id 1, is created. With no model the click does nothing.
        DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickRoom();
        }
    }
}
