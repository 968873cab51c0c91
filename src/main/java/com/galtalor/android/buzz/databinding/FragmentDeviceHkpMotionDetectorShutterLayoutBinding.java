/*
 * Gives typed access to the views of the shutter motion detector layout, which holds the
 * illustration, the progress bar, the name field, the pause switch and the trash text. The static
 * bind and inflate methods all delegate to ViewDataBinding, either wrapping an existing root or
 * inflating the layout resource first. The overloads without a component fill in DataBindingUtil's
 * default one. The concrete subclass passes the located views to the constructor, and each view is
 * kept in a final field.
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
 * Only a subclass can construct this class, so callers obtain instances through bind or inflate.
 */
public abstract class FragmentDeviceHkpMotionDetectorShutterLayoutBinding extends ViewDataBinding {

	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding bind(@NonNull View root) {
		// Uses the application-wide default component held by DataBindingUtil.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent
	) {
		// When attachToParent is true the inflated root is added to container; otherwise container
		// only provides layout parameters.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding bind(@NonNull View root,
			@Nullable Object component) {
		// The root is expected to come from the shutter layout, and the cast depends on that.
		return (FragmentDeviceHkpMotionDetectorShutterLayoutBinding) ViewDataBinding.bind(component, root,
				R.layout.fragment_device_hkp_motion_detector_shutter_layout);
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
			@Nullable Object component
	) {
		// Inflation and view lookup happen together, so the fields are ready as soon as this
		// returns.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_shutter_layout, container, attachToParent, component
		);
	}

	@NonNull
	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// The result is detached and has no parent layout parameters until the caller places it.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceHkpMotionDetectorShutterLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component
	) {
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_device_hkp_motion_detector_shutter_layout, null, false, component
		);
	}

	/**
	 * Final, and set only in the constructor, so each field always refers to the same view.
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
	 * The parent's constructor must receive the seven views in this exact order; localFieldCount
	 * is the number of observable fields watched.
	 */
	public FragmentDeviceHkpMotionDetectorShutterLayoutBinding(Object component, View root,
			int localFieldCount, TextView containerTrash,
			ImageView deviceIllustration, EditText editName, ProgressBar progress,
			SwitchCompat switchPause, TextView txtName, TextView txtPause) {
		// Java requires the base class to be initialised before the fields are stored.
		super(component, root, localFieldCount);
		this.containerTrash = containerTrash;
		this.deviceIllustration = deviceIllustration;
		this.editName = editName;
		this.progress = progress;
		this.switchPause = switchPause;
		this.txtName = txtName;
		this.txtPause = txtPause;
	}
}
