/*
 * Holds one invitation's status and who sent it, and reads whether it counts as accepted; the
 * Status annotation limits the strings passed to the setter to the four constants.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A GaltalorSiteInvitation object.
 */
public class GaltalorSiteInvitation {
    public static final String ACCEPTED = "accepted";
    public static final String DECLINED = "declined";
    public static final String PENDING = "pending";
    public static final String REVOKED = "revoked";
    private String invited_by = "";
    private String invitation_status = "";
    private String invited_by_displayname = "";

    @Status
    public String getInvitationStatus() {
        return invitation_status;
    }

    public String getInvitedBy() {
        return invited_by;
    }

    public String getInvitedByUsername() {
        return invited_by_displayname;
    }

    /**
     * Only pending and declined give false; accepted, revoked, an empty status or any other string
     * give true.
     */
    public boolean isAccepted() {
        return !TextUtils.equals(invitation_status, PENDING)
            && !TextUtils.equals(invitation_status, DECLINED);
    }

    public void setInvitationStatus(@Status String invitation_status) {
        this.invitation_status = invitation_status;
    }

    /**
     * Source retention means only tooling checks these values; nothing is checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PENDING, ACCEPTED, REVOKED, DECLINED})
    @interface Status {}
}
