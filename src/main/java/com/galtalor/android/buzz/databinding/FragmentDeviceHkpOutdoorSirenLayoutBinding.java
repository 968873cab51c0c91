/*
 * Provides typed fields for the fifteen views of the outdoor-siren layout, including the bip and
 * siren volume spinners and the flash-feedback and pause switches. It creates the binding either
 * by inflating R.layout.fragment_device_hkp_outdoor_siren_layout or by wrapping an already
 * inflated view. The plain overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads that take one, and those reach ViewDataBinding.inflateInternal or bind
 * with this layout id. The concrete subclass locates the views and passes them to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract, so it is created only through the factories below, which return the concrete subclass;
 * callers then work with the public view fields.
 */
public abstract class FragmentDeviceHkpOutdoorSirenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SimpleTextCell behaviorTitleSection;
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final ImageView deviceIllustration;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SimpleTextCell soundBehaviorTitleSection;
    @NonNull
    public final Spinner spinnerBipVolume;
    @NonNull
    public final Spinner spinnerSirenVolume;
    @NonNull
    public final SwitchCompat switchFlashFeedback;
    @NonNull
    public final SwitchCompat switchPause;
    @NonNull
    public final TextView txtBipLevel;
    @NonNull
    public final TextView txtFlashFeedback;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPause;
    @NonNull
    public final TextView txtSirenLevel;

    /**
     * The fifteen view parameters are ordered alphabetically by field name, from
     * behaviorTitleSection to txtSirenLevel, which is not the order of the views in the layout, so
     * callers must match them by name and type.
     */
    public FragmentDeviceHkpOutdoorSirenLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SimpleTextCell behaviorTitleSection, TextView containerTrash,
            ImageView deviceIllustration, EditText editName, ProgressBar progress,
            SimpleTextCell soundBehaviorTitleSection, Spinner spinnerBipVolume,
            Spinner spinnerSirenVolume, SwitchCompat switchFlashFeedback, SwitchCompat switchPause,
            TextView txtBipLevel, TextView txtFlashFeedback, TextView txtName, TextView txtPause,
            TextView txtSirenLevel) {
        // The base ViewDataBinding is initialized with the component, root and observed-field
        // count before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerTrash = containerTrash;
        this.deviceIllustration = deviceIllustration;
        this.editName = editName;
        this.progress = progress;
        this.soundBehaviorTitleSection = soundBehaviorTitleSection;
        this.spinnerBipVolume = spinnerBipVolume;
        this.spinnerSirenVolume = spinnerSirenVolume;
        this.switchFlashFeedback = switchFlashFeedback;
        this.switchPause = switchPause;
        this.txtBipLevel = txtBipLevel;
        this.txtFlashFeedback = txtFlashFeedback;
        this.txtName = txtName;
        this.txtPause = txtPause;
        this.txtSirenLevel = txtSirenLevel;
    }

    @NonNull
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only contributes
        // layout parameters, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceHkpOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_outdoor_siren_layout, root, attachToRoot, component);
    }

    /**
     * For inflation without a known parent, for example when getRoot() will be added to a
     * container or set as content later.
     */
    @NonNull
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree, so the caller is
        // responsible for placing binding.getRoot() in the hierarchy.
        return ViewDataBinding.<FragmentDeviceHkpOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_outdoor_siren_layout, null, false, component);
    }

    /**
     * Use this when other code already inflated the outdoor-siren layout and only the typed view
     * fields are needed.
     */
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHkpOutdoorSirenLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is declared to return ViewDataBinding, so the result is cast to the siren
        // binding type.
        return (FragmentDeviceHkpOutdoorSirenLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_outdoor_siren_layout);
    }
}
