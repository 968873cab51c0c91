/*
 * Gathers a device behavior update for HkpDeviceBehavior as three nested mode updaters, partial,
 * armed and disarmed. Each starts null until its chained setter stores one.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import androidx.annotation.NonNull;

public class UpdaterHkpDeviceBehavior extends UpdaterWithJavaReflection<HkpDeviceBehavior> {
	private UpdaterHkpDeviceBehaviorPartial partial = null;
	private UpdaterHkpDeviceBehaviorPartial armed = null;
	private UpdaterHkpDeviceBehaviorPartial disarmed = null;

	public UpdaterHkpDeviceBehavior() {
		super(HkpDeviceBehavior.class);
	}

	/**
	 * dest must be non-null; this compares the inherited state with the object from
	 * dest.getBehavior().
	 */
	public boolean isEqual(@NonNull LorvivikProtectDevice dest) {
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
	 * Writes into the object that dest.getBehavior() returns, not into dest itself.
	 */
	public void writeTo(@NonNull LorvivikProtectDevice dest) {
		writeTo(dest.getBehavior());
	}
}
