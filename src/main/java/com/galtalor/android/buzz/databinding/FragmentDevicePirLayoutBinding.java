/*
 * Declares typed handles for the views with ids in the fragment_device_pir_layout layout, a
 * bindable DeviceSettingsFragmentViewModel, and static methods that inflate or bind that layout.
 * Every factory overload ends in a ViewDataBinding call with R.layout.fragment_device_pir_layout,
 * and the library returns the concrete binding, which passes the found views to the constructor
 * and implements setViewModel. Unlike the outdoor siren binding it exposes PIR sensitivity, PIR
 * test and siren trigger containers and has no sound switch or siren test container. Callers set
 * the model with setViewModel and read it back with getViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDevicePirLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor and keeps the same view for the life of
     * the binding.
     */
    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;

    @NonNull
    public final ImageView batteryWarning;

    @NonNull
    public final SimpleTextCell behaviorTitleSection;

    @NonNull
    public final LinearLayout containerPirSensitivity;

    @NonNull
    public final LinearLayout containerTestPIR;

    @NonNull
    public final TextView containerTrash;

    @NonNull
    public final LinearLayout containerTriggerSiren;

    @NonNull
    public final SimpleTextCell detectionTitleSection;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editTemperature;

    @NonNull
    public final EditText editVersion;

    @NonNull
    public final SimpleTextCell informationTitleSection;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SignalIndicatorImageView signalIndicator;

    @NonNull
    public final SwitchCompat switchAutoprotect;

    @NonNull
    public final SwitchCompat switchLight;

    /**
     * Bindable property read by getViewModel and by the concrete binding when it rebinds; it stays
     * null until a model is set.
     */
    @Bindable
    public DeviceSettingsFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register;
     * parameters follow the same order as the fields.
     */
    public FragmentDevicePirLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
        SimpleTextCell behaviorTitleSection, LinearLayout containerPirSensitivity,
        LinearLayout containerTestPIR, TextView containerTrash, LinearLayout containerTriggerSiren,
        SimpleTextCell detectionTitleSection, EditText editName, EditText editTemperature,
        EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress,
        SignalIndicatorImageView signalIndicator, SwitchCompat switchAutoprotect,
        SwitchCompat switchLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.batteryWarning = batteryWarning;
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerPirSensitivity = containerPirSensitivity;
        this.containerTestPIR = containerTestPIR;
        this.containerTrash = containerTrash;
        this.containerTriggerSiren = containerTriggerSiren;
        this.detectionTitleSection = detectionTitleSection;
        this.editName = editName;
        this.editTemperature = editTemperature;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.progress = progress;
        this.signalIndicator = signalIndicator;
        this.switchAutoprotect = switchAutoprotect;
        this.switchLight = switchLight;
    }

    /**
     * The concrete binding stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until a model has been set.
     */
    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, using the default component set on DataBindingUtil, so the root
     * view is not attached anywhere.
     */
    @NonNull
    public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass root so the inflated root gets layout params from it; attachToRoot true also adds it to
     * that parent at once.
     */
    @NonNull
    public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the component can supply custom binding
     * adapters and may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDevicePirLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_pir_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDevicePirLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_pir_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from this same layout instead of inflating a new one.
     */
    public static FragmentDevicePirLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevicePirLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's generic binding result to this type, which holds because the layout
        // id names this layout.
        return (FragmentDevicePirLayoutBinding)bind(component, view, R.layout.fragment_device_pir_layout);
    }
}
