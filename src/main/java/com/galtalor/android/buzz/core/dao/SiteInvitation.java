/*
 * Holds who sent a site invitation and its status. isAccepted is true for any status other than
 * exactly pending or declined, including null or an unknown value.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SiteInvitation {
    @JsonField(fieldName = "invited_by")
    public String invited_by;
    @JsonField(fieldName = "invitation_status")
    public String invitation_status;

    public boolean isAccepted() {
        return !TextUtils.equals(this.invitation_status, "pending") && !TextUtils.equals(this.invitation_status, "declined");
    }
}
