/*
 * Models one user's membership of a site, parsed from JSON, with its invitation status and a list
 * of typed profiles. Its methods answer questions about that list by type and enabled flag, pick a
 * display name, and the comparator sorts members by that name.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.Comparator;
import java.util.List;

@JsonType
public class UserSite {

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
	public String invited_by;

	@JsonField(fieldName = "invitation_status")
	public String invitation_status;

	@JsonField(fieldName = "display_name")
	public String display_name;

	@JsonField(fieldName = "activated")
	public boolean activated;

	@JsonField(fieldName = "type_user")
	public String type_user;

	@JsonField(fieldName = "user_id")
	public String user_id;

	@JsonField(fieldName = "profiles")
	public List<Profile> profiles;

	@JsonField(fieldName = "locale")
	public String locale;

	@JsonField(fieldName = "is_present")
	public String is_present;

	/**
	 * Unlike User, there is no last-name step, and the result is "" rather than null when all
	 * three names are empty.
	 */
	public String getDisplayName() {
		if (!TextUtils.isEmpty(display_name)) {
			return display_name;
		} else if (!TextUtils.isEmpty(firstname)) {
			return firstname;
		} else if (!TextUtils.isEmpty(username)) {
			return username;
		}
		return "";
	}


	/**
	 * The type must match and that same profile must be enabled.
	 */
	public boolean hasProfileEnabled(String profileType) {
		for (Profile profile : profiles) {
			if (TextUtils.equals(profile.type, profileType) && profile.enabled) {
				return true;
			}
		}
		return false;
	}

	public boolean hasProfile(String profileType) {
		for (Profile profile : profiles) {
			if (TextUtils.equals(profile.type, profileType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true if at least one of the user's profiles is enabled
	 */
	public boolean isEnabled() {
		boolean enabled = false;
		// An empty profile list gives false.
		for (Profile profile : profiles) {
			if (profile.enabled) {
				enabled = true;
				break;
			}
		}
		return enabled;
	}

	/**
	 * @return the first user profile among admin, owner, guest and kid,
	 * or an empty string if there is none
	 */
	public String getUserProfile() {
		String profile = "";
		// Returns the first matching profile in list order, not by rank among the four types:
		// profiles [guest, admin] give "guest".
		for (Profile _profile : profiles) {
			if (TextUtils.equals(_profile.type, "admin")
				|| TextUtils.equals(_profile.type, "owner")
				|| TextUtils.equals(_profile.type, "guest")
				|| TextUtils.equals(_profile.type, "kid")) {
				profile = _profile.type;
				break;
			}
		}
		return profile;
	}

	/**
	 * @return the user community profile (family or neighbor),
	 * or defaultProfile if there is none
	 */
	public String getCommunityProfile(String defaultProfile) {
		String profile = defaultProfile;
		// Same list-order rule; defaultProfile comes back unchanged when neither type appears.
		for (Profile _profile : profiles) {
			if (TextUtils.equals(_profile.type, "family")
				|| TextUtils.equals(_profile.type, "neighbor")) {
				profile = _profile.type;
				break;
			}
		}
		return profile;
	}

	public boolean hasAcceptedInvitation() {
		// Any status other than pending or declined counts as accepted, including null, because
		// TextUtils.equals compares null values without failing.
		return !TextUtils.equals(invitation_status, "pending")
				&& !TextUtils.equals(invitation_status, "declined");
	}

    public static final Comparator<UserSite> ALPHABETICAL_COMPARATOR = new Comparator<UserSite>() {
        @Override
        public int compare(UserSite rhs, UserSite lhs) {
            // Sorts ascending by display name with case-sensitive String.compareTo, so "B" sorts
            // before "a".
            return rhs.getDisplayName().compareTo(lhs.getDisplayName());
        }
    };

}
