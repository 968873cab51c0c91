/*
 * Collects changes to a user's names, username, phone, photo id, locale, control_pwd and
 * alexa_selected_site_id, each through a chained setter. writeTo then passes the collected values
 * and a LorvivikProtectSiteUser to the base class's writeToWithReflection.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import androidx.annotation.NonNull;

/**
 * A data class for updating information about a user
 */
public class UpdaterUser extends UpdaterWithJavaReflection<LorvivikProtectUserBase> {

	/**
	 * All eight fields start null and only their setters change them, and those setters accept any
	 * String, null included.
	 */
	private String firstname = null;
	private String lastname = null;
	private String username = null;
	private String phone = null;
	private String photo_id = null;
	private String locale = null;
	private String control_pwd = null;
	private String alexa_selected_site_id = null;

	public UpdaterUser() {
		super(LorvivikProtectUserBase.class);
	}

	public UpdaterUser setUsername(String username) {
		this.username = username;
		return this;
	}

	public UpdaterUser setFirstname(String firstname) {
		this.firstname = firstname;
		return this;
	}

	public UpdaterUser setLastname(String lastname) {
		this.lastname = lastname;
		return this;
	}

	public UpdaterUser setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public UpdaterUser setPhotoId(String photo_id) {
		this.photo_id = photo_id;
		return this;
	}

	public UpdaterUser setLocale(String locale) {
		this.locale = locale;
		return this;
	}

	public UpdaterUser setControlPwd(String control_pwd) {
		this.control_pwd = control_pwd;
		return this;
	}

	/**
	 * Unlike setPhotoId and setControlPwd, whose parameters already carry the field's snake_case
	 * name, this setter maps a camelCase parameter to alexa_selected_site_id.
	 */
	public UpdaterUser setAlexaSelectedSiteId(String alexaSelectedSiteId) {
		alexa_selected_site_id = alexaSelectedSiteId;
		return this;
	}

	/**
	 * Writes onto a LorvivikProtectSiteUser and passes LorvivikProtectSiteUser.class, not the LorvivikProtectUserBase class
	 * given to the constructor. currentUser must not be null.
	 */
	public void writeTo(@NonNull LorvivikProtectSiteUser currentUser) {
		writeToWithReflection(currentUser, LorvivikProtectSiteUser.class);
	}
}
