package com.galtalor.android.mss.sdk.model;

import androidx.annotation.StringDef;

import com.galtalor.android.mss.sdk.R;
import com.galtalor.android.mss.sdk.Galtalor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GaltalorProfile is a user profile: a profile type and its enabled state.
 */
public class GaltalorProfile {

    /**
     * @StringDef that regroups all profile types
     */
    @StringDef({FAMILY, KID, ADMIN, INSTALLER_WRITE, OWNER, GUEST, NEIGHBOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileType {
    }

    /**
     * Profile type values that getType may return. getLabel matches these exactly.
     */
    public static final String FAMILY = "family";
    public static final String KID = "kid";
    public static final String ADMIN = "admin";
    public static final String INSTALLER_WRITE = "installer_write";
    public static final String OWNER = "owner";
    public static final String GUEST = "guest";
    public static final String NEIGHBOR = "neighbor";

    private String type = "";
    private boolean enabled = false;

    /**
     * Gets a new instance of this class
     *
     * @param type    the profile type {@link ProfileType}
     * @param enabled true if the profile is enabled
     * @return an new instance
     */
    public static GaltalorProfile create(final String type, final boolean enabled) {
        GaltalorProfile instance = new GaltalorProfile();
        instance.type = type;
        instance.enabled = enabled;
        return instance;
    }

    /**
     * Copies this instance
     *
     * @return a new instance
     */
    public GaltalorProfile copy() {
        // The copy has its own fields, so setEnabled on it leaves this instance unchanged.
        GaltalorProfile instance = new GaltalorProfile();
        instance.type = type;
        instance.enabled = enabled;
        return instance;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof GaltalorProfile) {
            final GaltalorProfile otherT = (GaltalorProfile) other;
            // Equality needs the same type and the same enabled flag, and type must not be null.
            // Any other object falls back to identity.
            return enabled == otherT.enabled && type.equals(otherT.type);
        }
        return super.equals(other);
    }

    /**
     * @return a localized description of getType()
     */
    public String getLabel() {
        return getLabel(getType());
    }

    /**
     * Gets the profile type
     *
     * @return profile type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets this profile enabled state
     *
     * @return true if the profile is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null profile throws in the switch. INSTALLER_WRITE and unknown types return "".
     */
    public static String getLabel(final String profile) {
        switch (profile) {
            case OWNER:
            // OWNER and ADMIN share the owner label.
            case ADMIN:
                return Galtalor.getAppContext().getString(R.string.role_owner);
            case FAMILY:
                return Galtalor.getAppContext().getString(R.string.role_family);
            case NEIGHBOR:
                return Galtalor.getAppContext().getString(R.string.role_neighbor);
            case KID:
                return Galtalor.getAppContext().getString(R.string.role_kid);
            case GUEST:
                // GUEST is shown with the role_invite string.
                return Galtalor.getAppContext().getString(R.string.role_invite);
        }
        return "";
    }
}
