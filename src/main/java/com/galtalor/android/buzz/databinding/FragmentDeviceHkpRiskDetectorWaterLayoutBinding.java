/*
 * Exposes seven views of one layout and a bindable view-model slot, and provides static inflate
 * and bind factories. setViewModel is abstract here, so the implementation decides how a new model
 * is stored and bound. getViewModel only returns the stored field. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones, which pass the
 * layout resource to ViewDataBinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorViewModel;

/**
 * Data binding for the layout fragment_device_hkp_risk_detector_water_layout.
 */
public abstract class FragmentDeviceHkpRiskDetectorWaterLayoutBinding extends ViewDataBinding {
    @Bindable
    public DeviceSettingsHkpWaterDetectorViewModel mViewModel;
    /**
     * Set once by the constructor and never reassigned. The implementation writes editName and
     * switchPause from the model.
     */
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final ImageView deviceIllustration;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwitchCompat switchPause;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPause;

    /**
     * The implementation passes 2 for _localFieldCount, one slot for each observable it watches in
     * the model.
     */
    public FragmentDeviceHkpRiskDetectorWaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView containerTrash,
        ImageView deviceIllustration,
        EditText editName,
        ProgressBar progress,
        SwitchCompat switchPause,
        TextView txtName,
        TextView txtPause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrash = containerTrash;
        this.deviceIllustration = deviceIllustration;
        this.editName = editName;
        this.progress = progress;
        this.switchPause = switchPause;
        this.txtName = txtName;
        this.txtPause = txtPause;
    }
    /**
     * Implementations store the model and schedule a rebind. Null is accepted and leaves the bound
     * views with empty values.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsHkpWaterDetectorViewModel viewModel);

    @Nullable
    public DeviceSettingsHkpWaterDetectorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated hierarchy joins root or only takes its layout
     * parameters.
     */
    @NonNull
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's resource id and the given component, which may be null, to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceHkpRiskDetectorWaterLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_risk_detector_water_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root view stands alone.
        return ViewDataBinding.<FragmentDeviceHkpRiskDetectorWaterLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_risk_detector_water_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view belongs to this layout.
        return (FragmentDeviceHkpRiskDetectorWaterLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_risk_detector_water_layout);
    }
}
