package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries over a list of GaltalorProfile. Some methods check the enabled flag and others do not.
 */
public class GaltalorProfiles {
    @NonNull
    private final List<GaltalorProfile> list;

    public GaltalorProfiles(@NonNull List<GaltalorProfile> list) {
        // The list is kept by reference, so later changes to the caller's list show up here.
        this.list = list;
    }

    /**
     * Copies the content of this instance to a new one.
     *
     * @return a new list with a copy of the content of this instance
     */
    @NonNull
    public List<GaltalorProfile> copy() {
        // Each profile is copied, so editing the result leaves this instance unchanged. The result
        // is a plain list, not a GaltalorProfiles.
        List<GaltalorProfile> copy = new ArrayList<>();
        for (GaltalorProfile item : list) {
            copy.add(item.copy());
        }
        return copy;
    }

    /**
     * @return null if there is no community profile
     * returns the first community profile (FAMILY or NEIGHBOR) in list order
     */
    @Nullable
    public GaltalorProfile getFirstCommunityProfile() {
        // Returns the first match in list order and ignores the enabled flag.
        for (GaltalorProfile item : list) {
            switch (item.getType()) {
                case GaltalorProfile.FAMILY:
                case GaltalorProfile.NEIGHBOR:
                    return item;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * @return null if there is no profile
     * returns the first non community profile (OWNER, ADMIN, KID or GUEST) in list order
     */
    @Nullable
    public GaltalorProfile getFirstProfile() {
        // INSTALLER_WRITE counts in neither search, so a list holding only that type gives null
        // from both.
        for (GaltalorProfile item : list) {
            switch (item.getType()) {
                case GaltalorProfile.OWNER:
                case GaltalorProfile.ADMIN:
                case GaltalorProfile.KID:
                case GaltalorProfile.GUEST:
                    return item;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * @param type the profile wanted
     * @return true if the profile typed type is contained in this list
     */
    public boolean has(String type) {
        // Ignores the enabled flag. Use isEnabled when that matters.
        for (GaltalorProfile profile : list) {
            if (profile.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the list contains an enabled profile installer write
     */
    public boolean hasInstallerWriteRights() {
        // Requires the profile to be enabled, while isInstaller only requires it to be present.
        return isEnabled(GaltalorProfile.INSTALLER_WRITE);
    }

    /**
     * @return true if the list contains either an admin or an owner profile
     */
    public boolean isAdmin() {
        // Presence is enough here, even if the profile is disabled.
        return has(GaltalorProfile.ADMIN) || has(GaltalorProfile.OWNER);
    }

    /**
     * @return true if the list contains a profile of community name
     */
    public boolean isCommunity() {
        return has(GaltalorProfile.FAMILY) || has(GaltalorProfile.NEIGHBOR);
    }

    /**
     * Gets if the list contains a profile type that is enabled.
     *
     * @param type a valid @StringDef declared type
     * @return true if the given profile type is found and is enabled, false otherwise
     */
    public boolean isEnabled(String type) {
        // A null type never matches, so the result is false.
        for (GaltalorProfile profile : this.list) {
            if (profile.getType().equals(type) && profile.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the list contains an enabled profile type GUEST
     */
    public boolean isGuest() {
        // Requires an enabled profile, while isGuestKid accepts disabled ones.
        return isEnabled(GaltalorProfile.GUEST);
    }

    /**
     * @return true if list contains a profile type GUEST or KID
     */
    public boolean isGuestKid() {
        // Presence only, so a disabled KID or GUEST profile still counts.
        return has(GaltalorProfile.KID) || has(GaltalorProfile.GUEST);
    }

    /**
     * @return true if the list contains a profile installer write
     */
    public boolean isInstaller() {
        return has(GaltalorProfile.INSTALLER_WRITE);
    }

    /**
     * @return true if the list contains an enabled profile type KID
     */
    public boolean isKid() {
        return isEnabled(GaltalorProfile.KID);
    }

    /**
     * @return true if the list contains a profile type NEIGHBOR
     */
    public boolean isNeighbor() {
        return has(GaltalorProfile.NEIGHBOR);
    }

    /**
     * @return true if the list contains a profile type OWNER
     */
    public boolean isOwner() {
        return has(GaltalorProfile.OWNER);
    }
}
