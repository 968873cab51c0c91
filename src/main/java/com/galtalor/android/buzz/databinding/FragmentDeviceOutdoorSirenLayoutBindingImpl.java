/*
 * Binds the outdoor siren settings layout: it locates every view once, records which inputs
 * changed as bits in mDirtyFlags, and writes view-model values into the views when the library
 * runs executeBindings. setViewModel and the observable-change callbacks only set bits and request
 * a rebind. executeBindings then takes and clears the mask under the object lock and updates just
 * the views whose inputs changed. The room row's click goes through one listener object back to
 * _internalCallbackOnClick, which forwards it to the current model's onClickRoom; the bit meanings
 * are listed in the flag mapping at the end.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceOutdoorSirenLayoutBindingImpl extends FragmentDeviceOutdoorSirenLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 6 are absent because those
     * views carry expressions and are located through their binding tags, so the table starts at
     * 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
        sViewsWithIds.put(R.id.switch_autoprotect, 10);
        sViewsWithIds.put(R.id.switch_sound, 11);
        sViewsWithIds.put(R.id.switch_light, 12);
        sViewsWithIds.put(R.id.container_test_siren, 13);
        sViewsWithIds.put(R.id.edit_temperature, 14);
        sViewsWithIds.put(R.id.signal_indicator, 15);
        sViewsWithIds.put(R.id.battery_warning, 16);
        sViewsWithIds.put(R.id.battery_indicator, 17);
        sViewsWithIds.put(R.id.edit_version, 18);
        sViewsWithIds.put(R.id.container_trash, 19);
    }
    /**
     * Views with expressions but no id, reachable only through these fields: mboundView1 and
     * mboundView2 follow hasFeatureRoomManagement, and mboundView3 shows the room name.
     */
    @NonNull
    public final com.galtalor.android.buzz.common.widget.SeparatorView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Attached to mboundView2; a click calls _internalCallbackOnClick on this binding with source
     * id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the tree under root and fills a 20-slot array, slots 0 to 19, which the
     * private constructor unpacks into fields.
     */
    public FragmentDeviceOutdoorSirenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentDeviceOutdoorSirenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables tracked: slot 0 for roomName and slot 1
        // for hasFeatureRoomManagement, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding tags once the views are mapped; from here on the views are held in
        // fields.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass writes every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each mask executeBindings tests (0xc, 0xd, 0xe and 0x8), so one pass
                // after this refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame rather than running it now, so several
        // changes before then share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows nothing was set.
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
        // Stores the model, then sets 0x4, which is in masks 0xc, 0xd and 0xe, so the next pass
        // rereads the title sections, the room name and the room-management flag from the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, and true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        // Field id 0 is the id an ObservableField sends when its value is set; only that marks the
        // room name dirty with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Same rule for the feature flag, which is marked with 0x2.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        int viewModelHasFeatureRoomManagementVisibleAndroidViewViewGONEViewVISIBLE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        boolean viewModelHasFeatureRoomManagementGet = false;

        // Example: if only roomName changed, dirtyFlags is 0x1; 0x1 & 0xc is 0, 0x1 & 0xd is 0x1
        // and 0x1 & 0xe is 0, so only the room name is reread and only mboundView3 is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the three title-section models stay null and the cells
                    // receive null.
                    if (viewModel != null) {
                        // read viewModel.detectionTitleSection
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                        // read viewModel.informationTitleSection
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.behaviorTitleSection
                        viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering in slot 0 moves the listener from any earlier roomName
                    // observable to this one, so an old model's changes stop marking this binding
                    // dirty; with null the slot is just cleared.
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
                    // Same registration, in slot 1, for the feature-flag observable.
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                    }
                // Bits 0x10 and 0x20 record which side of the VISIBLE/GONE choice was taken in
                // this pass.
                if((dirtyFlags & 0xeL) != 0) {
                    // A null model or null observable leaves the value false, so both views become
                    // GONE.
                    if(viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementVisibleAndroidViewViewGONEViewVISIBLE = ((viewModelHasFeatureRoomManagementGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The separator and the room row share one visibility value, so they show or hide
            // together.
            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementVisibleAndroidViewViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelHasFeatureRoomManagementVisibleAndroidViewViewGONEViewVISIBLE);
        }
        // The listener is set only on full invalidation because it does not depend on the model;
        // it reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the raw Object from roomName, or null, to the app's own setText adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView3, viewModelRoomNameGet);
        }
    }
    /**
     * sourceId is always 1, the only id this class creates, so it is not checked; a click while no
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRoom();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
