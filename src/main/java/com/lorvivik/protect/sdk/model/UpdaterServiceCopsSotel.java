package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * A data class for updating information about a Sotel service connection to a site
 */
public class UpdaterServiceCopsSotel extends UpdaterWithJavaReflection<GaltalorServiceSotel> {

	/**
	 * Status and contacts data stay null unless set.
	 */
	private String status = null;
	private UpdaterServiceContacts data = null;
	/**
	 * Fixed at "sotel" with no setter here, so every instance carries this name.
	 */
	private String name = "sotel";

	public UpdaterServiceCopsSotel() {
		super(GaltalorServiceSotel.class);
	}

	public UpdaterServiceCopsSotel setStatus(String status) {
		this.status = status;
		return this;
	}

	public UpdaterServiceCopsSotel setData(UpdaterServiceContacts data) {
		this.data = data;
		return this;
	}

}
