package com.lorvivik.protect.sdk.model;

/**
 * The services a site has on: each flag reads false until the server says otherwise.
 */
public class Services {

    private boolean backup_sms = false;
    private boolean lora_enabled = false;
    private boolean on_site_intervention_enabled = false;

    /** Whether alarms fall back to SMS when the site's internet is down. */
    public boolean getBackupSms() {
        return backup_sms;
    }

    public boolean getLoraEnabled() {
        return lora_enabled;
    }

    public boolean getOnSiteInterventionEnabled() {
        return on_site_intervention_enabled;
    }
}
