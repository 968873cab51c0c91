/*
 * Holds references to seven views of one layout and offers static ways to inflate that layout or
 * bind a view already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout resource to ViewDataBinding. The layout declares no binding variables, so
 * callers only read the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Data binding for the layout fragment_device_hkp_risk_detector_smoke_layout.
 */
public abstract class FragmentDeviceHkpRiskDetectorSmokeLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor, so a binding keeps the same
     * views for its whole life.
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
     * The seven views arrive in field order. FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl
     * passes 0 for _localFieldCount because it watches no observables.
     */
    public FragmentDeviceHkpRiskDetectorSmokeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Inflates without a parent, passing the default component to the two-argument overload below.
     */
    @NonNull
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new hierarchy is added to root. With false, root, which may be
     * null, only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null and is handed unchanged to inflateInternal together with this
     * layout's resource id.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceHkpRiskDetectorSmokeLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_risk_detector_smoke_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the inflated view detached from any parent.
        return ViewDataBinding.<FragmentDeviceHkpRiskDetectorSmokeLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_risk_detector_smoke_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceHkpRiskDetectorSmokeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout. The resource id tells the library which
        // binding class to build.
        return (FragmentDeviceHkpRiskDetectorSmokeLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_risk_detector_smoke_layout);
    }
}
