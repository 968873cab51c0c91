/*
 * Gives typed access to the views of the small pet motion detector layout, including the tempo
 * seek bar, its container and its activation switch, as well as the name and pause controls. Every
 * static bind and inflate method resolves to ViewDataBinding, which either wraps a root that
 * already exists or inflates this layout first. The overloads that take no component supply
 * DataBindingUtil's default one and then call the deprecated versions that accept it. The concrete
 * subclass passes each located view to the constructor, which stores it once in a final public
 * field.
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
 * Abstract, so instances come only from a subclass that has found the views; callers use bind or
 * inflate.
 */
public abstract class FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding extends ViewDataBinding {

	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding bind(@NonNull View root) {
		// Uses the application-wide default component held by DataBindingUtil.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent
	) {
		// With attachToParent true, the root is added to container; with false, container only
		// supplies layout parameters.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding bind(@NonNull View root,
			@Nullable Object component) {
		// The cast depends on root having been inflated from the small pet layout.
		return (FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding) ViewDataBinding.bind(component, root,
				R.layout.fragment_device_hkp_motion_detector_small_pet_layout);
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
			@Nullable Object component
	) {
		// One call inflates the layout and locates its views, so the fields are filled before this
		// returns.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_small_pet_layout, container, attachToParent, component
		);
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// No container is given, so the root has no parent layout parameters and must be attached
		// by the caller.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component
	) {
		// The null container and false flag mirror the inflater-only overload above.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_small_pet_layout, null, false, component
		);
	}

	/**
	 * Each field is final and assigned once in the constructor, so it keeps referring to the same
	 * view for the life of the binding.
	 */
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
	 * The subclass must pass its thirteen views in exactly this order; localFieldCount is the
	 * number of observable fields the binding watches.
	 */
	public FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding(Object component, View root,
			int localFieldCount, TextView containerTrash,
			SimpleTextCell detectionTitleSection, ImageView deviceIllustration, EditText editName,
			ProgressBar progress, SwitchCompat switchPause, SwitchCompat switchTempoActivation,
			SeekBar tempo, LinearLayout tempoContainer, TextView txtName,
			TextView txtPause, TextView txtTempoActivation, TextView txtTempoValue) {
		// Java requires the base class to be initialised before any field is assigned.
		super(component, root, localFieldCount);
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
}
