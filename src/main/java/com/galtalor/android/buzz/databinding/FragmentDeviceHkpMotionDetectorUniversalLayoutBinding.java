/*
 * Gives typed access to the views of the universal motion-detector layout, which has the same
 * thirteen views as the standard variant, and creates the binding by inflating
 * R.layout.fragment_device_hkp_motion_detector_universal_layout or by wrapping an existing view.
 * Each non-deprecated factory adds DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload reaches ViewDataBinding.inflateInternal or bind, always with
 * the universal layout id. The concrete subclass resolves the views and hands them to the
 * constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract, so it is obtained only through the inflate and bind factories, which return the
 * concrete subclass; user code reads the public view fields.
 */
public abstract class FragmentDeviceHkpMotionDetectorUniversalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final SimpleTextCell detectionTitleSection;
    @NonNull
    public final ImageView deviceIllustration;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwitchCompat switchPause;
    @NonNull
    public final SwitchCompat switchTempoActivation;
    @NonNull
    public final SeekBar tempo;
    @NonNull
    public final LinearLayout tempoContainer;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPause;
    @NonNull
    public final TextView txtTempoActivation;
    @NonNull
    public final TextView txtTempoValue;

    /**
     * The arguments arrive in the alphabetical order of the field names rather than in layout
     * order, so each caller must supply views by name and type, not by position in the tree.
     */
    public FragmentDeviceHkpMotionDetectorUniversalLayoutBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView containerTrash,
            SimpleTextCell detectionTitleSection, ImageView deviceIllustration, EditText editName,
            ProgressBar progress, SwitchCompat switchPause, SwitchCompat switchTempoActivation,
            SeekBar tempo, LinearLayout tempoContainer, TextView txtName, TextView txtPause,
            TextView txtTempoActivation, TextView txtTempoValue) {
        // ViewDataBinding is set up first with the component, root and count of observed local
        // fields, and only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.deviceIllustration = deviceIllustration;
        this.editName = editName;
        this.progress = progress;
        this.switchPause = switchPause;
        this.switchTempoActivation = switchTempoActivation;
        this.tempo = tempo;
        this.tempoContainer = tempoContainer;
        this.txtName = txtName;
        this.txtPause = txtPause;
        this.txtTempoActivation = txtTempoActivation;
        this.txtTempoValue = txtTempoValue;
    }

    @NonNull
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree becomes a child of root; with false, root only
        // provides layout parameters, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceHkpMotionDetectorUniversalLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_universal_layout, root, attachToRoot, component);
    }

    /**
     * For callers with no parent at hand, such as code that installs getRoot() as a content view
     * or adds it later.
     */
    @NonNull
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so adding
        // binding.getRoot() to the hierarchy is up to the caller.
        return ViewDataBinding.<FragmentDeviceHkpMotionDetectorUniversalLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_universal_layout, null, false, component);
    }

    /**
     * Wraps a view tree that other code already inflated from the universal layout, using the
     * default component.
     */
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHkpMotionDetectorUniversalLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind is declared to return ViewDataBinding.
        return (FragmentDeviceHkpMotionDetectorUniversalLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_motion_detector_universal_layout);
    }
}
