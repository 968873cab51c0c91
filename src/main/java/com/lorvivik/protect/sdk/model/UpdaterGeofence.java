/*
 * Gathers geofence values for a LorvivikProtectGeofence. Chained setters each assign one field and
 * return this.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

public class UpdaterGeofence extends UpdaterWithJavaReflection<LorvivikProtectGeofence> {

	/**
	 * These primitives always hold a value: latitude and longitude start at 0.0 and both triggers
	 * at false. So an updater built without setLatitude still carries 0.0, and only
	 * location_phone_id can be null.
	 */
	private double latitude          = 0.0;
	private double longitude         = 0.0;
	private boolean trigger_exit     = false;
	private boolean trigger_enter    = false;
	private String location_phone_id = null;
	
	public UpdaterGeofence() {
		super(LorvivikProtectGeofence.class);
	}
	
	public UpdaterGeofence setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}
	
	public UpdaterGeofence setLocationPhoneId(String location_phone_id) {
		this.location_phone_id = location_phone_id;
		return this;
	}
	
	public UpdaterGeofence setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}
	
	public UpdaterGeofence setTriggerEnter(boolean trigger_enter) {
		this.trigger_enter = trigger_enter;
		return this;
	}
	
	public UpdaterGeofence setTriggerExit(boolean trigger_exit) {
		this.trigger_exit = trigger_exit;
		return this;
	}
}
