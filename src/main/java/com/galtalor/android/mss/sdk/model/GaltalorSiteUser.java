/*
 * Holds a site user's identity, contact fields, presence, profiles, invitation status and
 * geofence. getDisplayName picks the name shown for the user, and COMPARATOR_NAME_ASC sorts users
 * by that name. isEnabled and getProfiles both read the profiles list that setProfiles replaces.
 * isInvitationAccepted applies the GaltalorSiteInvitation status rule to invitation_status.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A GaltalorSiteUser object.
 */
public class GaltalorSiteUser {

    public static final Comparator<GaltalorSiteUser> COMPARATOR_NAME_ASC;

    static {
        // Uses String.compareTo on display names, which is case-sensitive and compares char
        // values, so "Zoe" sorts before "adam"; equal names compare as 0.
        COMPARATOR_NAME_ASC = new Comparator<GaltalorSiteUser>() {
            @Override
            public int compare(GaltalorSiteUser user1, GaltalorSiteUser user2) {
                return user1.getDisplayName().compareTo(user2.getDisplayName());
            }
        };
    }

    /**
     * String fields start as empty strings, so their getters return "" rather than null until
     * values are set.
     */
    private String user_id = "";
    private String firstname = "";
    private String lastname = "";
    private String username = "";
    private String phone = "";
    private String locale = "";
    private String email = "";
    private String display_name = "";
    private Boolean is_present = null;
    private List<GaltalorProfile> profiles = new ArrayList<>();
    private String invitation_status = "";
    private String photo_id = "";
    private boolean display_my_presence = false;
    private GaltalorGeofence geofence = null;
    private String access_code = "";
    private String last_access_at = "";

    /**
     * @return the nullable access code for the user
     */
    @Nullable
    public String getAccessCode() {
        return access_code;
    }

    @NonNull
    public String getDisplayName() {
        // Without a username, the trimmed first name is used when it is not empty.
        // Otherwise the first non-empty value of display_name, firstname and email is returned,
        // trimmed.
        if (username.isEmpty() && !firstname.trim().isEmpty()) {
            return firstname.trim();
        }
        // Example: with username "jdoe", display_name "" and firstname " Ann ", this branch picks
        // firstname and returns "Ann". A display_name of only spaces is not empty to
        // TextUtils.isEmpty, so it is chosen and trimmed to an empty result.
        final String name;
        if (!TextUtils.isEmpty(display_name)) {
            name = display_name;
        } else if (!TextUtils.isEmpty(firstname)) {
            name = firstname;
        } else {
            name = email;
        }
        return name.trim();
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public GaltalorGeofence getGeofence() {
        return geofence;
    }

    public String getInvitationStatus() {
        return invitation_status;
    }

    public String getLastAccessAt() {
        return last_access_at;
    }


    public String getLastname() {
        return lastname;
    }

    public String getLocale() {
        return locale;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public String getPhotoId() {
        return photo_id;
    }

    /**
     * Each call wraps the current list in a new GaltalorProfiles.
     */
    public GaltalorProfiles getProfiles() {
        return new GaltalorProfiles(profiles);
    }

    public String getUserId() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public boolean isDisplayMyPresence() {
        return display_my_presence;
    }

    public boolean isEnabled() {
        // Returns true as soon as one profile is enabled; an empty list gives false.
        for (GaltalorProfile profile : profiles) {
            if (profile.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as GaltalorSiteInvitation.isAccepted: only pending and declined count as not
     * accepted.
     */
    public boolean isInvitationAccepted() {
        return !TextUtils.equals(invitation_status, GaltalorSiteInvitation.PENDING)
            && !TextUtils.equals(invitation_status, GaltalorSiteInvitation.DECLINED);
    }

    /**
     * Kept as a Boolean, so null, the initial value, stays distinct from true and false.
     */
    @Nullable
    public Boolean isPresent() {
        return is_present;
    }

    public void setDisplayMyPresence(boolean display_my_presence) {
        this.display_my_presence = display_my_presence;
    }

    public void setGeofence(GaltalorGeofence geofence) {
        this.geofence = geofence;
    }

    public void setInvitationStatus(@GaltalorSiteInvitation.Status String invitation_status) {
        this.invitation_status = invitation_status;
    }

    /**
     * Stores the given list itself, so later changes to it show in isEnabled and in each
     * getProfiles result.
     */
    public void setProfiles(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public String toString() {
        // Lists every field except display_my_presence and geofence; profiles is printed with the
        // list's own toString.
        final StringBuilder builder = new StringBuilder("GaltalorSiteUser{user_id='");
        builder.append(user_id).append('\'').append(", firstname='");
        builder.append(firstname).append('\'').append(", lastname='");
        builder.append(lastname).append('\'').append(", username='");
        builder.append(username).append('\'').append(", phone='");
        builder.append(phone).append('\'').append(", locale='");
        builder.append(locale).append('\'').append(", email='");
        builder.append(email).append('\'').append(", display_name='");
        builder.append(display_name).append('\'').append(", is_present=");
        builder.append(is_present);
        builder.append(", profiles=");
        builder.append(profiles);
        builder.append(", invitation_status='");
        builder.append(invitation_status).append('\'').append(", photo_id='");
        builder.append(photo_id).append('\'').append(", access_code='");
        builder.append(access_code).append('\'').append(", last_access_at='");
        return builder.append(last_access_at).append('\'').append('}').toString();
    }
}
