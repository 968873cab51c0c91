package com.galtalor.android.mss.sdk;

/**
 * Listener for changes made outside this client. Site and device are passed as ids, not objects.
 */
public interface GaltalorEventsDelegate {

    /**
     * This event is triggered when the state of a video device has changed.
     *
     * @param site      site id
     * @param device    device id
     * @param newStatus new status
     */
    void cameraStatusHasChanged(String site, String device, GaltalorVideoDevice.GaltalorVideoDeviceState newStatus);

    /**
     * This event is triggered when a setting on an another user/client changed
     * @param site id of the site
     * @param device id of the device
     * @param key key of the setting
     * @param value new value of the setting
     */
    void deviceSettingChange(String site, String device, int key, Object value);

    /**
     * This event is triggered when the privacy of a site has changed
     * @param site id of the site
     */
    void privacyHasChanged(String site);
}
