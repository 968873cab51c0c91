/*
 * Holds a user account parsed from JSON, including the sites the user belongs to, and derives
 * views from that list: lookup and membership by site_id, counts of pending invitations and valid
 * sites, and the alarms currently valid across sites, plus a display name and a locale.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@JsonType
public class User {

	@JsonField(fieldName = "username")
	public String username;

	@JsonField(fieldName = "firstname")
	public String firstname;

	@JsonField(fieldName = "lastname")
	public String lastname;

	@JsonField(fieldName = "gender")
	public String gender;

	@JsonField(fieldName = "phone")
	public String phone;

	@JsonField(fieldName = "photo_id")
	public String photo_id;

	@JsonField(fieldName = "invited_by")
	protected String invited_by;

	@JsonField(fieldName = "invitation_status")
	protected String invitation_status;

	@JsonField(fieldName = "display_name")
	public String display_name;

	@JsonField(fieldName = "activated")
	public boolean activated;

	@JsonField(fieldName = "locale")
	public String locale;

	@JsonField(fieldName = "created_at")
	public String created_at;

	@JsonField(fieldName = "type_user")
	public String type_user;

	@JsonField(fieldName = "user_id")
	public String user_id;

	/**
	 * Starts empty so the site loops below work on a freshly built User.
	 */
	@JsonField(fieldName = "sites")
	public List<Site> sites = new ArrayList<>();

	@JsonField(fieldName = "alexa_selected_site_id")
	public String alexa_selected_site_id;

	@JsonField(fieldName = "is_legacy_hcs")
	public boolean is_legacy_hcs = false;

	/**
	 * Falls back from display_name to first name plus last name, then to username: with
	 * display_name "" and firstname "first", a null lastname gives "first" and lastname "last"
	 * gives "first last".
	 */
	public String getDisplayName() {
		if (!TextUtils.isEmpty(display_name)) {
			return display_name;
		} else if (!TextUtils.isEmpty(firstname)) {
			if (TextUtils.isEmpty(lastname)) {
				return firstname;
			}
			return firstname + " " + lastname;
		}
		return username;
	}

    public Site getSite(String site_id) {
        for (Site site : sites) {
            if (site.site_id.equals(site_id))
                return site;
        }
        // No match returns a newly constructed Site instead of null.
        return new Site();
    }

	/**
	 * Checks that the user belongs to the site
	 */
	public boolean hasSite(String site_id) {
		// Matches by site_id the same way getSite does.
		for (Site site : sites) {
			if (site.site_id.equals(site_id)) {
				return true;
			}
		}
		return false;
	}

	public int getSiteInvitationsCount() {
		int invitationsCount = 0;
		for (Site site : sites) {
			// TextUtils.equals treats a null status as not pending.
			if (TextUtils.equals(site.invitation.invitation_status, "pending")) {
				invitationsCount++;
			}
		}
		return invitationsCount;
	}

	public Locale getLocale() {
		// A null or empty locale falls back to the device default.
		return !TextUtils.isEmpty(locale)
				? LocaleUtils.toLocale(locale)
				: Locale.getDefault();
	}

	public List<Alarm> getValidAlarms() {
		List<Alarm> validAlarms = new ArrayList<>();
		for (Site site : sites) {
			// Same test as getFirstSiteWithValidAlarm; alarms are collected in site order into a
			// new list.
			if (site.alarm != null && site.alarm.isValidAtNow()) {
				validAlarms.add(site.alarm);
			}
		}
		return validAlarms;
	}

	public Site getFirstSiteWithValidAlarm() {
		for (Site site : sites) {
			if (site.alarm != null && site.alarm.isValidAtNow()) {
				return site;
			}
		}
		// Null when no site has a currently valid alarm.
		return null;
	}

	public int getValidSitesCount() {
		int validSitesCount = 0;
		for (Site site : sites) {
			if (site.isValidSite()) {
				validSitesCount++;
			}
		}
		return validSitesCount;
	}

}
