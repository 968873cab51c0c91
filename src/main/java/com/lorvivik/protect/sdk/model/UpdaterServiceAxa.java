/*
 * Gathers a GaltalorServiceAxa update: a name, a status and a nested contact updater, each set by
 * a chained setter.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

public class UpdaterServiceAxa extends UpdaterWithJavaReflection<GaltalorServiceAxa> {
	/**
	 * Unlike status and data, name starts as "axa", so a new updater already carries a name.
	 */
	private String name           = "axa";
	private String status         = null;
	private UpdaterServiceAxaContact data = null;

	public UpdaterServiceAxa() {
		super(GaltalorServiceAxa.class);
	}

	public UpdaterServiceAxa setData(UpdaterServiceAxaContact data) {
		this.data = data;
		return this;
	}

	public UpdaterServiceAxa setName(String name) {
		this.name = name;
		return this;
	}

	public UpdaterServiceAxa setStatus(String status) {
		this.status = status;
		return this;
	}
}
