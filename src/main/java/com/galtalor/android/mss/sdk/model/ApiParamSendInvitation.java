/*
 * Invitation request body: a list of profiles plus first name, email and a custom String. The
 * caller's list reference is kept, not copied.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.List;

public class ApiParamSendInvitation {
    public List<GaltalorProfile> profiles;
    public String first_name;
    public String email;
    public String custom;

    public ApiParamSendInvitation(List<GaltalorProfile> profiles, String first_name, String email, String custom) {
        this.profiles = profiles;
        this.first_name = first_name;
        this.email = email;
        this.custom = custom;
    }
}
