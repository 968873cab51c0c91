/*
 * Keeps the views of the device settings screen in step with DeviceSettingsFragmentViewModel by
 * tracking what changed in a bit mask and redrawing only the affected views. setViewModel and the
 * two observable-change handlers OR bits into mDirtyFlags and ask for a rebind; executeBindings
 * then takes and clears the mask under a lock, reads only the model values each set bit needs, and
 * writes the matching views. The constructor locates every view in one mapBindings pass, then
 * invalidateAll forces a full first bind. A click on the room row comes back through
 * _internalCallbackOnClick and is forwarded to the model's onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Implements the click callback Listener so that one generated OnClickListener can route clicks
 * back into this binding with a numeric source id.
 */
public class FragmentDeviceSocLayoutBindingImpl extends FragmentDeviceSocLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to their slot in the array that mapBindings fills, so views found by id land
     * at fixed indexes 7 to 33; slots 0 to 6 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; each put pairs a view id
        // with the array index the constructor later reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
        sViewsWithIds.put(R.id.video_container_soc, 10);
        sViewsWithIds.put(R.id.spinner_video_quality, 11);
        sViewsWithIds.put(R.id.spinner_night_vision, 12);
        sViewsWithIds.put(R.id.switch_hdr, 13);
        sViewsWithIds.put(R.id.container_change_detection, 14);
        sViewsWithIds.put(R.id.switch_autoprotect, 15);
        sViewsWithIds.put(R.id.container_trigger_siren, 16);
        sViewsWithIds.put(R.id.switch_siren_off, 17);
        sViewsWithIds.put(R.id.container_lighting, 18);
        sViewsWithIds.put(R.id.switch_sound, 19);
        sViewsWithIds.put(R.id.switch_light, 20);
        sViewsWithIds.put(R.id.container_test_siren, 21);
        sViewsWithIds.put(R.id.container_alarm, 22);
        sViewsWithIds.put(R.id.switch_alarm, 23);
        sViewsWithIds.put(R.id.txt_wifi_qual, 24);
        sViewsWithIds.put(R.id.edit_SSID, 25);
        sViewsWithIds.put(R.id.wifi_indicator, 26);
        sViewsWithIds.put(R.id.container_change_wifi, 27);
        sViewsWithIds.put(R.id.container_power, 28);
        sViewsWithIds.put(R.id.text_power, 29);
        sViewsWithIds.put(R.id.pic_power, 30);
        sViewsWithIds.put(R.id.edit_mac, 31);
        sViewsWithIds.put(R.id.edit_version_cam, 32);
        sViewsWithIds.put(R.id.container_trash, 33);
    }
    /**
     * The room row, taken from slot 1; its click listener and its visibility are both set in
     * executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * The room name text from slot 2, filled from viewModel.roomName through
     * DataBindingAdapters.setText.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the room row on a full
     * rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The array has 34 slots, indexes 0 to 33, which covers the 27 id-mapped views plus the root,
     * the two bound views and the four title cells.
     */
    public FragmentDeviceSocLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentDeviceSocLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, 0 for roomName and 1 for hasFeatureRoomManagement,
        // which must match the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[26]
            );
        // Clears the tags on views that hold binding expressions; this is done once, after
        // mapBindings has located them in the array.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        // initialize field references and variable values for any ViewDataBinding expressions
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoTitleSection.setTag(null);
        // Registers this binding on the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Must come before invalidateAll, since the full rebind it schedules installs this
        // listener on the room row.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings writes every bound view even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-rebind bit, and executeBindings tests
                // it in every branch mask (0xf, 0xc, 0xd, 0xe, 0x8), so all sections run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bits added by setViewModel or by the observable
     * callbacks.
     */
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
        // Only BR.viewModel is handled; any other id leaves state unchanged and returns false so
        // the caller knows the variable does not belong to this layout.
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
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model refreshes the title cells,
            // the room text and the room row's visibility, but not the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Asks for a rebind after the flag is set, so the pass it schedules sees the new bit.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; an unknown slot returns false and
     * nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 sets bit 0x1 and returns true; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for roomName, but sets bit 0x2, which only mask 0xe tests, so just the room
     * row's visibility is refreshed.
     */
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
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
        // Copies and clears the mask in one locked step, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasFeatureRoomManagementGet = false;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelVideoTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        int viewModelHasFeatureRoomManagementViewGONEViewVISIBLE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        java.lang.Object viewModelRoomNameGet = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;

        // 0xf is the union of all four bits; with none set, no model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is model replaced (0x4) or full rebind (0x8); the title section models are plain
            // getters with no observable, so only these bits refresh them.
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
            // 0xd adds the roomName bit 0x1 to 0xc; for example, when only roomName fires, the
            // mask is 0x1, 0x1 and 0xd is nonzero, so the text is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Called even when viewModelRoomName is null, so a new model or a cleared one
                    // moves the listener in slot 0 to the current observable or removes it.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // 0xe adds the hasFeatureRoomManagement bit 0x2 to 0xc; a null model or null
            // observable leaves the value false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                    }
                    // Keeps slot 1 listening to whichever ObservableBoolean the current model
                    // returns, so later changes set bit 0x2.
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                    }
                // Records which branch of the visibility choice was taken by adding bit 0x20 for
                // true or 0x10 for false to the local mask.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !viewModel.hasFeatureRoomManagement.get() ? View.GONE : View.VISIBLE
                    viewModelHasFeatureRoomManagementViewGONEViewVISIBLE = ((!viewModelHasFeatureRoomManagementGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each title cell gets its own SimpleTextCellViewModel; with a null model each receives
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        // Only a full rebind sets the listener, so it is attached once after construction or after
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Applies the value chosen above: a false or missing flag gives View.GONE, true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelRoomNameGet is typed as Object, so the text goes through the project
            // adapter rather than TextView.setText directly; it is null when the model or roomName
            // is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }

    /**
     * sourceId is not read: mCallback1, with id 1, is the only callback this binding creates, so
     * every call comes from the room row.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;



        // A click with no model set does nothing; mViewModel is read once into a local so the
        // check and the call use the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The room row's only action, and it runs only when a model is present.
            viewModel.onClickRoom();
        }
    }
    /* dirty flags:
        0x1L: viewModel.roomName
        0x2L: viewModel.hasFeatureRoomManagement
        0x4L: viewModel
        0x8L: full rebind
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
