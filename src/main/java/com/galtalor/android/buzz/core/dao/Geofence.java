/*
 * Holds one geofence's centre, radius and triggers as read from JSON, and decides whether it is
 * worth registering. site_id and user_id have no JSON annotation, and Geofence__JsonHelper neither
 * reads nor writes them.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class Geofence {
	
	@JsonField(fieldName = "use_fob_monitoring")
	public boolean use_fob_monitoring;
	
	@JsonField(fieldName = "latitude")
	public double latitude;
	
	@JsonField(fieldName = "longitude")
	public double longitude;
	
	@JsonField(fieldName = "trigger_exit")
	public boolean trigger_exit;
	
	@JsonField(fieldName = "trigger_enter")
	public boolean trigger_enter;
	
	@JsonField(fieldName = "radius")
	public int radius;
	
	public String site_id;
	public String user_id;

	/**
	 * True only when fob monitoring is off, a trigger is set, the radius is over 50 (51 passes, 50
	 * fails) and the point is not exactly 0,0.
	 */
	public boolean shouldBeRegistered() {
		if (use_fob_monitoring) return false;
		if (!trigger_exit && ! trigger_enter) return false;
		if (radius <= 50) return false;
		if (latitude == 0 && longitude == 0) return false;
		return true;
	}

	@Override
	public String toString() {
		return "Geofence "+latitude+","+longitude+"["+radius+"m] exit:"+trigger_exit+" / enter:"+trigger_enter + " fob:"+use_fob_monitoring;
	}
}
