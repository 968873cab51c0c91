package com.galtalor.android.mss.sdk.model;

/**
 * The Nest connection of a site: its link status, the Nest structure it follows and its options.
 */
public class GaltalorNestInfo {

    private String status = "";
    private String nest_structure_id = "";
    private boolean allow_away = false;
    private boolean allow_home = false;
    private boolean enable_siren_notification = false;
    private boolean report_into_stream = false;

    public String getStatus() {
        return status;
    }

    public String getNestStructureId() {
        return nest_structure_id;
    }

    public boolean isAllowAway() {
        return allow_away;
    }

    public boolean isAllowHome() {
        return allow_home;
    }

    public boolean isEnableSirenNotification() {
        return enable_siren_notification;
    }

    public boolean isReportIntoStream() {
        return report_into_stream;
    }
}
