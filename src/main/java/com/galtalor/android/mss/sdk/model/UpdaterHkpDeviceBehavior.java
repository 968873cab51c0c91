/*
 * Collects changes to a device's behavior for each alarm mode. The partial, armed and disarmed
 * fields each hold a nested UpdaterHkpDeviceBehaviorPartial, or null for a mode left untouched.
 * The device overloads of isEqual and writeTo unwrap dest.getBehavior() and pass it to the
 * inherited overloads for HkpDeviceBehavior.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection;

public class UpdaterHkpDeviceBehavior extends UpdaterWithJavaReflection<HkpDeviceBehavior> {
	private UpdaterHkpDeviceBehaviorPartial partial = null;
	private UpdaterHkpDeviceBehaviorPartial armed = null;
	private UpdaterHkpDeviceBehaviorPartial disarmed = null;

	public UpdaterHkpDeviceBehavior() {
		super(HkpDeviceBehavior.class);
	}

	public boolean isEqual(@NonNull GaltalorDevice dest) {
		return isEqual(dest.getBehavior());
	}

	public UpdaterHkpDeviceBehavior setArmed(UpdaterHkpDeviceBehaviorPartial armed) {
		this.armed = armed;

		return this;
	}

	public UpdaterHkpDeviceBehavior setDisarmed(UpdaterHkpDeviceBehaviorPartial disarmed) {
		this.disarmed = disarmed;

		return this;
	}

	public UpdaterHkpDeviceBehavior setPartial(UpdaterHkpDeviceBehaviorPartial partial) {
		this.partial = partial;

		return this;
	}

	/**
	 * Any change lands in the object that dest.getBehavior() returns, because dest itself is not
	 * passed on.
	 */
	public void writeTo(@NonNull GaltalorDevice dest) {
		writeTo(dest.getBehavior());
	}
}
