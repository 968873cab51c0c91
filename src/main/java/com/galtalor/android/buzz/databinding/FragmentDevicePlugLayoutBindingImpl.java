/*
 * Binds a device-settings view model to a layout of fourteen views: the view model's room name
 * goes into a text view, its room-management flag sets whether a row is shown, its title-section
 * model goes to the title cell, and clicks on that row go back to the view model. Pending work is
 * kept as bits in mDirtyFlags. setViewModel and onFieldChange set bits under the instance lock and
 * ask for a rebind. executeBindings takes and clears the bits, re-reads only the view-model
 * members those bits cover, and writes the results into the views. The two observable fields are
 * watched through registration slots 0 and 1, which report back through onFieldChange.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDevicePlugLayoutBindingImpl extends FragmentDevicePlugLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views with no binding expression to fixed slots in the array that
     * mapBindings fills, so slots 4 to 13 hold these views while slots 0 to 3 are found through
     * layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.editSSID, 5);
        sViewsWithIds.put(R.id.indicatorSSID, 6);
        sViewsWithIds.put(R.id.containerChangeWifi, 7);
        sViewsWithIds.put(R.id.powerText, 8);
        sViewsWithIds.put(R.id.picCharging, 9);
        sViewsWithIds.put(R.id.indicatorBattery, 10);
        sViewsWithIds.put(R.id.editMAC, 11);
        sViewsWithIds.put(R.id.editVersion, 12);
        sViewsWithIds.put(R.id.containerTrash, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 holds the text view that shows the room name; mboundView1 in slot 1 is the row whose
     * visibility and click listener are bound.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    /**
     * An array of size 14 covers slots 0 to 13, one per view; mapBindings fills it before the
     * private constructor casts each slot.
     */
    public FragmentDevicePlugLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDevicePlugLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 (room name) and 1 (room-management flag); each view argument is cast from a
        // fixed slot, so these indices must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[10]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[6]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Tags are cleared here because mapBindings has already used them to find these views.
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and asks for the first pass, so the views are filled before any
        // view model is set; mCallback28 must exist by now because that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for expressions that depend on nothing. It is part of masks 0xd,
                // 0xe and 0xc, so this one bit makes every branch of executeBindings run.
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

    /**
     * Only the viewModel id is accepted, and the object is cast to the view-model type, so a wrong
     * type throws; any other id returns false to tell the caller the variable does not belong to
     * this layout.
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

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model refreshes the room
            // name, the room-management flag and the title section together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration (0 for room name, 1 for the
     * room-management flag), and only fieldId 0 sets a bit. Any other combination returns false
     * and leaves the dirty bits unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasFeatureRoomV = 0;
        boolean viewModelHasFeatureRoomGet = false;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoom = null;
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is room name (0x1), view model (0x4) and first pass (0x8). For example, a
            // room-name change sets only 0x1, so this branch and the final text write run while
            // the 0xe and 0xc branches are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registration runs even when the field is null, which drops the watch on the
                    // previous view model's field so that field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // Mask 0xe is room-management flag (0x2), view model (0x4) and first pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoom = viewModel.getHasFeatureRoomManagement();
                    }
                    updateRegistration(1, viewModelHasFeatureRoom);


                    if (viewModelHasFeatureRoom != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomGet = viewModelHasFeatureRoom.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // With no view model or no flag field, the value stays false, so the row is
                    // GONE.
                    if (viewModelHasFeatureRoomGet) {
                        viewModelHasFeatureRoomV = android.view.View.VISIBLE;
                    } else {
                        viewModelHasFeatureRoomV = android.view.View.GONE;
                    }
            }
        }
        // The title section comes from a plain getter, not an observable, so it is re-read only
        // for a new view model or on the first pass (mask 0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.informationTitleSection
                    viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomV);
        }
        // The click listener depends on nothing, so it is attached only on the invalidateAll pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The room name is passed as Object to the setText adapter; when the view model or
            // field is missing, it is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewModel is read when the click happens, so a replaced view model receives the click;
        // with no view model the click is ignored.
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
