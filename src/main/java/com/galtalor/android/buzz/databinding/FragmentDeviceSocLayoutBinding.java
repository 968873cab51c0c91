/*
 * Holds typed references to the views of the fragment_device_soc_layout layout and to the
 * DeviceSettingsFragmentViewModel that feeds them, and lets callers inflate that layout or attach
 * to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using the default binding
 * component unless a component is passed. How the view model is applied to the views is left to
 * the concrete subclass through the abstract setViewModel. Child views are reached through public
 * final fields that the constructor sets once and nothing reassigns.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract so that callers depend only on the view fields and the view model accessors; the
 * subclass supplies setViewModel and the binding logic.
 */
public abstract class FragmentDeviceSocLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SimpleTextCell behaviorTitleSection;

    @NonNull
    public final LinearLayout containerAlarm;

    @NonNull
    public final LinearLayout containerChangeDetection;

    @NonNull
    public final LinearLayout containerChangeWifi;

    @NonNull
    public final LinearLayout containerLighting;

    @NonNull
    public final LinearLayout containerPower;

    @NonNull
    public final LinearLayout containerTestSiren;

    /**
     * Unlike the other container fields, which are LinearLayouts, this one is typed as a TextView,
     * so callers get text methods on it rather than child-view methods.
     */
    @NonNull
    public final TextView containerTrash;

    @NonNull
    public final LinearLayout containerTriggerSiren;

    @NonNull
    public final SimpleTextCell detectionTitleSection;

    @NonNull
    public final EditText editMac;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editSSID;

    @NonNull
    public final EditText editVersionCam;

    @NonNull
    public final SimpleTextCell informationTitleSection;

    @NonNull
    public final ImageView picPower;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner spinnerNightVision;

    @NonNull
    public final Spinner spinnerVideoQuality;

    @NonNull
    public final SwitchCompat switchAlarm;

    @NonNull
    public final SwitchCompat switchAutoprotect;

    @NonNull
    public final SwitchCompat switchHdr;

    @NonNull
    public final SwitchCompat switchLight;

    @NonNull
    public final SwitchCompat switchSirenOff;

    @NonNull
    public final SwitchCompat switchSound;

    @NonNull
    public final TextView textPower;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtWifiQual;

    @NonNull
    public final LinearLayout videoContainerSoc;

    @NonNull
    public final SimpleTextCell videoTitleSection;

    @NonNull
    public final WifiIndicatorImageView wifiIndicator;

    @Bindable
    public DeviceSettingsFragmentViewModel mViewModel;

    /**
     * Receives the child views in a fixed parameter order and stores each one; _localFieldCount
     * tells the base class how many observable slots the subclass will register (the Impl passes
     * 2, for roomName and hasFeatureRoomManagement).
     */
    public FragmentDeviceSocLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SimpleTextCell behaviorTitleSection, LinearLayout containerAlarm,
            LinearLayout containerChangeDetection, LinearLayout containerChangeWifi,
            LinearLayout containerLighting, LinearLayout containerPower,
            LinearLayout containerTestSiren, TextView containerTrash,
            LinearLayout containerTriggerSiren, SimpleTextCell detectionTitleSection,
            EditText editMac, EditText editName, EditText editSSID, EditText editVersionCam,
            SimpleTextCell informationTitleSection, ImageView picPower, ProgressBar progress,
            Spinner spinnerNightVision, Spinner spinnerVideoQuality, SwitchCompat switchAlarm,
            SwitchCompat switchAutoprotect, SwitchCompat switchHdr, SwitchCompat switchLight,
            SwitchCompat switchSirenOff, SwitchCompat switchSound, TextView textPower,
            TextView txtName, TextView txtWifiQual, LinearLayout videoContainerSoc,
            SimpleTextCell videoTitleSection, WifiIndicatorImageView wifiIndicator) {
        // The base class must be built first, because it keeps the root view and the binding
        // component before any field here is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerAlarm = containerAlarm;
        this.containerChangeDetection = containerChangeDetection;
        this.containerChangeWifi = containerChangeWifi;
        this.containerLighting = containerLighting;
        this.containerPower = containerPower;
        this.containerTestSiren = containerTestSiren;
        this.containerTrash = containerTrash;
        this.containerTriggerSiren = containerTriggerSiren;
        this.detectionTitleSection = detectionTitleSection;
        this.editMac = editMac;
        this.editName = editName;
        this.editSSID = editSSID;
        this.editVersionCam = editVersionCam;
        this.informationTitleSection = informationTitleSection;
        this.picPower = picPower;
        this.progress = progress;
        this.spinnerNightVision = spinnerNightVision;
        this.spinnerVideoQuality = spinnerVideoQuality;
        this.switchAlarm = switchAlarm;
        this.switchAutoprotect = switchAutoprotect;
        this.switchHdr = switchHdr;
        this.switchLight = switchLight;
        this.switchSirenOff = switchSirenOff;
        this.switchSound = switchSound;
        this.textPower = textPower;
        this.txtName = txtName;
        this.txtWifiQual = txtWifiQual;
        this.videoContainerSoc = videoContainerSoc;
        this.videoTitleSection = videoTitleSection;
        this.wifiIndicator = wifiIndicator;
    }

    /**
     * The Impl stores the model, marks it dirty and schedules a rebind; passing null is allowed
     * and on the next pass clears the title cells, hides the room row and sets the room text to
     * null.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; passes the
     * default component on to the component overload.
     */
    @NonNull
    public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params, following LayoutInflater rules.
     */
    @NonNull
    public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attachToRoot match the parent-less overload that calls this
        // one.
        return ViewDataBinding.<FragmentDeviceSocLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_soc_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here or in the call above, and both use
        // R.layout.fragment_device_soc_layout, so changing the layout id means changing both.
        return ViewDataBinding.<FragmentDeviceSocLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_soc_layout, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from fragment_device_soc_layout, for example one made by a
     * fragment's own inflation, instead of inflating again.
     */
    public static FragmentDeviceSocLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceSocLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base bind helper which binding class to build for the view; its
        // result is cast to this type.
        return (FragmentDeviceSocLayoutBinding)bind(component, view, R.layout.fragment_device_soc_layout);
    }
}
