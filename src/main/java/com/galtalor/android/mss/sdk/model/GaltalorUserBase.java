/*
 * Holds a user's profile as plain fields that start as empty strings (activated starts true,
 * is_legacy_hcs false) and exposes them through getters. Callers can change only the name parts,
 * phone, locale, photo id and username. Two getters derive a value instead of returning a field:
 * getDisplayName picks the first non-empty name source, and getLocaleObject turns the locale
 * string into a Locale, falling back to the device default.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import com.galtalor.android.mss.sdk.Utils;

import java.util.Locale;

public abstract class GaltalorUserBase<S extends GaltalorSite> {
	private String user_id               = "";
	private String username              = "";
	private String firstname             = "";
	private String lastname              = "";
	private String display_name          = "";
	private String gender                = "";
	private String locale                = "";
	private String phone                 = "";
	private boolean activated            = true;
	private String type_user             = "";
	private String invited_by            = "";
	private String photo_id              = "";
	private boolean is_legacy_hcs        = false;
	private String alexa_selected_site_id = "";
	private String created_at = "";
	private String turn_server_url 		= "";
	private String turn_user 			= "";
	private String turn_password 		= "";


	public boolean IsLegacyHcs() {
		return is_legacy_hcs;
	}

	public String getAlexaSelectedSiteId() {
		return alexa_selected_site_id;
	}

	public String getCreatedAt() {
		return created_at;
	}

	/**
	 * Tries each source in order: display_name, then firstname and lastname joined by one space,
	 * then firstname alone when lastname is empty, then username. Example: display_name "",
	 * firstname "Jo", lastname "Lee" gives "Jo Lee"; with lastname "" it gives "Jo".
	 * TextUtils.isEmpty treats null like "", so a null field also falls through to the next
	 * source.
	 */
	public String getDisplayName() {
		if(!TextUtils.isEmpty(display_name))
			return display_name;
		
		if(!TextUtils.isEmpty(firstname)) {
			if(TextUtils.isEmpty(lastname))
				return firstname;
			else
				return firstname + " " + lastname;
		}
		
		return username;
	}
	
	/**
	 * Returns the raw field, which may be empty, with none of the fallbacks of getDisplayName.
	 */
	public String getDisplayNameField() {
		return display_name;
	}
	
	public String getFirstname() {
		return firstname;
	}
	
	public String getGender() {
		return gender;
	}
	
	public String getInvitedBy() {
		return invited_by;
	}
	
	public String getLastname() {
		return lastname;
	}
	
	public String getLocale() {
		return locale;
	}
	
	/**
	 * An empty locale string, and one that Utils.toLocale rejects with IllegalArgumentException,
	 * both yield Locale.getDefault(); exceptions of any other type still propagate to the caller.
	 */
	public Locale getLocaleObject() {
		if(!TextUtils.isEmpty(locale)) {
			try {
				return Utils.toLocale(locale);
			} catch(IllegalArgumentException e) {
				return Locale.getDefault();
			}
		} else {
			return Locale.getDefault();
		}
	}
	
	public String getPhone() {
		return phone;
	}
	
	public String getPhotoId() {
		return photo_id;
	}

	public String getTurnPassword() {
		return turn_password;
	}

	public String getTurnUrl() {
		return turn_server_url;
	}

	public String getTurnUser() {
		return turn_user;
	}
	
	public String getTypeUser() {
		return type_user;
	}
	
	public String getUserId() {
		return user_id;
	}
	
	public String getUsername() {
		return username;
	}
	
	public boolean isActivated() {
		return activated;
	}
	
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	
	/**
	 * Package-private like setPhotoId and setUsername, so only code in this package can change
	 * these three fields.
	 */
	void setLocale(String locale) {
		this.locale = locale;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	void setPhotoId(String photo_id) {
		this.photo_id = photo_id;
	}
	
	void setUsername(String username) {
		this.username = username;
	}
}
