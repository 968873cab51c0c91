/*
 * Holds references to eleven views of one layout and offers static factories that inflate the
 * layout or bind an existing view. The views include a BatteryIndicatorImageView, a
 * SimpleTextCell, a Spinner and two EditText fields. The overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated ones, which pass the layout resource to
 * ViewDataBinding. The layout declares no variables, so the binding only supplies views for
 * callers to drive.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Data binding for the layout fragment_device_keyfob_layout.
 */
public abstract class FragmentDeviceKeyfobLayoutBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor from slots of the mapped hierarchy.
     */
    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;
    @NonNull
    public final ImageView batteryWarning;
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final LinearLayout containerUsedBy;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editVersion;
    /**
     * informationTitleSection is a SimpleTextCell from a separate components package, not a
     * platform widget.
     */
    @NonNull
    public final SimpleTextCell informationTitleSection;
    @NonNull
    public final ImageView picKeyfob;
    @NonNull
    public final ImageView picUser;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Spinner spinnerUsedBy;

    /**
     * The eleven views follow field order. The implementation passes 0 for _localFieldCount
     * because it watches no observables.
     */
    public FragmentDeviceKeyfobLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BatteryIndicatorImageView batteryIndicator,
        ImageView batteryWarning,
        TextView containerTrash,
        LinearLayout containerUsedBy,
        EditText editName,
        EditText editVersion,
        SimpleTextCell informationTitleSection,
        ImageView picKeyfob,
        ImageView picUser,
        ProgressBar progress,
        Spinner spinnerUsedBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.batteryWarning = batteryWarning;
        this.containerTrash = containerTrash;
        this.containerUsedBy = containerUsedBy;
        this.editName = editName;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.picKeyfob = picKeyfob;
        this.picUser = picUser;
        this.progress = progress;
        this.spinnerUsedBy = spinnerUsedBy;
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static FragmentDeviceKeyfobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null. attachToRoot chooses between adding the hierarchy to root and only
     * borrowing its layout parameters.
     */
    @NonNull
    public static FragmentDeviceKeyfobLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards the component, which may be null, and this layout's resource id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceKeyfobLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceKeyfobLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_keyfob_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceKeyfobLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot return a detached hierarchy.
        return ViewDataBinding.<FragmentDeviceKeyfobLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_keyfob_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static FragmentDeviceKeyfobLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceKeyfobLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from this layout.
        return (FragmentDeviceKeyfobLayoutBinding)bind(component, view, R.layout.fragment_device_keyfob_layout);
    }
}
