/*
 * Keeps the keypad settings screen in step with its view model through a bit set of dirty flags:
 * setViewModel, invalidateAll and the five observable change handlers set bits under the instance
 * lock and request a rebind. executeBindings later snapshots and clears those bits, re-reads only
 * the values whose bits are set, re-registers the observables it watches and pushes the values
 * into the views. Two click listeners built in the constructor send taps on the keypad cell and
 * the room row through _internalCallbackOnClick to whichever view model is current. The
 * constructor assigns every view field before calling invalidateAll, because the first pass writes
 * to them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Implements the click callback Listener so each OnClickListener it creates can hand its source id
 * back to _internalCallbackOnClick.
 */
public class FragmentDeviceKeypadLayoutBindingImpl extends FragmentDeviceKeypadLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Gives the views that have an id but no bound expression fixed slots 14 to 17 in the bindings
     * array, so mapBindings can place them by id; the remaining slots are located by mapBindings
     * without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signal_indicator, 14);
        sViewsWithIds.put(R.id.battery_warning, 15);
        sViewsWithIds.put(R.id.battery_indicator, 16);
        sViewsWithIds.put(R.id.container_trash, 17);
    }
    /**
     * These bound views exist only on this subclass, not on the abstract type, and are taken from
     * slots 11, 3, 4, 7 and 9 of the bindings array.
     */
    @NonNull
    public final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell soundEnabledCell;
    @NonNull
    public final android.widget.LinearLayout roomContainer;
    @NonNull
    public final android.widget.TextView roomNameText;
    @NonNull
    public final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell codeRequiredCell;
    @NonNull
    public final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell autoProtectionCell;
    /**
     * Built once with source id 2, which routes clicks to changeKeypadCode; it is attached to
     * containerKeypad only on a pass where bit 0x40 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener keypadCodeClickListener;
    /**
     * Built once with source id 1, which routes clicks to onClickRoom; attached to roomContainer
     * on the same 0x40 pass.
     */
    @Nullable
    public final android.view.View.OnClickListener roomClickListener;

    /**
     * Resolves 18 slots, indices 0 to 17, from the root in one walk; slot 0 is the root
     * ScrollView.
     */
    public FragmentDeviceKeypadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentDeviceKeypadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching observable ids 0 to 4 in onFieldChange, and
        // hands over exposed views by slot, e.g. editName is slot 2 and progress slot 1.
        super(bindingComponent, root, 5
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[10]
            , (com.lorvivik.protect.components.cell.titlepending.TitlePendingCell) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views; the views found by id alone
        // in slots 14 to 17 keep theirs.
        this.behaviourTitleSection.setTag(null);
        this.containerKeypad.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.editName.setTag(null);
        this.editVersion.setTag(null);
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.soundEnabledCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[11];
        this.soundEnabledCell.setTag(null);
        this.roomContainer = (android.widget.LinearLayout) bindings[3];
        this.roomContainer.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[4];
        this.roomNameText.setTag(null);
        this.codeRequiredCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[7];
        this.codeRequiredCell.setTag(null);
        this.autoProtectionCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[9];
        this.autoProtectionCell.setTag(null);
        this.progress.setTag(null);
        this.securityTitleSection.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later look the binding up from
        // the root view.
        setRootTag(root);
        // listeners
        keypadCodeClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        roomClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; the read is locked to match the locked writes
        // everywhere else.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the rebind
        // that applies the new values.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration in executeBindings: 0
        // roomName, 1 hasFeatureRoomManagement, 2 editName, 3 editVersion, 4
        // progressBarVisibility. Returning true marks a change that needs a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets only its own bit; a change to editName sets 0x4, so the next pass runs
     * just the 0x64 branches and rewrites editName alone.
     */
    private boolean onChangeViewModelEditName(androidx.databinding.ObservableField<java.lang.String> ViewModelEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelEditVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means bits set while the views are being
        // updated stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        boolean viewModelHasFeatureRoomManagementGet = false;
        java.lang.String viewModelEditNameGet = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelEditVersionGet = null;
        com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel viewModelCodeKeypadTitlePendingCellVM = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelCodeRequiredToArmTitleWeldeVia = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelAutoProtectionEnabledTitleWeldeVia = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelSoundEnabledTitleWeldeVia = null;
        int viewModelProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelSecurityTitleSection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditVersion = null;

        // 0x7f covers bits 0 to 6; if none is set nothing is read, and every write check below
        // fails as well.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The cell view models are plain getters with no change tracking, so they are
                // re-read only when the view model was replaced (0x20) or on a full refresh
                // (0x40).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.behaviorTitleSection
                            viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                            // read viewModel.codeKeypadTitlePendingCellVM
                            viewModelCodeKeypadTitlePendingCellVM = viewModel.getCodeKeypadTitlePendingCellVM();
                            // read viewModel.codeRequiredToArmTitleWeldeVia
                            viewModelCodeRequiredToArmTitleWeldeVia = viewModel.getCodeRequiredToArmTitleWeldeVia();
                            // read viewModel.getAutoProtectionEnabledTitleWeldeVia()
                            viewModelAutoProtectionEnabledTitleWeldeVia = viewModel.getAutoProtectionEnabledTitleWeldeVia();
                            // read viewModel.detectionTitleSection
                            viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                            // read viewModel.informationTitleSection
                            viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                            // read viewModel.soundEnabledTitleWeldeVia
                            viewModelSoundEnabledTitleWeldeVia = viewModel.getSoundEnabledTitleWeldeVia();
                            // read viewModel.securityTitleSection
                            viewModelSecurityTitleSection = viewModel.getSecurityTitleSection();
                        }
                }

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roomName
                            viewModelRoomName = viewModel.getRoomName();
                        }
                        // Registering the observable object, not just its value, means a different
                        // instance from the view model replaces the old listener; a null view
                        // model passes null, which drops the registration for id 0.
                        updateRegistration(0, viewModelRoomName);


                        if (viewModelRoomName != null) {
                            // read viewModel.roomName.get()
                            viewModelRoomNameGet = viewModelRoomName.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasFeatureRoomManagement
                            viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                        }
                        updateRegistration(1, viewModelHasFeatureRoomManagement);


                        // Example: a null view model or null observable leaves the value false, so
                        // roomContainer becomes View.GONE; true gives View.VISIBLE.
                        if (viewModelHasFeatureRoomManagement != null) {
                            // read viewModel.hasFeatureRoomManagement.get()
                            viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                        }
                    // Bits 0x100 and 0x80 are set only on this local copy and mark which side of
                    // the visibility conditional applies.
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelHasFeatureRoomManagementGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                        viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editName
                            viewModelEditName = viewModel.getEditName();
                        }
                        updateRegistration(2, viewModelEditName);


                        if (viewModelEditName != null) {
                            // read viewModel.editName.get()
                            viewModelEditNameGet = viewModelEditName.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editVersion
                            viewModelEditVersion = viewModel.getEditVersion();
                        }
                        updateRegistration(3, viewModelEditVersion);


                        if (viewModelEditVersion != null) {
                            // read viewModel.editVersion.get()
                            viewModelEditVersionGet = viewModelEditVersion.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        }
                        updateRegistration(4, viewModelProgressBarVisibility);


                        // If the view model or this observable is null the value stays 0, which
                        // equals View.VISIBLE.
                        if (viewModelProgressBarVisibility != null) {
                            // read viewModel.progressBarVisibility.get()
                            viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                        }
                }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // the values it depends on were re-read.
        if ((dirtyFlags & 0x60L) != 0) {

            this.behaviourTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.containerKeypad.setViewModel(viewModelCodeKeypadTitlePendingCellVM);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.soundEnabledCell.setViewModel(viewModelSoundEnabledTitleWeldeVia);
            this.codeRequiredCell.setViewModel(viewModelCodeRequiredToArmTitleWeldeVia);
            this.autoProtectionCell.setViewModel(viewModelAutoProtectionEnabledTitleWeldeVia);
            this.securityTitleSection.setViewModel(viewModelSecurityTitleSection);
        }
        // Only the full refresh bit reaches here; a view model swap alone leaves the listeners
        // that are already attached in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.containerKeypad.setOnClickListener(keypadCodeClickListener);
            this.roomContainer.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The library adapter skips the update when the new text equals the current text, so
            // an unchanged value does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVersion, viewModelEditVersionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.roomContainer.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // roomName holds an Object, so it goes through the app's own adapter rather than the
            // library's text adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        // Source ids come from the two listeners built in the constructor, 2 for the keypad cell
        // and 1 for the room row; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives while no view model is bound is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeKeypadCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRoom();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before the first pass; this class sets bits 7 and 8 only on the local copy in
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel.editName
        flag 3 (0x8L): viewModel.editVersion
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
    flag mapping end*/
}
