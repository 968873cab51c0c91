/*
 * Holds the status part of a device: levels as ints, timestamps and modes as text, and several
 * flags. isOnline and isShutterOpen work out a state by comparing the latest "on" and "off" texts.
 * copyStatusFromWebsocket merges a subset of fields from another instance into this one.
 * DeviceSite reads its battery, signal, wifi, power mode, lost and recalibration values from here.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class DeviceStatus {

	@JsonField(fieldName = "mounted_at")
	public String mounted_at;

	@JsonField(fieldName = "battery_level")
	public int battery_level;

	@JsonField(fieldName = "rlink_quality")
	public int rlink_quality;

	@JsonField(fieldName = "last_shutter_opened_at")
	public String last_shutter_opened_at;

	@JsonField(fieldName = "last_online_at")
	public String last_online_at;

	@JsonField(fieldName = "device_lost")
	public boolean device_lost;

	@JsonField(fieldName = "last_offline_at")
	public String last_offline_at;

	@JsonField(fieldName = "mfa_quality_percent")
	public int mfa_quality_percent;

	@JsonField(fieldName = "last_status_at")
	public String last_status_at;

	@JsonField(fieldName = "power_mode")
	public String power_mode;

	@JsonField(fieldName = "temperature")
	public float temperature;

	@JsonField(fieldName = "rlink_quality_percent")
	public int rlink_quality_percent;

	@JsonField(fieldName = "battery_level_state")
	public String battery_level_state;

	@JsonField(fieldName = "mfa_last_test_at")
	public String mfa_last_test_at;

	@JsonField(fieldName = "wifi_level_percent")
	public int wifi_level_percent;

	@JsonField(fieldName = "last_shutter_closed_at")
	public String last_shutter_closed_at;

	@JsonField(fieldName = "recalibration_required")
	public boolean recalibration_required;

	@Override public String toString()
	{
		return "DeviceStatus : "+last_online_at + " " + last_offline_at + " " +battery_level+" "+wifi_level_percent;
	}

	public boolean isOnline(){
		// Online when only last_online_at is set, or when it sorts at or after last_offline_at
		// ignoring case; for example, online "b" with offline "A" gives online, and both null
		// gives offline. The text order matches time order only when both values use the same
		// sortable format.
		return (((last_offline_at == null) && (last_online_at != null)) || ((last_online_at != null) && (last_online_at.compareToIgnoreCase(last_offline_at) >= 0)));
	}

	public boolean isShutterOpen(){
		// Applies the same rule as isOnline to the opened and closed texts; when both are null the
		// shutter counts as closed.
		return (((last_shutter_closed_at == null) && (last_shutter_opened_at != null)) || ((last_shutter_opened_at != null) && (last_shutter_opened_at.compareToIgnoreCase(last_shutter_closed_at) >= 0)));
	}

	public void copyStatusFromWebsocket(DeviceStatus newStatus) {
		// Copies only these nine fields; the online, offline and shutter times, temperature, the
		// mfa values and battery_level_state keep their current values. newStatus must be
		// non-null.
		rlink_quality = newStatus.rlink_quality;
		rlink_quality_percent = newStatus.rlink_quality_percent;
		wifi_level_percent = newStatus.wifi_level_percent;
		battery_level = newStatus.battery_level;
		power_mode = newStatus.power_mode;
		recalibration_required = newStatus.recalibration_required;
		device_lost = newStatus.device_lost;
		last_status_at = newStatus.last_status_at;
		mounted_at = newStatus.mounted_at;
	}
}
