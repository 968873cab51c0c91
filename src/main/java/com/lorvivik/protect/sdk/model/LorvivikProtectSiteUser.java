/*
 * Holds one user of a site as plain fields that start as empty strings, false or null, with
 * getters and a few setters. getDisplayName picks a name from several of these fields, and
 * COMPARATOR_NAME_ASC sorts users by that name. Whether the user is enabled comes from the
 * profiles list, and whether the invitation is accepted comes from the status string.
 * UpdaterSiteUser is built with this class as its target type.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LorvivikProtectSiteUser {
    /**
     * Compares getDisplayName results with String.compareTo, so the order is case-sensitive by
     * UTF-16 code unit: "Zoe" sorts before "adam" because 'Z' is below 'a'.
     */
    public static final Comparator<LorvivikProtectSiteUser> COMPARATOR_NAME_ASC = new Comparator<LorvivikProtectSiteUser>() {
        @Override
        public int compare(LorvivikProtectSiteUser user1, LorvivikProtectSiteUser user2) {
            return user1.getDisplayName().compareTo(user2.getDisplayName());
        }
    };
    private String user_id = "";
    private String firstname = "";
    private String lastname = "";
    private String username = "";
    private String phone = "";
    private String locale = "";
    private String email = "";
    private String display_name = "";
    /**
     * Stays null until a value is set, so isPresent can give three states: true, false or null.
     */
    private Boolean is_present = null;
    /**
     * Starts as an empty list, so isEnabled is false for a user whose profiles were never set.
     */
    private List<GaltalorProfile> profiles = new ArrayList<GaltalorProfile>();
    private String invitation_status = "";
    private String photo_id = "";
    private boolean display_my_presence = false;
    private LorvivikProtectGeofence geofence = null;
    private String access_code = "";
    private String last_access_at = "";

    @Nullable
    public String getAccessCode() {
        return this.access_code;
    }

    @NonNull
    public String getDisplayName() {
        // If username is empty and firstname is set, firstname wins even when display_name is set.
        // Otherwise the order is display_name, then firstname, then email. For example, username "",
        // display_name "Bob" and firstname "" give "Bob". Username "u" with display_name and firstname both empty
        // gives email.
        String ret = this.username.isEmpty() && !TextUtils.isEmpty(this.firstname) ?
                this.firstname :
                !TextUtils.isEmpty(this.display_name) ?
                        this.display_name :
                        !TextUtils.isEmpty(this.firstname) ?
                                this.firstname :
                                this.email;
        // Trimming makes a name of "  Ann " show and sort as "Ann".
        return ret.trim();
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public LorvivikProtectGeofence getGeofence() {
        return this.geofence;
    }

    public String getInvitationStatus() {
        return this.invitation_status;
    }

    public String getLastAccessAt() {
        return this.last_access_at;
    }

    public String getLastname() {
        return this.lastname;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getPhoneNumber() {
        return this.phone;
    }

    public String getPhotoId() {
        return this.photo_id;
    }

    /**
     * Passes the field's list to a new GaltalorProfiles on every call.
     */
    public GaltalorProfiles getProfiles() {
        return new GaltalorProfiles(this.profiles);
    }

    public String getUserId() {
        return this.user_id;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isDisplayMyPresence() {
        return this.display_my_presence;
    }

    /**
     * Returns true at the first enabled profile. With profile A disabled and B enabled, the loop
     * returns at B. An empty list gives false.
     */
    public boolean isEnabled() {
        for (GaltalorProfile profile : this.profiles) {
            if (profile.isEnabled()) return true;
        }
        return false;
    }

    /**
     * Only "pending" and "declined" count as not accepted. The default "" and any other status
     * count as accepted, and so does null, because TextUtils.equals accepts null.
     */
    public boolean isInvitationAccepted() {
        return !TextUtils.equals(invitation_status, "pending") &&
                !TextUtils.equals(invitation_status, "declined");
    }

    @Nullable
    public Boolean isPresent() {
        return is_present;
    }

    public void setDisplayMyPresence(boolean display_my_presence) {
        this.display_my_presence = display_my_presence;
    }

    public void setGeofence(LorvivikProtectGeofence geofence) {
        this.geofence = geofence;
    }

    public void setInvitationStatus(String invitation_status) {
        this.invitation_status = invitation_status;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in isEnabled and
     * getProfiles.
     */
    public void setProfiles(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
    }

    /**
     * Lists every field except display_my_presence and geofence.
     */
    @Override
    public String toString() {
        return "LorvivikProtectSiteUser{" +
                "user_id='" + user_id + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", locale='" + locale + '\'' +
                ", email='" + email + '\'' +
                ", display_name='" + display_name + '\'' +
                ", is_present=" + is_present +
                ", profiles=" + profiles +
                ", invitation_status='" + invitation_status + '\'' +
                ", photo_id='" + photo_id + '\'' +
                ", access_code='" + access_code + '\'' +
                ", last_access_at='" + last_access_at + '\'' +
                '}';
    }
}
