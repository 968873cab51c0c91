/*
 * Holds one device entry read from JSON through the JsonField annotations, plus two in-memory
 * flags that the JSON helper neither reads nor writes. It answers health and type questions from
 * its nested status, device_definition and settings objects. Its text form comes from
 * DeviceSite__JsonHelper, equality looks only at device_id, and the comparator looks only at
 * label. Most query methods read status, device_definition or settings directly, so those objects
 * must be filled first.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.io.IOException;
import java.util.Comparator;

@JsonType
public class DeviceSite{

	/**
	 * Orders devices by label with String.compareTo, so the order is case-sensitive and both
	 * labels must be non-null.
	 */
	public static final Comparator<DeviceSite> ALPHABETICAL_COMPARATOR = new Comparator()
	{
		public final int compare(Object x, Object y)
		{
			return ((DeviceSite)x).label.compareTo(((DeviceSite)y).label);
		}
	};

	@JsonField(fieldName = "box_id")
	public String box_id;

	@JsonField(fieldName = "settings")
	public DeviceSettings settings;

	@JsonField(fieldName = "device_id")
	public String device_id;

	@JsonField(fieldName = "lorvivik_one_type")
	public String lorvivik_one_type;

	@JsonField(fieldName = "label")
	public String label;

	@JsonField(fieldName = "version")
	public String version;

	@JsonField(fieldName = "mac")
	public String mac;

	@JsonField(fieldName = "master")
	public boolean master;

	@JsonField(fieldName = "device_definition")
	public DeviceDefinition device_definition;

	@JsonField(fieldName = "site_id")
	public String site_id;

	@JsonField(fieldName = "provider_id")
	public String provider_id;

	@JsonField(fieldName = "into_subscription")
	public boolean into_subscription = false;

	@JsonField(fieldName = "update_available")
	public boolean update_available;

	@JsonField(fieldName = "status")
	public DeviceStatus status;

	/**
	 * Kept only in memory alongside statusUpdated; parsing and serialisation leave both untouched.
	 */
	private boolean testingStarted = false;

	private boolean statusUpdated = false;

	@Override public String toString()
	{
		String myString;
		try
		{
			// Uses the full JSON form first; on IOException it falls back to a space-joined field
			// list, which still calls toString on device_definition and status.
			myString = DeviceSite__JsonHelper.serializeToJson(this);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			myString = "Device Site : "+device_id+" "+box_id+" "+site_id+" "+version+" "+mac+" "+provider_id+" "+label+" "+device_definition.toString()+" "+status.toString();
		}
		return myString;
	}

	@Override
	public boolean equals(final Object rhs){
		// Two devices are equal when their device_id values match, whatever their other fields
		// hold; this side's device_id must be non-null.
		return ((rhs instanceof DeviceSite) && this.device_id.equals(((DeviceSite)rhs).device_id));
	}

	public boolean isLowBattery() {
		// The threshold is inclusive here, so a battery_level of 25 is low and 26 is not; the
		// signal and wifi checks below use a strict < 25, so 25 is not poor there.
		return (status.battery_level <= 25);
	}

	public boolean isPoorSignal() {
		return (status.rlink_quality_percent < 25);
	}

	public boolean isPoorWifi() {
		return (status.wifi_level_percent < 25);
	}

	public boolean isLost() {
		return status.device_lost;
	}

	public boolean isRecalibrationRequired() {
		return status.recalibration_required;
	}

	public boolean isUsingBattery() {
		// TextUtils.equals accepts a null power_mode and returns false in that case.
		return TextUtils.equals(status.power_mode, "battery");
	}

	public void setTestingStarted(boolean testingStarted) {
		this.testingStarted = testingStarted;
	}

	public boolean isTestingStarted() {
		return testingStarted;
	}

	public void setStatusUpdated(boolean statusUpdated) {
		this.statusUpdated = statusUpdated;
	}

	public boolean isNotMounted() {
		// Only the definition id mss_outdoor_siren can be reported as not mounted, and only when
		// mounted_at is null or empty.
		return (this.device_definition.device_definition_id.equals("mss_outdoor_siren") && TextUtils.isEmpty(status.mounted_at));
	}

	public boolean isStatusUpdated() {
		// A device whose definition type is remote always counts as updated, whatever the flag
		// holds.
		if(this.device_definition.type.equals("remote")) return true;
		else return statusUpdated;
	}

	public boolean isGaltalorCamera(){
		return (this.device_definition.device_definition_id.equals("mss_camera_galtalor_1") || this.device_definition.device_definition_id.equals("mss_aio_1"));
	}

	public boolean isArcsoftCamera(){
		return TextUtils.equals(this.device_definition.device_definition_id, "mss_camera");
	}

	public boolean canBeRecalibrated(){
		// A switch on a String matches with equals, so the values are case-sensitive; any other
		// support type returns false.
		switch (settings.global.support_type){
			case "externdoor":
			case "interndoor":
			case "window":
				return true;
			default:
				return false;
		}
	}
}
