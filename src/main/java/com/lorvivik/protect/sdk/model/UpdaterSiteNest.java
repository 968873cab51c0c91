/*
 * Collects changes to a site's Nest link (a status, a structure id and four Boolean options) and
 * names GaltalorNestInfo.class as their target for the reflection-based base class. Each setter
 * stores its argument and returns this for chaining.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * A data class for updating information about a Nest connection to a site
 */
public class UpdaterSiteNest extends UpdaterWithJavaReflection<GaltalorNestInfo> {

	private String status = null;
	private String nest_structure_id = null;
	private Boolean allow_away = null;
	private Boolean allow_home = null;
	private Boolean enable_siren_notification = null;
	private Boolean report_into_stream = null;

	public UpdaterSiteNest() {
		super(GaltalorNestInfo.class);
	}

	public UpdaterSiteNest setStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	 * The camelCase parameter lands in the snake_case field nest_structure_id, and the other
	 * multiword setters map their parameters the same way.
	 */
	public UpdaterSiteNest setNestStructureId(String nestStructureId) {
		this.nest_structure_id = nestStructureId;
		return this;
	}

	public UpdaterSiteNest setAllowAway(Boolean allowAway) {
		this.allow_away = allowAway;
		return this;
	}

	public UpdaterSiteNest setAllowHome(Boolean allowHome) {
		this.allow_home = allowHome;
		return this;
	}

	public UpdaterSiteNest setEnableSirenNotification(Boolean enableSirenNotification) {
		enable_siren_notification = enableSirenNotification;
		return this;
	}

	public UpdaterSiteNest setReportIntoStream(Boolean reportIntoStream) {
		this.report_into_stream = reportIntoStream;
		return this;
	}
}
