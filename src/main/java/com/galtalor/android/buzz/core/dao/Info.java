/*
 * Carries a version string and a list of feature names. Each has-method answers by testing whether
 * that list holds one fixed name.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class Info {

	/**
	 * Defaults to an empty string and an empty list, but Info__JsonHelper can set either to null.
	 */
	@JsonField(fieldName = "version")
	public String version = "";
	
	@JsonField(fieldName = "features")
	public List<String> features = new ArrayList<String>();

	public boolean hasCalendar() {
		return hasFeature("calendar");
	}
	
	public boolean hasNest() {
		return hasFeature("nest");
	}
	
	public boolean hasPayment() {
		return hasFeature("payment");
	}
	
	public boolean hasTagPrealarm() {
		return hasFeature("prealarm_setting_tag");
	}
	
	public boolean hasCameraPrealarm() {
		return hasFeature("prealarm_setting_camera");
	}
	
	public boolean hasServices() {
		return hasFeature("services");
	}
	
	public boolean hasGaltaLorAround() {
		return hasFeature("mfa");
	}
	
	public boolean hasGeofencing() {
		return hasFeature("geofencing");
	}
	
	public boolean hasChangeCard() {
		return hasFeature("change_payment");
	}
	
	public boolean hasMotionRegions() {
		return hasFeature("detection_regions");
	}

	public boolean hasPIRInstall() {return hasFeature("pir_install"); }

	public boolean hasNightMode() {return hasFeature("night_mode_setup"); }

	public boolean hasFobUpdateSupport() {return hasFeature("fob_update_support"); }

	public boolean hasAlexa() {return hasFeature("alexa"); }

	public boolean hasGlobalTesting() {return hasFeature("global_testing"); }

	public boolean hasOutdoorSiren() {return hasFeature("outdoor_siren"); }

	/**
	 * A null list counts as having no features. Matching uses List.contains, so it is exact and
	 * case-sensitive: "Calendar" does not enable hasCalendar.
	 */
	private boolean hasFeature(String feature) {
		return features != null ? features.contains(feature) : false;
	}
	
}
