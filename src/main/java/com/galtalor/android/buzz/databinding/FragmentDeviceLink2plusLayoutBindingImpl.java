/*
 * Binds a device settings layout to its view model: it reads ten observable fields of the model
 * into text, image resources, visibilities and cell view models, and writes the name field back
 * from its EditText. Each observable is registered in a numbered slot whose change sets one bit of
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, rereads only the fields
 * whose masks they hit and rewrites only the matching views. Every mask that writes a view also
 * contains 0x400 (model set) and 0x800 (invalidateAll), so either of those refreshes all of them,
 * while installing the text watcher depends on 0x800 alone. The name field runs both ways: typing
 * sets viewModel.editName, which marks bit 0x4 and schedules a pass that writes the same text
 * back.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galtalor.android.buzz.R;

public class FragmentDeviceLink2plusLayoutBindingImpl extends FragmentDeviceLink2plusLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 16 to 20; slots 0 to 15 are the root and the views
        // carrying binding expressions, which mapBindings places by the tags the layout gives
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.indicatorSSID, 17);
        sViewsWithIds.put(R.id.containerChangeWifi, 18);
        sViewsWithIds.put(R.id.battery_indicator, 19);
        sViewsWithIds.put(R.id.container_trash, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * These mboundView fields hold views that carry binding expressions but have no id, so the
     * parent class has no field for them; each is filled from its slot in the constructor.
     */
    @NonNull
    public final android.widget.EditText mboundView13;
    @NonNull
    public final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final com.galtalor.android.buzz.common.widget.SeparatorView mboundView9;
    // listeners
    public InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of nameEditText through the watcher installed in
        // executeBindings, reading the text as a String and storing it in viewModel.editName. If
        // the model or its editName field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.editName.get()
            //         is viewModel.editName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel.editName != null
            boolean viewModelEditNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editName
            androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;



            // mViewModel is read at call time, so after setViewModel the next keystroke goes to
            // the new model without reinstalling the listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditName = viewModel.getEditName();

                viewModelEditNameJavaLangObjectNull = (viewModelEditName) != (null);
                if (viewModelEditNameJavaLangObjectNull) {




                    // set notifies the field's observers, this binding among them through slot 2,
                    // which sets bit 0x4 and schedules a pass that writes the text back; the
                    // library's setText adapter leaves the view alone when the text is unchanged,
                    // so typing does not loop.
                    viewModelEditName.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentDeviceLink2plusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root ScrollView at 0, the bound views at 1 to 15 and the id-only views at
        // 16 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentDeviceLink2plusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match slots 0 to 9 handled in onFieldChange; the casts follow the
        // parent constructor's parameter order, not slot order, so slot 19 (battery indicator)
        // comes second.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[12]
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[19]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[17]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            );
        // Clears the tags mapBindings used to find each bound view, leaving these views with null
        // tags for any other code.
        this.batteryCharging.setTag(null);
        this.cellAdvanced.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.editSSID.setTag(null);
        this.editVersion.setTag(null);
        this.gsmAntenna.setTag(null);
        this.informationTitleSection.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditText.setTag(null);
        // Records the binding on the root so a later bind on the same view finds this instance.
        setRootTag(root);
        // The first pass runs with flag 0x800, which alone installs the name watcher and also
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11; unlike setting the model it also reinstalls the text watcher
                // on the next pass.
                mDirtyFlags = 0x800L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of another class fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel ViewModel) {
        // The model is stored before bit 0x400 is set, so the pass scheduled below reads the new
        // one. Null is allowed: every read then yields null, false or 0, so mboundView10 and
        // mboundView9 become GONE, mboundView5 VISIBLE, mboundView7 GONE and cellAdvanced gets 0,
        // which is View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding itself that its viewModel property changed, separate
        // from scheduling the rebind.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateRegistration in executeBindings;
        // each slot has one handler and one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGSMAntennaAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIconGSM((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPowerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAdvancedSettingsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsFullGSM((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGsmAntenna((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observable changed
    private boolean onChangeViewModelIsGSMAntennaAvailable(androidx.databinding.ObservableBoolean ViewModelIsGSMAntennaAvailable, int fieldId) {
        // Slot 0 maps to bit 0x1, and each handler below follows the same pattern, slot n to bit 1
        // << n (slot 9 to 0x200); returning true is what makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconGSM(androidx.databinding.ObservableInt ViewModelIconGSM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelMac(androidx.databinding.ObservableField<java.lang.String> ViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerIcon(androidx.databinding.ObservableInt ViewModelPowerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsid(androidx.databinding.ObservableField<java.lang.String> ViewModelSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedSettingsVisibility(androidx.databinding.ObservableInt ViewModelAdvancedSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullGSM(androidx.databinding.ObservableBoolean ViewModelIsFullGSM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The antenna field holds an Object, not a String, so its value goes through the app's own
     * setText adapter rather than the library's.
     */
    private boolean onChangeViewModelGsmAntenna(androidx.databinding.ObservableField<java.lang.Object> ViewModelGsmAntenna, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
        java.lang.String viewModelEditVersionGet = null;
        androidx.databinding.ObservableInt viewModelPowerIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditVersion = null;
        androidx.databinding.ObservableInt viewModelAdvancedSettingsVisibility = null;
        // mViewModel is read once, so every read in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsGSMAntennaAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsGSMAntennaAvailable = null;
        java.lang.String viewModelSsidGet = null;
        int viewModelIsGSMAntennaAvailableViewVISIBLEViewGONE = 0;
        int viewModelPowerIconGet = 0;
        int viewModelAdvancedSettingsVisibilityGet = 0;
        java.lang.Object viewModelGsmAntennaGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelGsmAntenna = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelAutoProtectionEnabledTitleWeldeVia = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSsid = null;
        androidx.databinding.ObservableBoolean viewModelIsFullGSM = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        int viewModelIconGSMGet = 0;
        androidx.databinding.ObservableInt viewModelIconGSM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMac = null;
        boolean viewModelIsFullGSMGet = false;
        int viewModelIsFullGSMViewGONEViewVISIBLE = 0;
        int viewModelIsFullGSMViewVISIBLEViewGONE = 0;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelAdvancedSettingsTitleCell = null;
        java.lang.String viewModelMacGet = null;

        // 0xfff covers flags 0 to 11, all the bits that other methods set in mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 hits when the model is set, on invalidateAll, or when isGSMAntennaAvailable
            // itself changed.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGSMAntennaAvailable
                        viewModelIsGSMAntennaAvailable = viewModel.isGSMAntennaAvailable();
                    }
                    // Re-points slot 0 at the current model's observable, or drops it when null,
                    // so after a model swap changes in the old model's field no longer mark this
                    // binding.
                    updateRegistration(0, viewModelIsGSMAntennaAvailable);


                    if (viewModelIsGSMAntennaAvailable != null) {
                        // read viewModel.isGSMAntennaAvailable.get()
                        viewModelIsGSMAntennaAvailableGet = viewModelIsGSMAntennaAvailable.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsGSMAntennaAvailableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isGSMAntennaAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsGSMAntennaAvailableViewVISIBLEViewGONE = ((viewModelIsGSMAntennaAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four cell view models are plain getters with no registration slot, so they are
            // reread only when the model is set or on invalidateAll; changes inside them are not
            // seen here.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoProtectionEnabledTitleWeldeVia
                        viewModelAutoProtectionEnabledTitleWeldeVia = viewModel.getAutoProtectionEnabledTitleWeldeVia();
                    }


                    if (viewModel != null) {
                        // read viewModel.detectionTitleSection
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                    }


                    if (viewModel != null) {
                        // read viewModel.informationTitleSection
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                    }


                    if (viewModel != null) {
                        // read viewModel.advancedSettingsTitleCell
                        viewModelAdvancedSettingsTitleCell = viewModel.getAdvancedSettingsTitleCell();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconGSM
                        viewModelIconGSM = viewModel.getIconGSM();
                    }
                    updateRegistration(1, viewModelIconGSM);


                    if (viewModelIconGSM != null) {
                        // read viewModel.iconGSM.get()
                        viewModelIconGSMGet = viewModelIconGSM.get();
                    }
            }
            // editName is reread when its slot fires, including the echo of a keystroke from the
            // name listener.
            if ((dirtyFlags & 0xc04L) != 0) {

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
            if ((dirtyFlags & 0xc08L) != 0) {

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
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mac
                        viewModelMac = viewModel.getMac();
                    }
                    updateRegistration(4, viewModelMac);


                    if (viewModelMac != null) {
                        // read viewModel.mac.get()
                        viewModelMacGet = viewModelMac.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerIcon
                        viewModelPowerIcon = viewModel.getPowerIcon();
                    }
                    updateRegistration(5, viewModelPowerIcon);


                    if (viewModelPowerIcon != null) {
                        // read viewModel.powerIcon.get()
                        viewModelPowerIconGet = viewModelPowerIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssid
                        viewModelSsid = viewModel.getSsid();
                    }
                    updateRegistration(6, viewModelSsid);


                    if (viewModelSsid != null) {
                        // read viewModel.ssid.get()
                        viewModelSsidGet = viewModelSsid.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advancedSettingsVisibility
                        viewModelAdvancedSettingsVisibility = viewModel.getAdvancedSettingsVisibility();
                    }
                    updateRegistration(7, viewModelAdvancedSettingsVisibility);


                    if (viewModelAdvancedSettingsVisibility != null) {
                        // read viewModel.advancedSettingsVisibility.get()
                        viewModelAdvancedSettingsVisibilityGet = viewModelAdvancedSettingsVisibility.get();
                    }
            }
            // 0xd00 is the model bits plus bit 0x100 of isFullGSM; one read yields two opposite
            // visibilities below, so exactly one of mboundView5 and mboundView7 is shown.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFullGSM
                        viewModelIsFullGSM = viewModel.isFullGSM();
                    }
                    updateRegistration(8, viewModelIsFullGSM);


                    if (viewModelIsFullGSM != null) {
                        // read viewModel.isFullGSM.get()
                        viewModelIsFullGSMGet = viewModelIsFullGSM.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsFullGSMGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isFullGSM.get() ? View.GONE : View.VISIBLE
                    viewModelIsFullGSMViewGONEViewVISIBLE = ((viewModelIsFullGSMGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isFullGSM.get() ? View.VISIBLE: View.GONE
                    viewModelIsFullGSMViewVISIBLEViewGONE = ((viewModelIsFullGSMGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 adds bit 0x200 for the antenna field to the two model bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gsmAntenna
                        viewModelGsmAntenna = viewModel.getGsmAntenna();
                    }
                    updateRegistration(9, viewModelGsmAntenna);


                    if (viewModelGsmAntenna != null) {
                        // read viewModel.gsmAntenna.get()
                        viewModelGsmAntennaGet = viewModelGsmAntenna.get();
                    }
            }
        }
        // Views are written under the same masks as their reads, so a view is touched only when
        // one of its inputs changed: after only ssid fires, dirtyFlags is 0x40, 0x40 & 0xc40 is
        // nonzero and editSSID is written, while every other mask misses.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.batteryCharging, viewModelPowerIconGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The int from advancedSettingsVisibility goes straight to setVisibility; with no
            // model it is 0, which is View.VISIBLE.
            this.cellAdvanced.setVisibility(viewModelAdvancedSettingsVisibilityGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // cellAdvanced gets its cell model only under 0xc00, while its visibility above also
            // follows bit 0x80.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cellAdvanced, viewModelAdvancedSettingsTitleCell);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.mboundView3.setViewModel(viewModelAutoProtectionEnabledTitleWeldeVia);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSSID, viewModelSsidGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVersion, viewModelEditVersionGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.gsmAntenna, viewModelGsmAntennaGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // One value computed from isGSMAntennaAvailable drives both views: true shows both,
            // false hides both with GONE.
            this.mboundView10.setVisibility(viewModelIsGSMAntennaAvailableViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsGSMAntennaAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMacGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // isFullGSM true hides mboundView5 and shows mboundView7; false does the reverse.
            this.mboundView5.setVisibility(viewModelIsFullGSMViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsFullGSMViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // iconGSM is used as an image resource; with no model it is 0, handed as is to the
            // app's adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView8, viewModelIconGSMGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only under 0x800, so setViewModel alone does not reinstall the watcher; the
            // listener reads mViewModel itself and needs no new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGSMAntennaAvailable
        flag 1 (0x2L): viewModel.iconGSM
        flag 2 (0x4L): viewModel.editName
        flag 3 (0x8L): viewModel.editVersion
        flag 4 (0x10L): viewModel.mac
        flag 5 (0x20L): viewModel.powerIcon
        flag 6 (0x40L): viewModel.ssid
        flag 7 (0x80L): viewModel.advancedSettingsVisibility
        flag 8 (0x100L): viewModel.isFullGSM
        flag 9 (0x200L): viewModel.gsmAntenna
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.isGSMAntennaAvailable.get() is false
        flag 13 (0x2000L): viewModel.isGSMAntennaAvailable.get() is true
        flag 14 (0x4000L): viewModel.isFullGSM.get() is false
        flag 15 (0x8000L): viewModel.isFullGSM.get() is true
        flag 16 (0x10000L): viewModel.isFullGSM.get() is false
        flag 17 (0x20000L): viewModel.isFullGSM.get() is true
    flag mapping end*/
}
