/*
 * Gathers the settings of one behavior mode for HkpDeviceBehaviorMode. It has four Boolean flags,
 * each null until its chained setter runs; UpdaterHkpDeviceBehavior holds one of these for each
 * mode.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import androidx.annotation.NonNull;

public class UpdaterHkpDeviceBehaviorPartial extends UpdaterWithJavaReflection<HkpDeviceBehaviorMode> {
	private Boolean enabled = null;
	private Boolean chime = null;
	private Boolean deterrence = null;
	private Boolean indoor_siren_enabled_on_outdoor_detection = null;

	public UpdaterHkpDeviceBehaviorPartial() {
		super(HkpDeviceBehaviorMode.class);
	}

	/**
	 * Can return null when setDeterrence was never called or was given null.
	 */
	public Boolean getDeterrence() {
		return deterrence;
	}

	/**
	 * Always compares with dest.getBehavior().getPartial(), whichever mode slot this updater
	 * fills.
	 */
	public boolean isEqual(@NonNull LorvivikProtectDevice dest) {
		return isEqual(dest.getBehavior().getPartial());
	}

	public UpdaterHkpDeviceBehaviorPartial setChime(Boolean chime) {
		this.chime = chime;

		return this;
	}

	public UpdaterHkpDeviceBehaviorPartial setDeterrence(Boolean deterrence) {
		this.deterrence = deterrence;

		return this;
	}

	public UpdaterHkpDeviceBehaviorPartial setEnabled(Boolean enabled) {
		this.enabled = enabled;

		return this;
	}

	public UpdaterHkpDeviceBehaviorPartial setIndoorSirenEnabled(Boolean indoor_siren_enabled_on_outdoor_detection) {
		this.indoor_siren_enabled_on_outdoor_detection = indoor_siren_enabled_on_outdoor_detection;

		return this;
	}
}
