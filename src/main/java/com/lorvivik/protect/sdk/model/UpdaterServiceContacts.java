/*
 * Collects a change to a service's contacts (two contacts and an authority wrapped in
 * UpdaterNullableValue) and names GaltalorServiceContacts.class as its target for the
 * reflection-based base class. Each setter stores its argument and returns this, so calls chain.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * A data class for updating contacts information
 */
public class UpdaterServiceContacts extends UpdaterWithJavaReflection<GaltalorServiceContacts> {

	private UpdaterServiceContact contact1 = null;
	private UpdaterServiceContact contact2 = null;
	private UpdaterNullableValue<UpdaterServiceAuthority> authority = null;

	public UpdaterServiceContacts() {
		super(GaltalorServiceContacts.class);
	}

	public UpdaterServiceContacts setContact1(UpdaterServiceContact contact1) {
		this.contact1 = contact1;
		return this;
	}

	public UpdaterServiceContacts setContact2(UpdaterServiceContact contact2) {
		this.contact2 = contact2;
		return this;
	}

	public UpdaterServiceContacts setAuthority(UpdaterNullableValue<UpdaterServiceAuthority> authority) {
		this.authority = authority;
		return this;
	}
}
