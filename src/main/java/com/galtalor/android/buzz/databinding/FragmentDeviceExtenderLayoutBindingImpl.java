/*
 * Binds the device extender settings layout to a DeviceSettingsFragmentViewModel, driving a room
 * row whose click, visibility and text follow the view model. Twelve slots are mapped: nine views
 * go to the superclass, the root ScrollView has its tag cleared, and slots 1 and 2 become the row
 * and its text. setViewModel and the two observable slots set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the parts they cover.
 * A click on the row calls onClickRoom when a view model is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can pass
 * clicks back with source id 1.
 */
public class FragmentDeviceExtenderLayoutBindingImpl extends FragmentDeviceExtenderLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Only slots 3 to 11 are looked up by id. Slot 0 is the root, and slots 1 and 2 are the row
     * and its text, which have no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.informationTitleSection, 5);
        sViewsWithIds.put(R.id.signal_indicator, 6);
        sViewsWithIds.put(R.id.text_power, 7);
        sViewsWithIds.put(R.id.pic_charging, 8);
        sViewsWithIds.put(R.id.battery_indicator, 9);
        sViewsWithIds.put(R.id.edit_version, 10);
        sViewsWithIds.put(R.id.container_trash, 11);
    }
    // pending binding updates, one bit per flag below
    public long mDirtyFlags = -1L;
    // variables
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows the room name, rewritten in any pass carrying bit 0x1, 0x4 or 0x8.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Attached to mboundView1 only when bit 0x8 is set, so it is bound once per full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * 12 is the slot count, covering bindings[0] to bindings[11].
     */
    public FragmentDeviceExtenderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order; for example, bindings[9] is the
     * BatteryIndicatorImageView stored in batteryIndicator. The 2 reserves observable slot 0 for
     * roomName and slot 1 for hasFeatureRoomManagement.
     */
    private FragmentDeviceExtenderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8 so the first pass fills text and visibility and attaches the
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing, since that bit alone passes the 0xd and 0xe masks and the 0x8
     * check.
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
        // True while any dirty bit waits for executeBindings; it reads under the lock that writers
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel. A value of the wrong type fails in the
     * cast.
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
     * Bit 0x4 passes both the 0xd and 0xe masks, so both observables are re-read. A null view
     * model yields null text and a GONE row.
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
     * Only a whole-value change (fieldId 0) on slot 0 or 1 marks bit 0x1 or 0x2 and asks for a
     * rebind; anything else returns false.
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
     * Example: after setViewModel alone, dirtyFlags is 0x4. Both the 0xd and 0xe masks match, so
     * both observables are re-read and re-registered and the text and visibility rewritten. The
     * 0x8 check fails, so the listener stays as attached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock lets a change during this pass set a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        boolean viewModelHasFeatureRoomManagementGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Runs even with null, so slot 0 drops an observable left over from a replaced
                // view model.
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


                // A null ObservableBoolean leaves the flag false, which makes the row GONE.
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
        }
        // mCallback1 reads mViewModel at click time, so it needs attaching only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // Passes the raw, possibly null, Object from roomName to DataBindingAdapters.setText.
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



        // sourceId goes unchecked since only one callback exists. The click is ignored while no
        // view model is set.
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
