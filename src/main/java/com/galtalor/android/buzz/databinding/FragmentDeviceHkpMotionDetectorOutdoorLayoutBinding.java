/*
 * Gives typed access to the views of the outdoor motion detector layout and provides the ways to
 * obtain a binding for it. Every static bind and inflate method ends in ViewDataBinding, which
 * either wraps a root that was already inflated or inflates the layout resource itself. The
 * shorter overloads only supply the default binding component and then delegate to the deprecated
 * overloads that take the component explicitly. The object returned is a concrete subclass whose
 * constructor passes in each located view, and each view is stored once in a final public field
 * for callers to read.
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
 * Abstract, so only a subclass that has located the views can create one; callers go through the
 * static factories rather than a constructor.
 */
public abstract class FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding extends ViewDataBinding {

	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding bind(@NonNull View root) {
		// Uses the application-wide default component held by DataBindingUtil.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent
	) {
		// The container supplies layout parameters for the inflated root, and when attachToParent
		// is true the root is also added to it.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding bind(@NonNull View root,
			@Nullable Object component) {
		// The cast assumes root was inflated from this layout; the layout id tells ViewDataBinding
		// which binding class to build.
		return (FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding) ViewDataBinding.bind(component, root,
				R.layout.fragment_device_hkp_motion_detector_outdoor_layout);
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
			@Nullable Object component
	) {
		// Inflating and binding in one call means the views are located immediately after
		// inflation.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_outdoor_layout, container, attachToParent, component
		);
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// With no container, the root gets no parent layout parameters and stays detached, so the
		// caller must add it to a hierarchy.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component
	) {
		// The null container and false flag match the container-less overload above.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_outdoor_layout, null, false, component
		);
	}

	/**
	 * Each view field is final and assigned only in the constructor, so its reference stays the
	 * same for the life of the binding.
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
	 * The parameter order is fixed, and the subclass must pass its views in exactly this order;
	 * localFieldCount is the number of observable fields the binding watches.
	 */
	public FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding(Object component, View root,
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
