/*
 * Gathers status values for a GaltalorDeviceStatus, passing that class to the
 * UpdaterWithJavaReflection constructor. There are 19 snake_case fields and every one starts as
 * null. Only the two mfa values have setters here; each setter returns this, so calls can be
 * chained.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

public class UpdaterDeviceStatus extends UpdaterWithJavaReflection<GaltalorDeviceStatus> {
	/**
	 * The numbers and flags use boxed types such as Integer, Float and Boolean, so each one can
	 * hold null, which a primitive 0 or false could not.
	 */
	private String last_online_at                   = null;
	private String last_offline_at                  = null;
	private String last_shutter_opened_at           = null;
	private String last_shutter_closed_at           = null;
	private Integer battery_level                   = null;
	private String power_mode                       = null;
	private Integer mfa_quality_percent             = null;
	private String mfa_last_test_at                 = null;
	private Float temperature                       = null;
	private Integer rlink_quality                   = null;
	private Integer rlink_quality_percent           = null;
	private Integer wifi_level_percent              = null;
	private Boolean device_lost                     = null;
	private Boolean recalibration_required          = null;
	private String last_status_at                   = null;
	private String battery_level_state              = null;
	private String shutter_state                    = null;
	private String mounted_at                       = null;
	private String rlink_state                      = null;

	public UpdaterDeviceStatus() {
		super(GaltalorDeviceStatus.class);
	}


	public UpdaterDeviceStatus setMfaLastTestAt(String mfa_last_test_at) {
		this.mfa_last_test_at = mfa_last_test_at;
		return this;
	}


	/**
	 * A null argument puts the field back to its initial null. For example,
	 * setMfaQualityPercent(80).setMfaLastTestAt(t) fills just those two fields.
	 */
	public UpdaterDeviceStatus setMfaQualityPercent(Integer mfa_quality_percent) {
		this.mfa_quality_percent = mfa_quality_percent;
		return this;
	}
}
