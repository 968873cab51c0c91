/*
 * Binds fragment_device_one_layout to a DeviceSettingsFragmentViewModel. Seven section and switch
 * cells receive child view models, a row's visibility follows hasFeatureRoomManagement, a text
 * view shows roomName, and a click on the row calls onClickRoom. Four dirty bits record what
 * changed: setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets
 * bits when an observed field changes. executeBindings snapshots and clears the bits, then updates
 * only the views whose inputs are covered by the set bits. The two observables are registered
 * during executeBindings, so field changes reach onFieldChange only after a pass that had a model.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor routes
 * back to _internalCallbackOnClick.
 */
public class FragmentDeviceOneLayoutBindingImpl extends FragmentDeviceOneLayoutBinding implements OnClickListener.Listener {

    /**
     * Covers slots 10 to 28, the views found by id. Slots 0 to 9 hold the root ScrollView and the
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.nameEditText, 11);
        sViewsWithIds.put(R.id.videoQualitySpinner, 12);
        sViewsWithIds.put(R.id.nightModeSpinner, 13);
        sViewsWithIds.put(R.id.motionDetectionContainer, 14);
        sViewsWithIds.put(R.id.smokeAlarmV2Container, 15);
        sViewsWithIds.put(R.id.smokeAlarmSpinner, 16);
        sViewsWithIds.put(R.id.triggerSirenContainer, 17);
        sViewsWithIds.put(R.id.testSirenContainer, 18);
        sViewsWithIds.put(R.id.wifiQualityText, 19);
        sViewsWithIds.put(R.id.ssidEditText, 20);
        sViewsWithIds.put(R.id.wifiIndicator, 21);
        sViewsWithIds.put(R.id.changeWifiContainer, 22);
        sViewsWithIds.put(R.id.powerText, 23);
        sViewsWithIds.put(R.id.batteryCharging, 24);
        sViewsWithIds.put(R.id.batteryIndicator, 25);
        sViewsWithIds.put(R.id.macEditText, 26);
        sViewsWithIds.put(R.id.versionEditText, 27);
        sViewsWithIds.put(R.id.trashContainer, 28);
    }
    /**
     * The row whose visibility follows hasFeatureRoomManagement and whose clicks call onClickRoom.
     * It is kept here because the parent declares no field for it.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView1 only on passes
     * where bit 0x8 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentDeviceOneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 9 plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentDeviceOneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots that updateRegistration uses: 0
        // for roomName and 1 for hasFeatureRoomManagement.
        super(bindingComponent, root, 2
            , (TitleSwitchDescriptionCell) bindings[5]
            , (ImageView) bindings[24]
            , (BatteryIndicatorImageView) bindings[25]
            , (SimpleTextCell) bindings[6]
            , (LinearLayout) bindings[22]
            , (SimpleTextCell) bindings[4]
            , (SimpleTextCell) bindings[9]
            , (TitleSwitchDescriptionCell) bindings[8]
            , (EditText) bindings[26]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[11]
            , (Spinner) bindings[13]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[10]
            , (Spinner) bindings[16]
            , (LinearLayout) bindings[15]
            , (TitleSwitchDescriptionCell) bindings[7]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[27]
            , (Spinner) bindings[12]
            , (SimpleTextCell) bindings[3]
            , (WifiIndicatorImageView) bindings[21]
            , (TextView) bindings[19]
            );
        // Once the views are in hand, the tags that located slots 0 to 9 are cleared; the views
        // found by id are left alone.
        this.autoprotectTitleSwitch.setTag(null);
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.lightTitleSwitch.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.soundTitleSwitch.setTag(null);
        this.videoTitleSection.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings pass attaches it to
        // the row.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the click-listener bit is set, but 0x8 lies inside every mask
                // executeBindings tests (0xc, 0xd and 0xe). A full invalidation therefore
                // recomputes every view and reattaches the listener.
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
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x4 is in masks 0xc, 0xd and 0xe, the next pass recomputes the cells, the
            // room text and the row's visibility. The click listener is guarded by 0x8 only, so it
            // is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true lets the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<Object> ViewModelRoomName, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
        // dirty. Bit 0x1 falls only in mask 0xd, so the next pass rewrites just mboundView2's text
        // and leaves the cells alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so the next pass recomputes only mboundView1's
        // visibility.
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means that a change arriving while the views
        // are updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: the cells get null models, the text gets
        // null, and the row becomes GONE because this flag stays false.
        boolean viewModelHasFeatureRoomManagementGet = false;
        ObservableField<Object> viewModelRoomName = null;
        SimpleTextCellViewModel viewModelVideoTitleSection = null;
        TitleSwitchDescriptionCellViewModel viewModelLightTitleSwitch = null;
        TitleSwitchDescriptionCellViewModel viewModelSoundTitleSwitch = null;
        SimpleTextCellViewModel viewModelInformationTitleSection = null;
        ObservableBoolean viewModelHasFeatureRoomManagement = null;
        SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        Object viewModelRoomNameGet = null;
        TitleSwitchDescriptionCellViewModel viewModelAutoprotectTitleSwitch = null;
        int viewModelHasFeatureRoomManagementVisibilityViewGONEViewVISIBLE = 0;
        SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        DeviceSettingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Cell view models are fetched only when the model changed or everything was
            // invalidated, since the two observables do not feed the cells.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoTitleSection
                        viewModelVideoTitleSection = viewModel.getVideoTitleSection();
                        // read viewModel.detectionTitleSection
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                        // read viewModel.lightTitleSwitch
                        viewModelLightTitleSwitch = viewModel.getLightTitleSwitch();
                        // read viewModel.soundTitleSwitch
                        viewModelSoundTitleSwitch = viewModel.getSoundTitleSwitch();
                        // read viewModel.informationTitleSection
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.autoprotectTitleSwitch
                        viewModelAutoprotectTitleSwitch = viewModel.getAutoprotectTitleSwitch();
                        // read viewModel.behaviorTitleSection
                        viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Runs even when the field is null, so a previous model's roomName listener is
                    // replaced or dropped, and later changes to that field no longer mark this
                    // binding.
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
                    // Slot 1 is re-registered in the same way, so only the current model's
                    // hasFeatureRoomManagement can set bit 0x2.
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


                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementVisibilityViewGONEViewVISIBLE = ((viewModelHasFeatureRoomManagementGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // All seven cells receive their models together under 0xc, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            this.autoprotectTitleSwitch.setViewModel(viewModelAutoprotectTitleSwitch);
            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.lightTitleSwitch.setViewModel(viewModelLightTitleSwitch);
            this.soundTitleSwitch.setViewModel(viewModelSoundTitleSwitch);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on passes started by
            // invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is VISIBLE when the observable holds true, and GONE when it holds false or
            // is missing.
            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // roomName is an ObservableField<Object>, so the adapter receives the raw value,
            // possibly null.
            DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because mCallback1 is the only callback. The model is read at click
        // time, so a click before setViewModel, or after it is set to null, calls nothing.
        DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickRoom();
        }
    }
    // dirty flags: 0x1 roomName, 0x2 hasFeatureRoomManagement, 0x4 viewModel, 0x8 click listener
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
