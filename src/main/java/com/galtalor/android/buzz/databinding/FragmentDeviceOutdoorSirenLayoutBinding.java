/*
 * Declares typed handles for the views with ids in the fragment_device_outdoor_siren_layout
 * layout, a bindable DeviceSettingsFragmentViewModel, and static methods that inflate or bind that
 * layout. Every factory overload ends in a ViewDataBinding call with
 * R.layout.fragment_device_outdoor_siren_layout, and the library returns the concrete binding for
 * that layout. That concrete class passes the found views to the constructor, which stores them in
 * the final fields, and it implements setViewModel. Callers reach views through the fields, push a
 * model with setViewModel and read it back with getViewModel.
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

public abstract class FragmentDeviceOutdoorSirenLayoutBinding extends ViewDataBinding {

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
    public final LinearLayout containerTestSiren;

    @NonNull
    public final TextView containerTrash;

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

    @NonNull
    public final SwitchCompat switchSound;

    @NonNull
    public final TextView txtName;

    /**
     * Bindable property read by getViewModel and by the concrete binding when it rebinds; it stays
     * null until a model is set.
     */
    @Bindable
    public DeviceSettingsFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register for
     * change listening; the views arrive already cast from the mapped array.
     */
    public FragmentDeviceOutdoorSirenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
        SimpleTextCell behaviorTitleSection, LinearLayout containerTestSiren,
        TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editName,
        EditText editTemperature, EditText editVersion, SimpleTextCell informationTitleSection,
        ProgressBar progress, SignalIndicatorImageView signalIndicator, SwitchCompat switchAutoprotect,
        SwitchCompat switchLight, SwitchCompat switchSound, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.batteryWarning = batteryWarning;
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerTestSiren = containerTestSiren;
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.editName = editName;
        this.editTemperature = editTemperature;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.progress = progress;
        this.signalIndicator = signalIndicator;
        this.switchAutoprotect = switchAutoprotect;
        this.switchLight = switchLight;
        this.switchSound = switchSound;
        this.txtName = txtName;
    }

    /**
     * The concrete binding stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, using the default component set on DataBindingUtil, so the root
     * view is not attached anywhere.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass root so the inflated root gets layout params from it; attachToRoot true also adds the
     * root view to that parent at once.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the component can supply custom binding
     * adapters and may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from this same layout instead of inflating a new one.
     */
    public static FragmentDeviceOutdoorSirenLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceOutdoorSirenLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's generic binding result to this type, which holds because the layout
        // id names this layout.
        return (FragmentDeviceOutdoorSirenLayoutBinding)bind(component, view, R.layout.fragment_device_outdoor_siren_layout);
    }
}
