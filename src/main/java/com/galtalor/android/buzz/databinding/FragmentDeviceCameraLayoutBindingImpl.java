/*
 * Binds the device camera settings layout to a DeviceSettingsFragmentViewModel. The constructor
 * maps the inflated tree into 36 slots, gives 33 views to the superclass and keeps the root
 * ScrollView, the room row and its text for itself, then marks everything dirty. setViewModel and
 * the two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views those bits cover. A
 * click on the room row goes through mCallback1 to _internalCallbackOnClick, which calls
 * onClickRoom on the current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Implements the click Listener so that the single OnClickListener built in the constructor can
 * pass clicks back here together with its source id.
 */
public class FragmentDeviceCameraLayoutBindingImpl extends FragmentDeviceCameraLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 6 are absent
     * because those views are not looked up by id here. Each slot must match the cast in the
     * private constructor; for example, R.id.switch_HD maps to 12 and becomes the SwitchCompat
     * read from bindings[12].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
        sViewsWithIds.put(R.id.video_container_camera, 10);
        sViewsWithIds.put(R.id.enableHD, 11);
        sViewsWithIds.put(R.id.switch_HD, 12);
        sViewsWithIds.put(R.id.video_container_sic, 13);
        sViewsWithIds.put(R.id.spinner_video_quality, 14);
        sViewsWithIds.put(R.id.spinner_night_vision, 15);
        sViewsWithIds.put(R.id.container_change_detection, 16);
        sViewsWithIds.put(R.id.container_smoke_alarm_v2, 17);
        sViewsWithIds.put(R.id.spinner_smoke_alarm, 18);
        sViewsWithIds.put(R.id.txt_smoke_detection, 19);
        sViewsWithIds.put(R.id.container_sound, 20);
        sViewsWithIds.put(R.id.switch_sound, 21);
        sViewsWithIds.put(R.id.enableLED, 22);
        sViewsWithIds.put(R.id.switch_LED, 23);
        sViewsWithIds.put(R.id.container_alarm, 24);
        sViewsWithIds.put(R.id.switch_alarm, 25);
        sViewsWithIds.put(R.id.txt_wifi_qual, 26);
        sViewsWithIds.put(R.id.edit_SSID, 27);
        sViewsWithIds.put(R.id.wifi_indicator, 28);
        sViewsWithIds.put(R.id.container_change_wifi, 29);
        sViewsWithIds.put(R.id.container_power, 30);
        sViewsWithIds.put(R.id.text_power, 31);
        sViewsWithIds.put(R.id.pic_power, 32);
        sViewsWithIds.put(R.id.edit_mac, 33);
        sViewsWithIds.put(R.id.edit_version_cam, 34);
        sViewsWithIds.put(R.id.container_trash, 35);
    }
    // pending binding updates, one bit per flag below
    public long mDirtyFlags = -1L;
    // variables
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows the room name. It is rewritten from viewModel.roomName in any pass where bit 0x1, 0x4
     * or 0x8 is set.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * The only click handler, built with source id 1. It is attached to mboundView1 only in a pass
     * that carries bit 0x8, which invalidateAll supplies.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * 36 is the size of the slot array, running from bindings[0] (the root ScrollView) to
     * bindings[35] (container_trash).
     */
    public FragmentDeviceCameraLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Arguments are positional, so the casts must follow the superclass constructor's parameter
     * order. The 2 reserves two observable slots: 0 for roomName and 1 for
     * hasFeatureRoomManagement, matching updateRegistration and onFieldChange.
     */
    private FragmentDeviceCameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[28]
            );
        // Views taken from slots outside sViewsWithIds have their tags reset to null once they are
        // stored. These are the four title cells, the root and the two views this class keeps.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoTitleSection.setTag(null);
        // Links the root view to this binding before the click callback is built and the first
        // rebind is requested.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The first pass then sees bit 0x8, so it fills every bound view and attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x8 alone passes the 0xd, 0xe and 0xc masks as well as the 0x8
     * check, so every branch of executeBindings runs and no older bit adds anything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending update until executeBindings clears the field. The check
        // uses the same lock as every writer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so the next pass re-reads every view-model
     * property. A null view model is allowed: the pass then binds null text, hides the room row
     * with GONE and gives each title cell a null model.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Only fieldId 0, the whole-value change
     * of the observable, sets a bit. Returning true requests a rebind; false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.roomName changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.hasFeatureRoomManagement changed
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

    /**
     * Example: if only roomName changed, dirtyFlags is 0x1. That passes the 0xd mask but not 0xe
     * or 0xc, so only mboundView2's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelVideoTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        boolean viewModelHasFeatureRoomManagementGet = false;

        // 0xf spans the four input bits: roomName, hasFeatureRoomManagement, viewModel and full
        // invalidation. Without any of them there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Registration runs even with a null observable, so slot 0 stops watching the one
                // from a replaced view model. With a non-null observable, its later changes reach
                // onFieldChange case 0.
                updateRegistration(0, viewModelRoomName);


                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8: the flag's value changed, the view model was swapped, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFeatureRoomManagement
                    viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                }
                updateRegistration(1, viewModelHasFeatureRoomManagement);


                // If the ObservableBoolean is null, the flag stays false and the row becomes GONE,
                // taking no space rather than just being invisible.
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
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // The title-cell models come from plain getters with no observable registration, so they
        // are re-read only on 0x4 or 0x8. A swap of one inside the view model shows only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoTitleSection
                    viewModelVideoTitleSection = viewModel.getVideoTitleSection();
                    // read viewModel.detectionTitleSection
                    viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                    // read viewModel.informationTitleSection
                    viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                    // read viewModel.behaviorTitleSection
                    viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                }
        }
        }
        // Each title cell gets its model through its own setViewModel; all four get null when the
        // view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        // The listener is set only on full invalidation. mCallback1 never changes and reads
        // mViewModel at click time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The same view carries the click, so hiding it with GONE also takes the room action off
        // screen.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // The raw Object from roomName, possibly null, goes straight to
        // DataBindingAdapters.setText.
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. A click made before any
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRoom();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
