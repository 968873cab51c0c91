/*
 * Collects changes to a site scenario (time, days, security level, action, random delay and
 * statuses) for LorvivikProtectSiteScenario. Each value is set through a chained setter.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A data class for updating a scenario for a site
 */
public class UpdaterSiteScenario extends UpdaterWithJavaReflection<LorvivikProtectSiteScenario> {

	private String status = null;
	private String time = null;
	private List<String> days = null;
	private String security_level = null;
	private Boolean enabled = null;
	private String action = null;
	/**
	 * Unlike every other field here, this is a primitive int and is never null, so a builder that
	 * never calls setRandomDelayLimit still holds 0.
	 */
	private int random_delay_limit = 0;
	private String sync_status = null;

	public UpdaterSiteScenario() {
		super(LorvivikProtectSiteScenario.class);
	}

	public UpdaterSiteScenario setStatus(String status) {
		this.status = status;
		return this;
	}

	public UpdaterSiteScenario setTime(String time) {
		this.time = time;
		return this;
	}

	/**
	 * Stores the caller's list reference itself, so changes the caller later makes to that list
	 * show up here.
	 */
	public UpdaterSiteScenario setDays(List<String> days) {
		this.days = days;
		return this;
	}

	public UpdaterSiteScenario setSecurityLevel(@Nullable String securityLevel) {
		this.security_level = securityLevel;
		return this;
	}

	public UpdaterSiteScenario setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public UpdaterSiteScenario setAction(String action) {
		this.action = action;
		return this;
	}

	public UpdaterSiteScenario setRandomDelayLimit(int random_delay_limit) {
		this.random_delay_limit = random_delay_limit;
		return this;
	}

	public UpdaterSiteScenario setSyncStatus(String syncStatus) {
		sync_status = syncStatus;
		return this;
	}
}
