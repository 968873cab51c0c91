/*
 * Collects pending changes to a site user as fields that start null, with chained setters, and
 * gives LorvivikProtectSiteUser.class to the superclass as its target type. The profiles list can
 * be taken from an existing user or from a given list. setProfilesEnabled can then switch all of
 * those profiles on or off at once, but it only acts after the profiles have been set.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import androidx.annotation.Nullable;

import java.util.List;

public class UpdaterSiteUser extends UpdaterWithJavaReflection<LorvivikProtectSiteUser> {
    private String phone_number = null;
    private String display_name = null;
    /**
     * Null until one of the setProfilesFrom methods runs.
     */
    private List<GaltalorProfile> profiles = null;
    private String photo_id = null;
    private String invitation_status = null;
    private LorvivikProtectGeofence geofence = null;
    private Boolean display_my_presence = null;
    private String firstname = null;
    private String lastname = null;
    private String access_code = null;

    public UpdaterSiteUser() {
        super(LorvivikProtectSiteUser.class);
    }

    public LorvivikProtectGeofence getGeofence() {
        return this.geofence;
    }

    public String getInvitationStatus() {
        return this.invitation_status;
    }

    public List<GaltalorProfile> getProfiles() {
        return this.profiles;
    }

    public UpdaterSiteUser setAccessCode(@Nullable String access_code) {
        this.access_code = access_code; return this;
    }

    public UpdaterSiteUser setDisplayMyPresence(Boolean display_my_presence) {
        this.display_my_presence = display_my_presence; return this;
    }

    public UpdaterSiteUser setDisplayName(String display_name) {
        this.display_name = display_name; return this;
    }

    public UpdaterSiteUser setFirstname(String firstname) {
        this.firstname = firstname; return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a call chain.
     */
    public void setGeofence(LorvivikProtectGeofence geofence) {
        this.geofence = geofence;
    }

    public UpdaterSiteUser setInvitationStatus(String invitation_status) {
        this.invitation_status = invitation_status;
        return this;
    }

    public UpdaterSiteUser setLastname(String lastname) {
        this.lastname = lastname; return this;
    }

    public UpdaterSiteUser setPhotoId(String photo_id) {
        this.photo_id = photo_id; return this;
    }

    /**
     * Edits the profile objects in place. After setProfilesFrom(List) these are the caller's own
     * objects, so the caller sees the change. If no profiles were set yet, the call does nothing.
     */
    public UpdaterSiteUser setProfilesEnabled(boolean enabled) {
        if (this.profiles != null) {
            for (GaltalorProfile profile : this.profiles) {
                profile.setEnabled(enabled);
            }
        }
        return this;
    }

    public UpdaterSiteUser setProfilesFrom(LorvivikProtectSiteUser site_user) {
        // Takes the list from copy() on the user's profile wrapper, not the user's own list field.
        this.profiles = site_user.getProfiles().copy();
        return this;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public UpdaterSiteUser setProfilesFrom(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
        return this;
    }
}
