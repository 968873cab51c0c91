/*
 * Collects changes to a site user's details for GaltalorSiteUser through the reflection-based
 * superclass. Most setters store a value and return this. Profiles come from either a user or a
 * list. setProfilesEnabled then sets the enabled flag on whichever profiles were stored, so it
 * must follow one of the setProfilesFrom calls to have any effect.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection;

import java.util.List;

/**
 * A data class for updating information about a user of a site
 */
public class UpdaterSiteUser extends UpdaterWithJavaReflection<GaltalorSiteUser> {

	private String phone_number = null;
	private String display_name = null;
	private List<GaltalorProfile> profiles = null;
	private String photo_id = null;
	private String invitation_status = null;
	private GaltalorGeofence geofence = null;
	private Boolean display_my_presence = null;
	private String firstname = null;
	private String lastname = null;
	private String access_code = null;

	public UpdaterSiteUser() {
		super(GaltalorSiteUser.class);
	}

	public UpdaterSiteUser setInvitationStatus(String invitationStatus) {
		this.invitation_status = invitationStatus;
		return this;
	}

	public UpdaterSiteUser setProfilesFrom(GaltalorSiteUser user) {
		// Stores what copy() returns for the user's profiles, not the value getProfiles returns.
		// The user must not be null, since it is dereferenced here.
		this.profiles = user.getProfiles().copy();
		return this;
	}

	public UpdaterSiteUser setPhotoId(String photo_id) {
		this.photo_id = photo_id;
		return this;
	}

	public UpdaterSiteUser setDisplayName(String displayName) {
		this.display_name = displayName;
		return this;
	}

	public UpdaterSiteUser setDisplayMyPresence(Boolean displayMyPresence) {
		this.display_my_presence = displayMyPresence;
		return this;
	}

	public UpdaterSiteUser setFirstname(String firstname) {
		this.firstname = firstname;
		return this;
	}

	public UpdaterSiteUser setLastname(String lastname) {
		this.lastname = lastname;
		return this;
	}

	public UpdaterSiteUser setAccessCode(@Nullable String accessCode) {
		access_code = accessCode;
		return this;
	}

	public GaltalorGeofence getGeofence() {
		return geofence;
	}

	/**
	 * Returns void, unlike the other setters, so it cannot sit in a chain of calls.
	 */
	public void setGeofence(GaltalorGeofence geofence) {
		this.geofence = geofence;
	}

	public String getInvitationStatus() {
		return invitation_status;
	}

	public List<GaltalorProfile> getProfiles() {
		return profiles;
	}

	/**
	 * Stores the caller's list itself, so setProfilesEnabled then changes the caller's
	 * GaltalorProfile objects.
	 */
	public UpdaterSiteUser setProfilesFrom(List<GaltalorProfile> profiles) {
		this.profiles = profiles;
		return this;
	}

	public UpdaterSiteUser setProfilesEnabled(boolean ringsHimOnAlarm) {
		// With no profiles stored yet, the call does nothing and still returns this.
		if (profiles != null) {
			for (GaltalorProfile profile : profiles) {
				// Every stored profile gets the same value; for example, three profiles and false
				// leave all three disabled.
				profile.setEnabled(ringsHimOnAlarm);
			}
		}
		return this;
	}
}
