/*
 * Collects a change to a service authority's phone and description through chained setters; both
 * fields start null.
 */
package com.galtalor.android.mss.sdk.model;

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection;

public class UpdaterServiceAuthority extends UpdaterWithJavaReflection<GaltalorServiceAuthority> {
	private String phone                 = null;
	private String description           = null;
	
	/**
	 * Package-private, so only code in this package can create instances.
	 */
	UpdaterServiceAuthority() {
		super(GaltalorServiceAuthority.class);
	}
	
	public UpdaterServiceAuthority setDescription(String description) {
		this.description = description;
		return this;
	}
	
	public UpdaterServiceAuthority setPhone(String phone) {
		this.phone = phone;
		return this;
	}
}
