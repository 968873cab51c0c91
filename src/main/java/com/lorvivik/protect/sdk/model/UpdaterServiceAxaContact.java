/*
 * Gathers a GaltalorServiceAxaContact update: a client number, an emergency phone and the
 * authorized profiles. Each starts null until its chained setter runs.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.List;

public class UpdaterServiceAxaContact extends UpdaterWithJavaReflection<GaltalorServiceAxaContact> {
	private String client_number = null;
	private String emergency_phone = null;
	private List<String> authorized_profiles = null;

	public UpdaterServiceAxaContact() {
		super(GaltalorServiceAxaContact.class);
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through in this updater.
	 */
	public UpdaterServiceAxaContact setAuthorizedProfiles(List<String> authorized_profiles) {
		this.authorized_profiles = authorized_profiles;
		return this;
	}

	public UpdaterServiceAxaContact setClientNumber(String client_number) {
		this.client_number = client_number;
		return this;
	}

	public UpdaterServiceAxaContact setEmergencyPhone(String emergency_phone) {
		this.emergency_phone = emergency_phone;
		return this;
	}
}
