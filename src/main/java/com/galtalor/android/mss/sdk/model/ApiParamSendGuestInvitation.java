/*
 * Guest invitation request body for one site, holding the list of profiles and the guest's display
 * name and photo id, each set straight from the constructor.
 */
package com.galtalor.android.mss.sdk.model;


import java.util.List;

public class ApiParamSendGuestInvitation {
    public List<GaltalorProfile> profiles;
    public String site_id;
    public String display_name;
    public String photo_id;

    public ApiParamSendGuestInvitation(List<GaltalorProfile> profiles, String site_id, String display_name, String photo_id) {
        this.profiles = profiles;
        this.site_id = site_id;
        this.display_name = display_name;
        this.photo_id = photo_id;
    }
}
